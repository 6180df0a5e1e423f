/*
 * Button handler that turns the start and stop times typed into up to eleven rows of the log
 * window into whole hours per row. It writes each row's hours into that row's hours field and puts
 * their sum in the total field.
 */
package eventListeners;

import Objects.LogGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

public class CalculateHoursListener implements ActionListener {


	@Override
	public void actionPerformed(ActionEvent e) {
		//Calculates the hours for each project
		long[] timeElapsed = new long[11];
		long totalHours = 0;
		// Both times parse onto the same epoch day, so their difference is just the span between
		// the two clock times.
		SimpleDateFormat d = new SimpleDateFormat("h:mm a");
		Date start = null;
		Date stop = null;
		String startString = "";
		String stopString = "";

		try{
			// Index i picks the i-th pair of start/stop fields in the first switch and the
			// matching hours field in the second.
			for(int i = 0; i < 11; i++) {
				switch(i) {
				case 0:
					//runs 1st time
					startString = LogGUI.textStart.getText();
					stopString = LogGUI.textStop.getText();
					break;
				case 1:
					startString = LogGUI.textStart2.getText();
					stopString = LogGUI.textStop2.getText();
					break;
				case 2:
					startString = LogGUI.textStart3.getText();
					stopString = LogGUI.textStop3.getText();
					break;
				case 3:
					startString = LogGUI.textStart4.getText();
					stopString = LogGUI.textStop4.getText();
					break;

				case 4:
					startString = LogGUI.textStart5.getText();
					stopString = LogGUI.textStop5.getText();
					break;
				case 5:
					startString = LogGUI.textStart6.getText();
					stopString = LogGUI.textStop6.getText();
					break;
				case 6:
					startString = LogGUI.textStart7.getText();
					stopString = LogGUI.textStop7.getText();
					break;
				case 7:
					startString = LogGUI.textStart8.getText();
					stopString = LogGUI.textStop8.getText();
					break;
				case 8:
					startString = LogGUI.textStart9.getText();
					stopString = LogGUI.textStop9.getText();
					break;
				case 9:
					startString = LogGUI.textStart10.getText();
					stopString = LogGUI.textStop10.getText();
					break;
				case 10:
					startString = LogGUI.textStart11.getText();
					stopString = LogGUI.textStop11.getText();
					break;
				}
				//stop at the first row without a start or stop time
				if(startString.isEmpty() || stopString.isEmpty()){
					// Rows are read top-down, so a blank row ends the loop: rows below it are
					// neither computed nor counted, but the total is still written.
					break;
				} 
				// A ParseException jumps straight to the catch, so this row, later rows and the
				// total field keep their old text, while earlier rows were already updated.
				start = d.parse(startString);
				stop = d.parse(stopString);
				// For 8:00 AM to 12:30 PM, raw is 16,200,000 ms, and toHours truncates it to 4,
				// dropping the half hour.
				long raw = stop.getTime() - start.getTime();
				//formats hours and minutes to hours only
				timeElapsed[i] = TimeUnit.MILLISECONDS.toHours(raw);
				totalHours += timeElapsed[i];
				

				//Write to each textbox
				switch(i) {
				case 0:
					LogGUI.textHours.setText(String.valueOf(timeElapsed[i]));
					break;
				case 1:
					LogGUI.textHours2.setText(String.valueOf(timeElapsed[i]));
					break;
				case 2:
					LogGUI.textHours3.setText(String.valueOf(timeElapsed[i]));
					break;
				case 3:
					LogGUI.textHours4.setText(String.valueOf(timeElapsed[i]));
					break;
				case 4:
					LogGUI.textHours5.setText(String.valueOf(timeElapsed[i]));
					break;
				case 5:
					LogGUI.textHours6.setText(String.valueOf(timeElapsed[i]));
					break;
				case 6:
					LogGUI.textHours7.setText(String.valueOf(timeElapsed[i]));
					break;
				case 7:
					LogGUI.textHours8.setText(String.valueOf(timeElapsed[i]));
					break;
				case 8:
					LogGUI.textHours9.setText(String.valueOf(timeElapsed[i]));
					break;
				case 9:
					LogGUI.textHours10.setText(String.valueOf(timeElapsed[i]));
					break;
				case 10:
					LogGUI.textHours11.setText(String.valueOf(timeElapsed[i]));
					break;
				}

			} //end for loop
			// Holds the sum of every row processed before the first blank one.
			LogGUI.totalHours.setText(String.valueOf(totalHours));

		} catch(ParseException p) {
			JOptionPane.showMessageDialog(null, "Time entered is not formatted correctly: h:mm AM/PM", "ERROR", JOptionPane.ERROR_MESSAGE);
			System.out.println("Time entered is not formatted correctly: h:mm AM/PM");
			p.printStackTrace();
		}
	}
}

/*
 * Save-button handler that turns each log-window row with a filled project field into one CSV line
 * of date, project, start, stop and hours. It passes the batch to TempHoursStore, which appends it
 * to temp.csv for the payday export to read.
 */
package eventListeners;

import Objects.LogGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import renraVik.TempHoursStore;

public class HoursSavedListener implements ActionListener{

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each entry ends in a newline and saveHours appends another, so a blank line follows
		// every saved row; BiweeklyExport treats an empty first field as a blank line and skips
		// it.
		ArrayList<String> workedHours = new ArrayList<String>();
		
		//Save input data to array and then write to csv
		if(!LogGUI.textProject.getText().isEmpty()){
			// Fields are joined with bare commas and the export splits on commas, so each field
			// must be comma-free to keep the five columns aligned.
			workedHours.add(LogGUI.date + "," + LogGUI.textProject.getText() + ","
				+ LogGUI.textStart.getText() + "," + LogGUI.textStop.getText() + ","
				+ LogGUI.textHours.getText() + "\n");
			System.out.println("Project name: " + LogGUI.textProject.getText());
		}
		// Rows 2 to 11 follow the same pattern; only rows 1 and 2 echo the project name to the
		// console.
		if(!LogGUI.textProject2.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject2.getText() + ","
					+ LogGUI.textStart2.getText() + "," + LogGUI.textStop2.getText() + ","
					+ LogGUI.textHours2.getText() + "\n");
			System.out.println("Project 2 name: " + LogGUI.textProject2.getText());
		}
		if(!LogGUI.textProject3.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject3.getText() + ","
					+ LogGUI.textStart3.getText() + "," + LogGUI.textStop3.getText() + ","
					+ LogGUI.textHours3.getText() + "\n");
		}
		if(!LogGUI.textProject4.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject4.getText() + ","
					+ LogGUI.textStart4.getText() + "," + LogGUI.textStop4.getText() + ","
					+ LogGUI.textHours4.getText() + "\n");
		}
		if(!LogGUI.textProject5.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject5.getText() + ","
					+ LogGUI.textStart5.getText() + "," + LogGUI.textStop5.getText() + ","
					+ LogGUI.textHours5.getText() + "\n");
		}
		if(!LogGUI.textProject6.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject6.getText() + ","
					+ LogGUI.textStart6.getText() + "," + LogGUI.textStop6.getText() + ","
					+ LogGUI.textHours6.getText() + "\n");
		}
		if(!LogGUI.textProject7.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject7.getText() + ","
					+ LogGUI.textStart7.getText() + "," + LogGUI.textStop7.getText() + ","
					+ LogGUI.textHours7.getText() + "\n");
		}
		if(!LogGUI.textProject8.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject8.getText() + ","
					+ LogGUI.textStart8.getText() + "," + LogGUI.textStop8.getText() + ","
					+ LogGUI.textHours8.getText() + "\n");
		}
		if(!LogGUI.textProject9.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject9.getText() + ","
					+ LogGUI.textStart9.getText() + "," + LogGUI.textStop9.getText() + ","
					+ LogGUI.textHours9.getText() + "\n");
		}
		if(!LogGUI.textProject10.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject10.getText() + ","
					+ LogGUI.textStart10.getText() + "," + LogGUI.textStop10.getText() + ","
					+ LogGUI.textHours10.getText() + "\n");
		}
		if(!LogGUI.textProject11.getText().isEmpty()){
			workedHours.add(LogGUI.date + "," + LogGUI.textProject11.getText() + ","
					+ LogGUI.textStart11.getText() + "," + LogGUI.textStop11.getText() + ","
					+ LogGUI.textHours11.getText() + "\n");
		}
		//Call TempHoursStore class
		TempHoursStore thStore = new TempHoursStore();
		// An empty list still reaches saveHours, which writes nothing but still shows the saved
		// message.
		thStore.saveHours(workedHours);
	}

}

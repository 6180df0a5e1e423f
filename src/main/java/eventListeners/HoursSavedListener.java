package eventListeners;

import Objects.LogGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import renraVik.TempHoursStore;

/**
 * A row is saved only when its project box is non-empty; its start, stop and hours boxes are
 * written as they stand, even if blank.
 */
public class HoursSavedListener implements ActionListener{

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each entry already ends in "\n" and TempHoursStore adds another, so every saved record
		// is followed by a blank line the export skips.
		ArrayList<String> workedHours = new ArrayList<String>();
		
		//Save input data to array and then write to csv
		if(!LogGUI.textProject.getText().isEmpty()){
			// Fields are joined with commas and no quoting; the export splits on commas and '|',
			// so no field may contain either. Hours text must already be a number, since the
			// export parses it as a double.
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject.getText()).append(",")
				.append(LogGUI.textStart.getText()).append(",").append(LogGUI.textStop.getText()).append(",")
				.append(LogGUI.textHours.getText()).append("\n").toString());
			System.out.println(new StringBuilder().append("Project name: ").append(LogGUI.textProject.getText()).toString());
		}
		if(!LogGUI.textProject2.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject2.getText()).append(",")
					.append(LogGUI.textStart2.getText()).append(",").append(LogGUI.textStop2.getText()).append(",")
					.append(LogGUI.textHours2.getText()).append("\n").toString());
			System.out.println(new StringBuilder().append("Project 2 name: ").append(LogGUI.textProject2.getText()).toString());
		}
		if(!LogGUI.textProject3.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject3.getText()).append(",")
					.append(LogGUI.textStart3.getText()).append(",").append(LogGUI.textStop3.getText()).append(",")
					.append(LogGUI.textHours3.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject4.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject4.getText()).append(",")
					.append(LogGUI.textStart4.getText()).append(",").append(LogGUI.textStop4.getText()).append(",")
					.append(LogGUI.textHours4.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject5.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject5.getText()).append(",")
					.append(LogGUI.textStart5.getText()).append(",").append(LogGUI.textStop5.getText()).append(",")
					.append(LogGUI.textHours5.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject6.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject6.getText()).append(",")
					.append(LogGUI.textStart6.getText()).append(",").append(LogGUI.textStop6.getText()).append(",")
					.append(LogGUI.textHours6.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject7.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject7.getText()).append(",")
					.append(LogGUI.textStart7.getText()).append(",").append(LogGUI.textStop7.getText()).append(",")
					.append(LogGUI.textHours7.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject8.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject8.getText()).append(",")
					.append(LogGUI.textStart8.getText()).append(",").append(LogGUI.textStop8.getText()).append(",")
					.append(LogGUI.textHours8.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject9.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject9.getText()).append(",")
					.append(LogGUI.textStart9.getText()).append(",").append(LogGUI.textStop9.getText()).append(",")
					.append(LogGUI.textHours9.getText()).append("\n").toString());
		}
		if(!LogGUI.textProject10.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject10.getText()).append(",")
					.append(LogGUI.textStart10.getText()).append(",").append(LogGUI.textStop10.getText()).append(",")
					.append(LogGUI.textHours10.getText()).append("\n").toString());
		}
		// Rows are stored in on-screen order, which becomes the row order on the invoice.
		if(!LogGUI.textProject11.getText().isEmpty()){
			workedHours.add(new StringBuilder().append(LogGUI.date).append(",").append(LogGUI.textProject11.getText()).append(",")
					.append(LogGUI.textStart11.getText()).append(",").append(LogGUI.textStop11.getText()).append(",")
					.append(LogGUI.textHours11.getText()).append("\n").toString());
		}
		//Call TempHoursStore class
		TempHoursStore thStore = new TempHoursStore();
		// Records append to temp.csv, so pressing save twice stores the same rows twice.
		thStore.saveHours(workedHours);
	}

}

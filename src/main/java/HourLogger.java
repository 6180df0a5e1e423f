/*
 * Starts the hour logger. It makes sure the program's data directory exists and opens the logging
 * window. On the 15th or 30th of the month it also runs the invoice export at once and reports
 * success or failure in a dialog.
 */
import Objects.LogGUI;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import renraVik.BiweeklyExport;

public class HourLogger {
	
	

	public static void main(String[] args){		
		
		Calendar calendar = GregorianCalendar.getInstance();

		final int firstPayDay = 15;
		final int secondPayDay = 30;
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		
		//Create file directory
		File directory = new File("C:/Program Files/TK/HoursLogger");
		// temp.csv lives under this directory, and so does the Invoices folder unless another
		// one is saved on the Timesheet Directory tab.
		if(directory.isDirectory()){
			System.out.println("Directory already exists.");
		} else {
			directory.mkdirs();
			System.out.println("Making directory...");
		}
		
		
		// The window is built before the export because BiweeklyExport writes the incremented
		// invoice number into LogGUI.textNum after a successful write.
		new LogGUI();
		
		
		//check if Pay day
		if(currentDay == firstPayDay || currentDay == secondPayDay) {
			JOptionPane.showMessageDialog(null, "Automatically exporting hours....", "Pay Day Alert", JOptionPane.PLAIN_MESSAGE);
			BiweeklyExport bEx = new BiweeklyExport();
			// All three failure types get the same dialog and stack trace. The export empties
			// temp.csv only as its last step, so the saved hours remain after a failure.
			try {
				bEx.exportHours();
				JOptionPane.showMessageDialog(null, "Export successful!", "Success!", JOptionPane.PLAIN_MESSAGE);
			} catch (RowsExceededException e) {
				

				JOptionPane.showMessageDialog(null, "Error! Hours could not be exported.", "Export Error", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			} catch (WriteException e) {
				JOptionPane.showMessageDialog(null, "Error! Hours could not be exported.", "Export Error", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, "Error! Hours could not be exported.", "Export Error", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
		}


		
	}
}

/*
 * Appends a batch of CSV lines to temp.csv, where they pile up until the payday export reads and
 * empties the file.
 */
package renraVik;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class TempHoursStore {

	//saves hours to a temp file until paydays
	public void saveHours(ArrayList<String> al) {

		try {
			// Append mode keeps earlier saves. The file is created if it is absent, but its folder
			// is not.
			FileWriter writer = new FileWriter("C:/Program Files/TK/HoursLogger/temp.csv", true);
			for(int i = 0; i < al.size(); i++) {
				if(!al.get(i).equals("")){
					writer.append(al.get(i));
					writer.append('\n');
				}
			}
			JOptionPane.showMessageDialog(null, "Hours saved!","Success", JOptionPane.PLAIN_MESSAGE);
			writer.flush();
			writer.close();
			System.gc();

		} catch(IOException e) {
			JOptionPane.showMessageDialog(null, "Hours not saved. Directory not found: 'C:/Program Files/TK/HoursLogger'", "ERROR", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}	

	}

}

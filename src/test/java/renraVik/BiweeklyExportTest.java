/*
 * Runs one pay period end to end: preferences are seeded with a rate, invoice fields are saved
 * through the window, and two rows are calculated and committed. BiweeklyExport is then expected
 * to write a spreadsheet into the saved folder, advance the invoice number and empty temp.csv.
 */
package renraVik;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.prefs.Preferences;

import org.junit.Test;

import Objects.Dialogs;
import Objects.LogGUI;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * The pay-day export, fed by what the window saved and committed.
 */
public class BiweeklyExportTest {

	@Test
	public void exportInvoicesSavedFieldsIntoSavedFolderAndStartsAFreshPeriod() throws Exception {
		Preferences prefs = Preferences.userRoot().node(LogGUI.class.getName());
		prefs.clear();
		// The rate saved in an earlier session must come back into the window's rate box.
		prefs.put("textRate", "25");
		File temp = new File("C:/Program Files/TK/HoursLogger/temp.csv");
		temp.getParentFile().mkdirs();
		temp.delete();
		File folder = new File("myInvoices").getAbsoluteFile();
		// Old invoices are deleted so the export's file is the only one listFiles returns.
		for (File old : folder.exists() ? folder.listFiles() : new File[0]) {
			old.delete();
		}
		Dialogs.closeEach();
		LogGUI gui = new LogGUI();

		LogGUI.textName.setText("Ann Driver");
		LogGUI.textBilled.setText("Acme Ltd");
		LogGUI.textNum.setText("007");
		LogGUI.textDirect.setText(folder.getPath());
		gui.saveInvoice.doClick();
		LogGUI.textProject.setText("Build");
		LogGUI.textStart.setText("9:00 AM");
		LogGUI.textStop.setText("5:00 PM");
		LogGUI.textProject2.setText("Review");
		LogGUI.textStart2.setText("1:00 PM");
		LogGUI.textStop2.setText("3:00 PM");
		gui.calcHours.doClick();
		gui.logHours.doClick();

		new BiweeklyExport().exportHours();

		File[] invoices = folder.listFiles();
		assertEquals(1, invoices.length);
		Sheet sheet = Workbook.getWorkbook(invoices[0]).getSheet(0);
		// jxl addresses cells as column then row; header values sit in columns 0 and 6, and line
		// items start at row 17.
		assertEquals("Ann Driver", sheet.getCell(0, 4).getContents());
		assertEquals("Acme Ltd", sheet.getCell(0, 12).getContents());
		assertEquals("007", sheet.getCell(6, 2).getContents());
		assertEquals("Build", sheet.getCell(1, 17).getContents());
		// A rate of 25 times 8 hours gives 200, and times 2 hours gives 50, so row 19 shows an
		// Amount Due of 250.
		assertEquals(25.0, ((NumberCell) sheet.getCell(4, 17)).getValue(), 0);
		assertEquals(200.0, ((NumberCell) sheet.getCell(6, 17)).getValue(), 0);
		assertEquals(25.0, ((NumberCell) sheet.getCell(4, 18)).getValue(), 0);
		assertEquals(50.0, ((NumberCell) sheet.getCell(6, 18)).getValue(), 0);
		assertEquals("Amount Due: ", sheet.getCell(5, 19).getContents());
		assertEquals(250.0, ((NumberCell) sheet.getCell(6, 19)).getValue(), 0);
		// The invoice number is expected to move from 007 to 08, both in preferences and in the
		// window's box.
		assertEquals("08", prefs.get("textNum", null));
		assertEquals("08", LogGUI.textNum.getText());
		assertEquals(0, temp.length());

		// The next period's export of the emptied temp.csv lists no rows.
		new BiweeklyExport().exportHours();
		sheet = Workbook.getWorkbook(folder.listFiles()[0]).getSheet(0);
		// With no rows, the Amount Due line is expected directly at row 17 with a total of 0.
		assertEquals("Amount Due: ", sheet.getCell(5, 17).getContents());
		assertEquals(0.0, ((NumberCell) sheet.getCell(6, 17)).getValue(), 0);
	}
}

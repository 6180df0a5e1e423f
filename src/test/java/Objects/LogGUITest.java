/*
 * Drives one shared LogGUI window by setting its static text fields and clicking its buttons, then
 * checks the tab titles, computed hours, rows appended to temp.csv and emptied invoice boxes. The
 * window is built once, after stored preferences are cleared and a timer is started that closes
 * each dialog and records its title, so tests assert on titles instead of blocking on a modal
 * dialog.
 */
package Objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Hours Entry and Invoice Fields jobs, clicked through one real window.
 */
public class LogGUITest {

	static LogGUI gui;
	/**
	 * Fixed path the commit test reads back; its parent folder is created before the window opens.
	 */
	static File temp = new File("C:/Program Files/TK/HoursLogger/temp.csv");

	@BeforeClass
	public static void openWindow() throws Exception {
		// Clears stored preferences so values saved by an earlier run do not prefill the boxes.
		Preferences.userRoot().node(LogGUI.class.getName()).clear();
		temp.getParentFile().mkdirs();
		Dialogs.closeEach();
		gui = new LogGUI();
	}

	@Test
	public void windowOpensWithFourTabs() {
		assertTrue(SwingUtilities.getWindowAncestor(gui.calcHours).isShowing());
		JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class, gui.calcHours);
		assertEquals(4, tabs.getTabCount());
		assertEquals(Arrays.asList("Hours Entry", "Timesheet Directory", "Invoice Fields", "About Me"),
				Arrays.asList(tabs.getTitleAt(0), tabs.getTitleAt(1), tabs.getTitleAt(2), tabs.getTitleAt(3)));
	}

	@Test
	public void calculateHoursFillsRowsUpToTheFirstBlankAndRejectsBadTimes() {
		LogGUI.textStart.setText("9:00 AM");
		LogGUI.textStop.setText("5:30 PM");
		LogGUI.textStart2.setText("1:00 PM");
		LogGUI.textStop2.setText("3:00 PM");
		LogGUI.textStart4.setText("1:00 PM");
		LogGUI.textStop4.setText("2:00 PM");
		Dialogs.titles.clear();
		gui.calcHours.doClick();
		// The 9:00 AM to 5:30 PM span is expected to show 8, not 8.5; row 4 is expected to stay
		// blank because row 3 is empty, so the total is 8 + 2 = 10.
		assertEquals("8", LogGUI.textHours.getText());
		assertEquals("2", LogGUI.textHours2.getText());
		assertEquals("", LogGUI.textHours4.getText());
		assertEquals("10", LogGUI.totalHours.getText());
		assertTrue(Dialogs.titles.isEmpty());

		// An unparseable stop time must raise a dialog titled ERROR and leave the earlier total of
		// 10 in place.
		LogGUI.textStop2.setText("3pm");
		gui.calcHours.doClick();
		assertEquals(Arrays.asList("ERROR"), Dialogs.titles);
		assertEquals("10", LogGUI.totalHours.getText());
	}

	@Test
	public void commitHoursAppendsTheRowsThatHaveAProject() throws Exception {
		temp.delete();
		LogGUI.textProject.setText("Alpha");
		LogGUI.textStart.setText("9:00 AM");
		LogGUI.textStop.setText("5:00 PM");
		LogGUI.textHours.setText("8");
		LogGUI.textProject2.setText("");
		LogGUI.textStart2.setText("10:00 AM");
		LogGUI.textProject3.setText("Gamma");
		LogGUI.textStart3.setText("1:00 PM");
		LogGUI.textStop3.setText("3:00 PM");
		LogGUI.textHours3.setText("2");
		Dialogs.titles.clear();
		gui.logHours.doClick();
		assertEquals(Arrays.asList("Success"), Dialogs.titles);
		String d = LogGUI.date;
		// Row 2 has no project and is left out; each committed row is expected as date, project,
		// start, stop and hours, followed by a blank line.
		assertEquals(d + ",Alpha,9:00 AM,5:00 PM,8\n\n" + d + ",Gamma,1:00 PM,3:00 PM,2\n\n",
				new String(Files.readAllBytes(temp.toPath())));
	}

	@Test
	public void clearEmptiesTheInvoiceFields() {
		gui.clear.doClick();
		for (JTextField field : new JTextField[] { LogGUI.textNum, LogGUI.textID, LogGUI.textName, LogGUI.textAddress1,
				LogGUI.textAddress2, LogGUI.textPhone, LogGUI.textEmail, LogGUI.textBilled, LogGUI.textBillStreet,
				LogGUI.textBillCity }) {
			assertEquals("", field.getText());
		}
	}
}

package Objects;

import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.Timer;

/**
 * Test helper: answers each modal dialog the program shows by closing it, and keeps its title.
 */
public class Dialogs {

	public static final List<String> titles = new CopyOnWriteArrayList<String>();

	public static void closeEach() {
		new Timer(50, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					titles.add(((JDialog) w).getTitle());
					w.dispose();
				}
			}
		}).start();
	}
}

package eventListeners;

import Objects.LogGUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empties the Invoice Fields tab's boxes. Nothing is saved here; Save Invoice Fields stores them.
 */
public class ClearButtonListener implements ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {
		LogGUI.textNum.setText("");
		LogGUI.textID.setText("");
		LogGUI.textName.setText("");
		LogGUI.textAddress1.setText("");
		LogGUI.textAddress2.setText("");
		LogGUI.textPhone.setText("");
		LogGUI.textEmail.setText("");
		LogGUI.textBilled.setText("");
		LogGUI.textBillStreet.setText("");
		LogGUI.textBillCity.setText("");
	}

}

/*
 * Builds and shows a four-tab Swing window for entering worked hours, an export directory, invoice
 * details and an about page, and keeps the typed values in the Java Preferences store. The
 * constructor runs in a fixed order. It loads the icons and photo from the classpath, lays out
 * each tab with GridBagLayout, attaches listeners, and fills the fields from stored preferences.
 * Only then does it pack and show the frame. The text fields are public static, so code outside an
 * instance reads and writes the same components. Pressing Enter in a field, or clicking either
 * save button, calls actionPerformed, which writes every field back to the same preferences node
 * that the constructor read from.
 */
package Objects;

import eventListeners.CalculateHoursListener;
import eventListeners.ClearButtonListener;
import eventListeners.HoursSavedListener;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.GregorianCalendar;
import java.util.prefs.Preferences;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Acts as its own ActionListener for the two save buttons and almost all text fields. Logging,
 * clearing and calculating go to the three separate listener objects instead.
 */
public class LogGUI implements ActionListener {
	/**
	 * Created once when the class loads, so it holds the load-time instant, not the time of any
	 * later call.
	 */
	static GregorianCalendar calendar = new GregorianCalendar();
	/**
	 * GregorianCalendar.MONTH counts from 0, so January gives 0 and the +1 prints 1. Parts are
	 * joined as month/day/year without zero padding. The string is fixed at class load and every
	 * row's date label shows it.
	 */
	public static String date = (calendar.get(GregorianCalendar.MONTH) + 1) + "/" + calendar.get(GregorianCalendar.DAY_OF_MONTH) + "/" + calendar.get(GregorianCalendar.YEAR);
	/**
	 * One instance of each listener per window, attached in the constructor to Clear, Commit Hours
	 * and Calculate Hours respectively.
	 */
	ClearButtonListener cbListener = new ClearButtonListener();
	HoursSavedListener hsListener = new HoursSavedListener();
	CalculateHoursListener chListener = new CalculateHoursListener();
	
	/**
	 * While true, actionPerformed prints each saved value to standard output after storing it.
	 */
	boolean DEBUG = true;
	/**
	 * Filled by the image-loading loop in the constructor. It is the frame icon and, scaled to 20
	 * by 20, the About Me tab icon.
	 */
	private Image tk = null;
	private Image invoice = null;
	private Image hoursIcon = null;
	private Image folder = null;
	private Image self = null;
	/**
	 * Resource path for the current loop pass. The leading slash makes Class.getResourceAsStream
	 * resolve it from the classpath root instead of this class's package.
	 */
	private String img = "";
	private final JLabel totalLabel = new JLabel("Total Hours Worked: ");
	private final JLabel directory = new JLabel("Export directory:");
	private final JLabel invoiceNum = new JLabel("Invoice number: ");
	private final JLabel customerID = new JLabel("CustomerID: ");
	private final JLabel name = new JLabel("Your name: ");
	private final JLabel address1 = new JLabel("Your street address: ");
	private final JLabel address2 = new JLabel("Your city/zip code: ");
	private final JLabel phone = new JLabel("Phone: ");
	private final JLabel email = new JLabel("Email: ");
	private final JLabel billed = new JLabel("Billed to: ");
	private final JLabel billStreet = new JLabel("Billed's street: ");
	private final JLabel billCity = new JLabel("Billed's city/ zip: ");
	private final JLabel aboutMe = new JLabel("ABOUT ME");
	private final JLabel para = new JLabel("I'm a 22 year-old CS student "
			+ "who's trying to learn how to become a Java software developer.");
	private final JLabel hourlyRate = new JLabel("Hourly rate: ");
	/**
	 * Not final because the constructor replaces it with a label that carries the scaled photo.
	 */
	private JLabel selfPic = new JLabel();
	private final JLabel hours = new JLabel("Hours worked");
	private final JLabel project = new JLabel("Worked Project");
	private final JLabel timeStart = new JLabel("Time Started");
	private final JLabel timeStop = new JLabel("Time Stopped");
	private final JLabel todayDate = new JLabel("Today's Date");
	
	/**
	 * The only input field that is private and per-instance; the others below are static and
	 * shared by all LogGUI instances.
	 */
	private final JTextField textRate = new JTextField(6);
	/**
	 * Static, so there is one component per JVM. A Swing component has a single parent, so a
	 * second LogGUI would move these fields into its own frame.
	 */
	public static JTextField textDirect = new JTextField(50);
	public static JTextField textNum = new JTextField(6);
	public static JTextField textID = new JTextField(10);
	public static JTextField textName = new JTextField(30);
	public static JTextField textAddress1 = new JTextField(30);
	public static JTextField textAddress2 = new JTextField(30);
	public static JTextField textPhone = new JTextField(20);
	public static JTextField textEmail = new JTextField(20);
	public static JTextField textBilled = new JTextField(20);
	public static JTextField textBillStreet = new JTextField(20);
	public static JTextField textBillCity = new JTextField(20);
	
	// Row 1 of the days's input
	public final JLabel textDate = new JLabel(date);
	/**
	 * Each hours row has five components: the date label, then project, start, stop and hours
	 * fields, placed in columns 0, 1–2, 3, 4 and 5 of the hours panel.
	 */
	public static JTextField textProject = new JTextField(20);
	public static JTextField textStart = new JTextField(8);
	public static JTextField textStop = new JTextField(8);
	public static JTextField textHours = new JTextField(4);
	
	// Row 2 of the days's input
	public static final JLabel textDate2 = new JLabel(date);
	public static JTextField textProject2 = new JTextField(20);
	public static JTextField textStart2 = new JTextField(8);
	public static JTextField textStop2 = new JTextField(8);
	public static JTextField textHours2 = new JTextField(4);

	// Row 3 of the days's input
	public static final JLabel textDate3 = new JLabel(date);
	public static JTextField textProject3 = new JTextField(20);
	public static JTextField textStart3 = new JTextField(8);
	public static JTextField textStop3 = new JTextField(8);
	public static JTextField textHours3 = new JTextField(4);

	// Row 4 of the days's input
	public static final JLabel textDate4 = new JLabel(date);
	public static JTextField textProject4 = new JTextField(20);
	public static JTextField textStart4 = new JTextField(8);
	public static JTextField textStop4 = new JTextField(8);
	public static JTextField textHours4 = new JTextField(4);

	// Row 5 of the days's input
	public static final JLabel textDate5 = new JLabel(date);
	public static JTextField textProject5 = new JTextField(20);
	public static JTextField textStart5 = new JTextField(8);
	public static JTextField textStop5 = new JTextField(8);
	public static JTextField textHours5 = new JTextField(4);

	// Row 6 of the days's input
	public static final JLabel textDate6 = new JLabel(date);
	public static JTextField textProject6 = new JTextField(20);
	public static JTextField textStart6 = new JTextField(8);
	public static JTextField textStop6 = new JTextField(8);
	public static JTextField textHours6 = new JTextField(4);

	// Row 7 of the days' input
	public static final JLabel textDate7 = new JLabel(date);
	public static JTextField textProject7 = new JTextField(20);
	public static JTextField textStart7 = new JTextField(8);
	public static JTextField textStop7 = new JTextField(8);
	public static JTextField textHours7 = new JTextField(4);

	// Row 8 of the days's input
	public static final JLabel textDate8 = new JLabel(date);
	public static JTextField textProject8 = new JTextField(20);
	public static JTextField textStart8 = new JTextField(8);
	public static JTextField textStop8 = new JTextField(8);
	public static JTextField textHours8 = new JTextField(4);

	// Row 9 of the days's input
	public static final JLabel textDate9 = new JLabel(date);
	public static JTextField textProject9 = new JTextField(20);
	public static JTextField textStart9 = new JTextField(8);
	public static JTextField textStop9 = new JTextField(8);
	public static JTextField textHours9 = new JTextField(4);

	// Row 10 of the days's input
	public static final JLabel textDate10 = new JLabel(date);
	public static JTextField textProject10 = new JTextField(20);
	public static JTextField textStart10 = new JTextField(8);
	public static JTextField textStop10 = new JTextField(8);
	public static JTextField textHours10 = new JTextField(4);

	// Row 11 of the days's input
	public static final JLabel textDate11 = new JLabel(date);
	public static JTextField textProject11 = new JTextField(20);
	public static JTextField textStart11 = new JTextField(8);
	public static JTextField textStop11 = new JTextField(8);
	public static JTextField textHours11 = new JTextField(4);
	
	// Total hours worked
	public static JTextField totalHours =  new JTextField(6);
	
	//5 Buttons
	public JButton saveDirect = new JButton("Save Directory");
	public JButton logHours = new JButton("Commit Hours");
	public JButton saveInvoice = new JButton("Save Invoice Fields");
	public JButton clear = new JButton("Clear");
	public JButton calcHours  = new JButton("Calculate Hours");
	
	
	/**
	 * Order matters here. The images must be loaded before the icons and photo label are built,
	 * tabs must be added before their mnemonics are set, and stored preferences are applied after
	 * the default texts so they win.
	 */
	public LogGUI(){
		/* 5 images: JFrame icon, invoice icon,
		 * hours logger icon, directory icon,
		 * self photo
		*/
		for(int i = 0; i <5; i++){
			// Maps the loop index to a resource path, in this order: frame icon, invoice tab,
			// hours tab, folder tab, photo. The last case needs no break because nothing follows
			// it.
			switch(i){
			case 0: img = "/Images/tk.png";
			break;
			case 1: img = "/Images/invoice.png";
			break;
			case 2: img = "/Images/hours.png";
			break;
			case 3: img = "/Images/folder.png";
			break;
			case 4: img = "/Images/err.jpg";
			}
			// Try-with-resources closes each stream at the end of its pass. getResourceAsStream
			// returns null when the path is not on the classpath.
			try(InputStream in = getClass().getResourceAsStream(img)){
				switch(i){
				case 0: tk = ImageIO.read(in);
				case 1: invoice = ImageIO.read(in);
				case 2: hoursIcon = ImageIO.read(in);
				case 3: folder = ImageIO.read(in);
				case 4: self = ImageIO.read(in);
				}
			}  catch(IOException e){
				 // A read failure is printed and the loop continues with the next index, so the
				 // image field for that pass keeps its earlier value.
				 e.printStackTrace();
				}
			}
		// Scales the photo to 150 by 200 pixels with smooth filtering and wraps it in an ImageIcon
		// so the label can display it.
		selfPic = new JLabel( new ImageIcon(
				 self.getScaledInstance(150, 200, Image.SCALE_SMOOTH)));
		
		JFrame j = new JFrame();
		j.setTitle("Jamie's Fabulous Hour Logger");
		j.setIconImage(tk);
		// With resizing off, the window keeps the size that pack() computes at the end of the
		// constructor.
		j.setResizable(false);
		/* My full JFrame consists of 4 JPanels. One for
		 * the directory, one for the invoice, one for the hours
		 * worked, and one for displaying info about yours truly.
		*/
		JTabbedPane tabbedPane = new JTabbedPane();
		// Keeps the tabs on one line and scrolls them if the frame is too narrow, instead of
		// wrapping them into several rows.
		tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		
		// Five green header cells, each holding one column title, placed side by side in row 0 of
		// panel1.
		JPanel firstRow = new JPanel(new GridBagLayout());
			  firstRow.setBackground(Color.GREEN);
		JPanel firstRow2 = new JPanel(new GridBagLayout());
			  firstRow2.setBackground(Color.GREEN);
		JPanel firstRow3 = new JPanel(new GridBagLayout());
			  firstRow3.setBackground(Color.GREEN);
		JPanel firstRow4 = new JPanel(new GridBagLayout());
			  firstRow4.setBackground(Color.GREEN);
		JPanel firstRow5 = new JPanel(new GridBagLayout());
			  firstRow5.setBackground(Color.GREEN);
		JPanel panel1 = new JPanel(new GridBagLayout());
			  panel1.setBackground(Color.LIGHT_GRAY);
			  
			  
		// Time to build the GUI now, using GridBagLayouts
		GridBagConstraints c = new GridBagConstraints();
						   // The constraints object c is reused for every add below. GridBagLayout
						   // keeps its own copy at each add, so changing c later does not move
						   // components already added. Values not reset carry over to the next
						   // add, though.
						   c.weighty = 1.0;
						   c.anchor = GridBagConstraints.FIRST_LINE_START;
			Icon hoursConverted = new ImageIcon(hoursIcon);

		       		c.insets = new Insets(0,30,0,0);
		       		c.fill   = GridBagConstraints.BOTH;
			       	c.weightx = 1.0;
			       	c.gridx   = 0;
		       	    c.gridwidth = 1;
		       	// Inside each header panel there is only one component, so its gridx and gridwidth
		       	// only position it within that small panel.
		       	firstRow.add(todayDate, c);

		       		c.insets = new Insets(0,0,0,150);
			       	c.weightx = 1.0;
			       	c.gridwidth = 2;
			       	c.gridx   = 1;
		       	firstRow2.add(project, c);
		       	
		       		c.insets = new Insets(0,0,0,80);
			       	c.weightx = 1.0;
			       	c.gridwidth = 1;
			       	c.gridx   = 3;
		       	firstRow3.add(timeStart, c);
		       	
		       		c.insets = new Insets(0,0,0,0);
			       	c.weightx = 1.0;
			       	c.gridwidth = 1;
			       	c.gridx   = 4;
		       	firstRow4.add(timeStop, c);
		       	
		       		 c.insets = new Insets(0,0,0,0);
			        c.weightx = 1.0;
			        c.gridwidth = 1;
			        c.gridx   = 5;
		       	firstRow5.add(hours, c);
		       	
		       		
			    	// From here c places the header panels into panel1, centred and stretched to
			    	// fill their cells in both directions.
			    	c.insets = new Insets(0,0,0,0);
			        c.fill = GridBagConstraints.BOTH;
			        c.anchor = GridBagConstraints.CENTER;

		        	c.gridx = 0;
		        	c.gridy = 0;
		        	c.gridwidth = 1;
		        	c.gridheight = 1;
		       	// Header row 0 uses columns 0, 2, 3, 4 and 5, matching where the date, project
		       	// end, start, stop and hours fields fall in the data rows below.
		       	panel1.add(firstRow, c);
		       	
		       		c.gridx = 2;
		       	panel1.add(firstRow2, c);
		       	
		       		c.gridx = 3;
		       	panel1.add(firstRow3, c);

		       		c.gridx = 4;
		       	panel1.add(firstRow4, c);

	       			c.gridx = 5;
		      	panel1.add(firstRow5, c);
		      /* Firstrow is complete.
		       * now time to add the textfields 
		       * for the first row of entry.
		       */
		      		/* [c.weightx makes the JLabels and JTextFields appear vertically-aligned]
		      		 */
			c.weightx = 1.0;
	       	// Data row 1 starts at gridy 1; the date label sits in column 0 with 30-pixel side
	       	// insets.
	       	c.gridx = 0;
	       	c.gridy = 1;
	       	c.gridwidth = 1;
	       	c.gridheight = 1;
	       		c.insets = new Insets(0,30,0,30);
	       	panel1.add(textDate, c);
	       	/* inserts = Insets(top,left,bottom,right)
			 * increasing the int will give the illusion
			 * of the corresponding edge moving toward
			 * the center of the frame: ultimately
			 * adding space.
			 */
	       	
	       		c.insets = new Insets(0,0,0,30);
	       	// RELATIVE puts each component right after the one added before it in the same row.
	       	// After the date in column 0, the project field spans columns 1 and 2 (width 2), then
	       	// start lands in 3, stop in 4 and hours in 5.
	       	c.gridx = GridBagConstraints.RELATIVE;
	       	c.gridwidth = 2;
	       	panel1.add(textProject, c);
	       	
	       		
		        // Width goes back to 1 so start, stop and hours each take a single column; they
		        // keep the right inset of 30 set above.
		        c.gridwidth = 1;
	       	panel1.add(textStart, c);
	       	panel1.add(textStop, c);
	       	panel1.add(textHours, c);
	       	
	       	////////////////////////////////
			/*
			 * 2nd Row
			 */
	       	/////////////////////////////////
			c.weightx = 1.0;
	       	// Rows 2 to 11 repeat row 1's block exactly, with only gridy and the field names
	       	// changing. A new row needs its own gridy, and the total panel and buttons then move
	       	// down by one.
	       	c.gridx = 0;
	       	// gridy must be set explicitly for each row because gridx is reset to 0 before the
	       	// RELATIVE placements start again.
	       	c.gridy = 2;
	       	c.gridwidth = 1;
	       	c.gridheight = 1;
	       		c.insets = new Insets(0,30,0,30);
	       	panel1.add(textDate2, c);
	       	
	       	
	       		c.insets = new Insets(0,0,0,30);
	       	c.gridx = GridBagConstraints.RELATIVE;
	       	c.gridwidth = 2;
	       	panel1.add(textProject2, c);
	       		
	       		c.gridwidth = 1;
	       	panel1.add(textStart2, c);
	       	panel1.add(textStop2, c);
	       	panel1.add(textHours2, c);
	       	
	       	/*
			 * 3rd Row
			 */
	       	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 3;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate3, c);
	    	
	    	
	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject3, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart3, c);
	    	panel1.add(textStop3, c);
	    	panel1.add(textHours3, c);
	    	
	    	/*
			 * 4th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 4;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate4, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject4, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart4, c);
	    	panel1.add(textStop4, c);
	    	panel1.add(textHours4, c);
	    	
	    	/*
			 * 5th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 5;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate5, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject5, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart5, c);
	    	panel1.add(textStop5, c);
	    	panel1.add(textHours5, c);
	    	
	    	/*
			 * 6th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 6;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate6, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject6, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart6, c);
	    	panel1.add(textStop6, c);
	    	panel1.add(textHours6, c);
	    	
	    	/*
			 * 7th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 7;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate7, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject7, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart7, c);
	    	panel1.add(textStop7, c);
	    	panel1.add(textHours7, c);
	    	
	    	/*
			 * 8th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 8;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate8, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject8, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart8, c);
	    	panel1.add(textStop8, c);
	    	panel1.add(textHours8, c);
	    	
	    	/*
			 * 9th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 9;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate9, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject9, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart9, c);
	    	panel1.add(textStop9, c);
	    	panel1.add(textHours9, c);
	    	
	    	/*
			 * 10th Row
			 */
	    	c.weightx = 1.0;
	    	c.gridx = 0;
	    	c.gridy = 10;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate10, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject10, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart10, c);
	    	panel1.add(textStop10, c);
	    	panel1.add(textHours10, c);
	    	
	    	/*
			 * 11th Row
			 */
	    	c.weightx = 1.0;
	    	// Row 11 is the last data row, at gridy 11; the total hours panel uses gridy 12
	    	// directly below it.
	    	c.gridx = 0;
	    	c.gridy = 11;
	    	c.gridwidth = 1;
	    	c.gridheight = 1;
	    		c.insets = new Insets(0,30,0,30);
	    	panel1.add(textDate11, c);

	    		c.insets = new Insets(0,0,0,30);
	    	c.gridx = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 2;
	    	panel1.add(textProject11, c);
	    		
	    		c.gridwidth = 1;
	    	panel1.add(textStart11, c);
	    	panel1.add(textStop11, c);
	    	panel1.add(textHours11, c);
	    	
	    	// New JPanel for total hours
	    	// at the bottom of the hours tab
	    	JPanel totalHoursWorked = new JPanel();
	    	 	   // This panel keeps JPanel's default FlowLayout, which lines up the label and
	    	 	   // the total field left to right in the order they are added.
	    	 	   totalHoursWorked.setBackground(Color.GREEN);
	    		   
	    	// The constraint changes here come before the total panel is added to panel1, because
	    	// that add uses whatever c holds at that moment.
	    	c.fill = GridBagConstraints.HORIZONTAL;
	    	c.gridx = 0;
	    	c.gridy = GridBagConstraints.RELATIVE;
	    	c.gridwidth = 1;
	    	totalHoursWorked.add(totalLabel, c);
	    	c.gridwidth = 2;
	    	c.gridx = 1;
	    	totalHoursWorked.add(totalHours, c);
	    	
	   
	    	
	    		c.fill = GridBagConstraints.HORIZONTAL;
	    		c.anchor = GridBagConstraints.SOUTHEAST;
	    	// Places the total panel under the stop and hours columns (4 and 5) in row 12,
	    	// anchored to the lower right of its cell.
	    	c.gridx = 4;
	    	c.gridwidth = 2;
	    	c.gridy = 12;
	    	panel1.add(totalHoursWorked, c);
	    
	    	// Time to add buttons!
	    	c.insets = new Insets(0,30,0,0); 
	    	// With fill NONE each button keeps its preferred size instead of stretching to its
	    	// column's width.
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridx = 4;
	    	c.gridy = 13;
	    	c.gridwidth = 1;
	    	// Calculate Hours sits under the stop column in row 13, and Commit Hours is placed
	    	// next to it under the hours column.
	    	panel1.add(calcHours, c);

	    	
	    		c.insets = new Insets(0,30,0,30); 
	    	c.fill = GridBagConstraints.NONE;
	    	c.gridx = 5;
	    	c.gridy = 13;
	    	c.gridwidth = 1;
	    	panel1.add(logHours, c); 
		
		// This is tab index 0. addTab's last argument is the tooltip shown when hovering over the
		// tab.
		tabbedPane.addTab("Hours Entry", hoursConverted, panel1, "Entered your worked hours\n for today here.");
		// These correspond to the int keys on keyboard
		// paged through by Alt + x (x = number appeal)
		tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);
		
		// The directory tab uses the default FlowLayout, so the label, field and button flow left
		// to right in add order.
		JPanel panel2 = new JPanel();
		Icon directIcon = new ImageIcon(folder);
			 panel2.add(directory);
			 panel2.add(textDirect);
			 // This starting text is overwritten near the end of the constructor by the stored
			 // "textDirect" value, or the same default if none is stored.
			 textDirect.setText("C:/Program Files/TK/HoursLogger/Invoices"); 
			 panel2.add(saveDirect);
			tabbedPane.addTab("Timesheet Directory", directIcon, panel2, "Enter the path for the timesheet auto-export.");
			// setMnemonicAt needs a tab at that index already, so each call comes after its
			// addTab. Alt with 1 to 4 selects tabs 0 to 3.
			tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);
			
		JPanel panel3 = new JPanel();
			   panel3.setBackground(Color.LIGHT_GRAY);
			   panel3.setLayout(new GridBagLayout());	
		// The invoice tab uses its own constraints object, so settings left on c from the hours
		// tab do not leak into this layout.
		GridBagConstraints BC = new GridBagConstraints();
						   BC.weighty = 1.0;
						   BC.anchor = GridBagConstraints.FIRST_LINE_START;
		Icon invoiceIcon = new ImageIcon(invoice);
			 
			
			 		// The invoice grid puts labels in column 0 and their fields in column 1, one
			 		// pair per row from gridy 0 to gridy 10, each filled horizontally.
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 0;
			 		BC.gridwidth = 1;
			 panel3.add(invoiceNum, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 0;
			 		BC.gridwidth = 1;
			 panel3.add(textNum, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 1;
			 		BC.gridwidth = 1;
			 panel3.add(customerID, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 1;
			 		BC.gridwidth = 1;
			 panel3.add(textID, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 2;
			 		BC.gridwidth = 1;
			 panel3.add(name, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 2;
			 		BC.gridwidth = 1;
			 panel3.add(textName, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 3;
			 		BC.gridwidth = 1;
			 panel3.add(address1, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 3;
			 		BC.gridwidth = 1;
			 panel3.add(textAddress1, BC);
			 
				    BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 4;
			 		BC.gridwidth = 1;
			 panel3.add(address2, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 4;
			 		BC.gridwidth = 1;
			 panel3.add(textAddress2, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 5;
			 		BC.gridwidth = 1;
			 panel3.add(phone, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 5;
			 		BC.gridwidth = 1;
			 panel3.add(textPhone, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 6;
			 		BC.gridwidth = 1;
			 panel3.add(email, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 6;
			 		BC.gridwidth = 1;
			 panel3.add(textEmail, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 7;
			 		BC.gridwidth = 1;
			 panel3.add(billed, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 7;
			 		BC.gridwidth = 1;
			 panel3.add(textBilled, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 8;
			 		BC.gridwidth = 1;
			 panel3.add(billStreet, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 8;
			 		BC.gridwidth = 1;
			 panel3.add(textBillStreet, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 9;
			 		BC.gridwidth = 1;
			 panel3.add(billCity, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 9;
			 		BC.gridwidth = 1;
			 panel3.add(textBillCity, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 10;
			 		BC.gridwidth = 1;
			 panel3.add(hourlyRate, BC);
			 
			 		BC.fill = GridBagConstraints.HORIZONTAL;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 10;
			 		BC.gridwidth = 1;
			 panel3.add(textRate, BC);
			 
			 		// The buttons go in row 11. They are not stretched, and ipadx and ipady add
			 		// internal padding that makes them larger than their preferred size.
			 		BC.fill = GridBagConstraints.NONE;
			 		BC.anchor = GridBagConstraints.SOUTHEAST;
			 		BC.ipadx = 50;
			 		BC.ipady = 10;
			 		BC.weightx = 1.0;
			 		BC.gridx = 0;
			 		BC.gridy = 11;
			 		BC.gridwidth = 1;
			 panel3.add(clear, BC); 
			 
			 		BC.fill = GridBagConstraints.NONE;
			 		BC.anchor = GridBagConstraints.SOUTHWEST;
			 		// ipadx and ipady are not reset automatically, so they are set again here;
			 		// otherwise Save Invoice Fields would inherit Clear's 50-pixel width padding.
			 		BC.ipadx = 10;
			 		BC.ipady = 10;
			 		BC.weightx = 1.0;
			 		BC.gridx = 1;
			 		BC.gridy = 11;
			 		BC.gridwidth = 1;
			 panel3.add(saveInvoice, BC);

		tabbedPane.addTab("Invoice Fields", 
				invoiceIcon, panel3, "Enter fields for invoice auto-export.");
		tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);
				
		// The About Me tab holds a cyan heading panel across row 0, the text label at (0,1) and a
		// red panel holding the photo at (1,1).
		JPanel panel4 = new JPanel();
		panel4.setLayout(new GridBagLayout());
			   panel4.setBackground(Color.LIGHT_GRAY);
		JPanel myPanel = new JPanel();
			   myPanel.setBackground(Color.RED);
		JPanel myDialog = new JPanel();
			   myDialog.setBackground(Color.CYAN);
		GridBagConstraints gbc = new GridBagConstraints();
		// Scales the frame icon down to 20 by 20 so it fits as a tab icon.
		Icon tkMe = new ImageIcon(tk.getScaledInstance(20,20,Image.SCALE_SMOOTH));
			   gbc.fill = GridBagConstraints.BOTH;
		       gbc.weightx = 1.0;
		       gbc.gridx = 0;
		   	   gbc.gridy = 0;
		       gbc.gridwidth = 2;
		   			 myDialog.add(aboutMe, gbc);
		       		 gbc.fill   = GridBagConstraints.BOTH;
				     gbc.weightx = 1.0;
				     gbc.gridx   = 0;
				     gbc.gridy = 0;
				     gbc.gridwidth = 2;
			   // gbc is set again before this add because the same object was just passed to
			   // myDialog; panel4 receives row 0, spanning two columns.
			   panel4.add(myDialog, gbc);
			   
			   gbc.weightx = 1.0;
		       gbc.gridx = 0;
		   	   gbc.gridy = 1;
		       gbc.gridwidth = 1;
		 panel4.add(para, gbc);

		 gbc.weightx = 1.0;
	       gbc.gridx = 0;
	   	   gbc.gridy = 0;
	       gbc.gridwidth = 1;
	 // gbc is updated before this add, but myPanel keeps the default FlowLayout, so the photo is
	 // simply laid out inside it.
	 myPanel.add(selfPic, gbc);

	 gbc.weightx = 1.0;
     gbc.gridx = 1;
 	 gbc.gridy = 1;
     gbc.gridwidth = 1;
	 // The photo panel goes to column 1 of row 1, beside the text placed in column 0.
	 panel4.add(myPanel,gbc);
			   
	    	// Fourth tab, index 3, which matches the setMnemonicAt call that follows.
	    	tabbedPane.addTab("About Me", tkMe, panel4, "HI!!!");
	    	tabbedPane.setMnemonicAt(3, KeyEvent.VK_4);
		
		
		// Both save buttons go to actionPerformed, which stores every field at once, so either
		// button saves the invoice fields and the directory together.
		saveDirect.addActionListener(this);
		// Commit Hours, Clear and Calculate Hours use the separate listener objects created with
		// the fields, so clicking them does not run actionPerformed.
		logHours.addActionListener(hsListener);
		saveInvoice.addActionListener(this);
		clear.addActionListener(cbListener);
		calcHours.addActionListener(chListener);
		
		
		// Handling multiple textFields by instancing
		// ActionListeners previously implemented
		textDirect.addActionListener(this);
		// A JTextField fires an ActionEvent when Enter is pressed in it, so Enter in any of these
		// fields also saves all values.
		textNum.addActionListener(this);
		textID.addActionListener(this);
		textName.addActionListener(this);
		textAddress1.addActionListener(this);
		textAddress2.addActionListener(this);
		textPhone.addActionListener(this);
		textEmail.addActionListener(this);
		textBilled.addActionListener(this);
		textBillStreet.addActionListener(this);
		textBillCity.addActionListener(this);
		
		textRate.addActionListener(this);
		
		// Subsequent daily hour textField listeners
		textHours.addActionListener(this);
		
		// Every project, start, stop and hours field in rows 1 to 11 is registered here;
		// totalHours is the only text field without a listener.
		textProject.addActionListener(this);
		textStart.addActionListener(this);
		textStop.addActionListener(this);
		
		textProject2.addActionListener(this);
		textStart2.addActionListener(this);
		textStop2.addActionListener(this);
		
		textProject3.addActionListener(this);
		textStart3.addActionListener(this);
		textStop3.addActionListener(this);
		
		textProject4.addActionListener(this);
		textStart4.addActionListener(this);
		textStop4.addActionListener(this);
		
		textProject5.addActionListener(this);
		textStart5.addActionListener(this);
		textStop5.addActionListener(this);
		
		textHours2.addActionListener(this);
		textHours3.addActionListener(this);
		textHours4.addActionListener(this);
		textHours5.addActionListener(this);
		
		textProject6.addActionListener(this);
		textStart6.addActionListener(this);
		textStop6.addActionListener(this);
		textHours6.addActionListener(this);
		
		textProject7.addActionListener(this);
		textStart7.addActionListener(this);
		textStop7.addActionListener(this);
		textHours7.addActionListener(this);
		
		textProject8.addActionListener(this);
		textStart8.addActionListener(this);
		textStop8.addActionListener(this);
		textHours8.addActionListener(this);
		
		textProject9.addActionListener(this);
		textStart9.addActionListener(this);
		textStop9.addActionListener(this);
		textHours9.addActionListener(this);
		
		textProject10.addActionListener(this);
		textStart10.addActionListener(this);
		textStop10.addActionListener(this);
		textHours10.addActionListener(this);
		
		textProject11.addActionListener(this);
		textStart11.addActionListener(this);
		textStop11.addActionListener(this);
		textHours11.addActionListener(this);
		
		/*
		 * Loading User Preferences:
		 * heterogeneous data is tracked by preference API
		 */
		Preferences prefs = Preferences.userRoot().node(this.getClass().getName());
	
			// prefs.get returns the second argument when the key has never been stored, so a first
			// run shows these defaults. The key names match the ones actionPerformed writes.
			textDirect.setText(prefs.get("textDirect", "C:/Program Files/TK/HoursLogger/Invoices"));
			
			textID.setText(prefs.get("textID","001"));
			textNum.setText(prefs.get("textNum","001"));
			textName.setText(prefs.get("textName", "Jamie Sample"));
			textAddress1.setText(prefs.get("textAddress1", "123 Example Drive"));
			textAddress2.setText(prefs.get("textAddress2", "Sampleton, ST 00000"));
			textPhone.setText(prefs.get("textPhone", "555-555-0100"));
			textEmail.setText(prefs.get("textEmail", "jamie.sample@mail.example"));

			textBilled.setText(prefs.get("textBilled", "GenericCorp"));
			textBillStreet.setText(prefs.get("textBillStreet", "456 Example St"));
			textBillCity.setText(prefs.get("textBillCity", "Sampleton, ST 00001"));
			textRate.setText(prefs.get("textRate", "10.00"));
			
			// The first row gets fixed placeholder text on every start instead of values read from
			// preferences.
			textStart.setText("hh:mm AM");
			textStop.setText("hh:mm PM");
			textProject.setText("Sample Project");
			
			// Adding to a JFrame places the tabbed pane in its content pane, which uses
			// BorderLayout, so it fills the centre.
			j.add(tabbedPane);
		// Tabbed Pane is all clear
		// Time to pack it up, pack it in, let me at it!!
		j.pack();
		// pack() just above has sized the frame to its contents' preferred sizes, so the window
		// appears at that fixed size.
		j.setVisible(true);
		// Closing the window ends the whole JVM, not just this frame.
		j.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}


	/**
	 * Ignores the event's source: every registered field or button triggers the same full write of
	 * all values to the preferences node. That node is named after the class's full name, so the
	 * constructor reads back the same keys. Each put replaces any earlier value under that key.
	 * Preferences.put throws IllegalArgumentException for a value longer than
	 * Preferences.MAX_VALUE_LENGTH, which would stop the puts that come after it.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// user saved fields from prior entry are saved here
			Preferences prefs = Preferences.userRoot().node(this.getClass().getName());
		
			// Without braces the if covers only the print on the next line. Every put below runs
			// whether DEBUG is true or not.
			if(DEBUG == true)
				System.out.println("Setting user's preferences...");
					prefs.put("textRate", textRate.getText());
					if(DEBUG == true)
						System.out.println("Set hourly rate as: " + prefs.get("textRate", "$10.00"));
					
					prefs.put("textDirect", textDirect.getText());
					if(DEBUG == true){
						System.out.println("Set directory as: " 
								 + prefs.get("textDirect", "C:/") );
					}
					prefs.put("textNum", textNum.getText());
					if(DEBUG == true){
						System.out.println("Invoice # saved as: " + 
							prefs.get("textNum", "001") );
					}
					prefs.put("textID", textID.getText());
					if(DEBUG == true){
						System.out.println("CustomerID saved as: " +
							prefs.get("textID", "001"));
					}
					prefs.put("textName", textName.getText());
					if(DEBUG == true){
						System.out.println("Your name saved as: " + 
							prefs.get("textName", "Jamie Sample") );
					}
					prefs.put("textAddress1", textAddress1.getText());
					if(DEBUG == true){
						System.out.println("Your address saved as: " + 
							prefs.get("textAddress1", "123 Example Drive"));
					}
					prefs.put("textAddress2", textAddress2.getText());
					if(DEBUG == true){
						System.out.println("Your address line 2 saved as: " + 
							prefs.get("textAddress2", "Sampleton, ST 00000") );
					}
					prefs.put("textPhone", textPhone.getText());
					if(DEBUG == true){
						System.out.println("Your phone saved as: " + 
							prefs.get("textPhone", "555-555-0100") );
					}
					prefs.put("textEmail", textEmail.getText());
					if(DEBUG == true){
						System.out.println("Your email saved as: " + 
							prefs.get("textEmail", "jamie.sample@mail.example") );
					}
					prefs.put("textBilled", textBilled.getText());
					if(DEBUG == true){
						System.out.println("The billed's name is saved as: " + 
							prefs.get("textBilled", "GenericCorp") );
					}
					prefs.put("textBillStreet", textBillStreet.getText());
					if(DEBUG == true){
						System.out.println("The billed's address is saved as: " + 
							prefs.get("textBillStreet", "456 Example St") );
					}
					prefs.put("textBillCity", textBillCity.getText());
					if(DEBUG == true){
						System.out.println("The billed's city is saved as: " + 
							prefs.get("textBillCity", "Sampleton, ST 00001") );
					}
					// Row 1
					prefs.put("textProject", textProject.getText());
					// Row 1 is stored under the bare field names ("textProject", "textStart",
					// "textStop", "textHours"). Later rows add the row number to the same names.
					prefs.put("textStart", textStart.getText());
					prefs.put("textStop", textStop.getText());
					prefs.put("textHours", textHours.getText());
					if(DEBUG == true){
						System.out.println("The current project's name is: "
								+ prefs.get("textProject", "Test Project") );
					}
					// subsequent entries
					prefs.put("textProject2", textProject2.getText());
					// Rows 2 to 5 store project, start and stop here, and their hours a few lines
					// below. Rows 6 to 11 store all four fields together. The date labels are not
					// stored.
					prefs.put("textStart2",textStart2.getText());
					prefs.put("textStop2", textStop2.getText());
					
					prefs.put("textProject3", textProject3.getText());
					prefs.put("textStart3",textStart3.getText());
					prefs.put("textStop3", textStop3.getText());
					
					prefs.put("textProject4", textProject4.getText());
					prefs.put("textStart4",textStart4.getText());
					prefs.put("textStop4", textStop4.getText());
					
					prefs.put("textProject5", textProject5.getText());
					prefs.put("textStart5",textStart5.getText());
					prefs.put("textStop5", textStop5.getText());
					
					// The hours values for rows 2 to 5 are stored here. Their keys end with the
					// row number, like the other fields of those rows.
					prefs.put("textHours2", textHours2.getText());
					prefs.put("textHours3", textHours3.getText());
					prefs.put("textHours4", textHours4.getText());
					prefs.put("textHours5", textHours5.getText());
					
					prefs.put("textProject6", textProject6.getText());
					prefs.put("textStart6",textStart6.getText());
					prefs.put("textStop6", textStop6.getText());
					prefs.put("textHours6", textHours6.getText());
					
					prefs.put("textProject7", textProject7.getText());
					prefs.put("textStart7",textStart7.getText());
					prefs.put("textStop7", textStop7.getText());
					prefs.put("textHours7", textHours7.getText());
					
					prefs.put("textProject8", textProject8.getText());
					prefs.put("textStart8",textStart8.getText());
					prefs.put("textStop8", textStop8.getText());
					prefs.put("textHours8", textHours8.getText());
					
					prefs.put("textProject9", textProject9.getText());
					prefs.put("textStart9",textStart9.getText());
					prefs.put("textStop9", textStop9.getText());
					prefs.put("textHours9", textHours9.getText());
					
					prefs.put("textProject10", textProject10.getText());
					prefs.put("textStart10",textStart10.getText());
					prefs.put("textStop10", textStop10.getText());
					prefs.put("textHours10", textHours10.getText());
					
					prefs.put("textProject11", textProject11.getText());
					prefs.put("textStart11",textStart11.getText());
					prefs.put("textStop11", textStop11.getText());
					// The total hours field is not written to preferences, so only the individual
					// row fields persist.
					prefs.put("textHours11", textHours11.getText());
					
					}
							
				

				}

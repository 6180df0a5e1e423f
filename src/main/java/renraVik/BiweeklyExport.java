package renraVik;

import Objects.LogGUI;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.NoSuchFileException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.prefs.Preferences;

import jxl.Workbook;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class BiweeklyExport {


	boolean debug = true;

	GregorianCalendar calendar = new GregorianCalendar();

	/**
	 * Built when the object is created; Calendar.MONTH is zero-based, hence the +1, giving names
	 * like "3_15_" plus the year. Two exports on one day share a file name.
	 */
	String date = (calendar.get(Calendar.MONTH) + 1) + "_" + calendar.get(Calendar.DAY_OF_MONTH)
			+ "_" + calendar.get(Calendar.YEAR);

	//Get preferences data, saved by the window under its own node
	Preferences prefs = Preferences.userRoot().node(LogGUI.class.getName());

	//Invoice file, in the folder saved on the Timesheet Directory tab
	String fileName = prefs.get("textDirect", "C:/Program Files/TK/HoursLogger/Invoices") + "/"
			+ date + "Invoice.xls";

	//Get the invoice number
	int invoiceNumber = Integer.parseInt(prefs.get("textNum", "001"));

	public void exportHours() throws IOException, RowsExceededException, WriteException {

		File directory = new File(fileName).getParentFile();
		if(directory.isDirectory()){
			System.out.println("Invoice exporting...");
		} else {
			directory.mkdirs();
			System.out.println("Making directory...");
		}

		WritableWorkbook timesheet = Workbook.createWorkbook(new File(fileName));
		WritableSheet sheet1 = timesheet.createSheet(prefs.get("textBilled", "GenericCorp"), 0);

		//Create Format
		WritableFont arial28font = new WritableFont(WritableFont.ARIAL, 28, WritableFont.BOLD, true);
		WritableCellFormat title = new WritableCellFormat(arial28font);

		//Title Invoice
		Label invoiceTitle = new Label(5,0,"Invoice", title);
		sheet1.addCell(invoiceTitle);

		//Create Normal Format
		WritableFont arial11boldFont = new WritableFont(WritableFont.ARIAL, 11, WritableFont.BOLD, true);
		WritableCellFormat boldFont = new WritableCellFormat(arial11boldFont);
		boldFont.setWrap(true);
		Label dateTitle = new Label(5,1,"Date", boldFont);
		sheet1.addCell(dateTitle);

		//Non-bold
		WritableFont arial11font = new WritableFont(WritableFont.ARIAL, 11, WritableFont.NO_BOLD, true);
		WritableCellFormat regFont = new WritableCellFormat(arial11font);

		//Date format
		WritableCellFormat dateFormat = new WritableCellFormat(new DateFormat("MM/dd/yyyy"));
		dateFormat.setWrap(true);
		//Get Todays date
		Date now = Calendar.getInstance().getTime();
		//write it to cell
		DateTime invoiceDate = new DateTime(6,1,now,dateFormat);
		sheet1.addCell(invoiceDate);

		//Invoice # in Bold
		Label invoiceNum = new Label(5,2,"Invoice #",boldFont);
		sheet1.addCell(invoiceNum);
		//Write the saved invoice number here
		Label savedNum = new Label(6,2,prefs.get("textNum", "001"),regFont);
		sheet1.addCell(savedNum);

		//Customer ID (any 'customer' specific identification number
		Label customerID = new Label(5,3,"Customer ID",boldFont);
		sheet1.addCell(customerID);
		//Get saved customer ID
		Label savedCustNum = new Label(6,3,prefs.get("textID", "001"),regFont);
		sheet1.addCell(savedCustNum);

		//SECTION 1 - Company info and invoice number.

		//Name
		Label userName = new Label(0,4,prefs.get("textName", "Your Name"),boldFont);
		sheet1.addCell(userName);
		//Address
		Label savedAddress = new Label(0,5,prefs.get("textAddress1", "1001 Generic Drive"),regFont);
		sheet1.addCell(savedAddress);
		//Address line 2 City, st, etc..
		Label savedAddress2 = new Label(0,6,prefs.get("textAddress2", "Richmond, VA 23220"),regFont);
		sheet1.addCell(savedAddress2);
		//Phone
		Label phone = new Label(0,7, prefs.get("textPhone", "804-555-1234"),regFont);
		sheet1.addCell(phone);
		//email
		Label email = new Label(0,8, prefs.get("textEmail", "email@google.com"),regFont);
		sheet1.addCell(email);



		//SECTION 2 - Billing company
		//Bill to title
		Label billTo = new Label(0,11, "Bill To: ", boldFont);
		sheet1.addCell(billTo);
		//Company
		Label company = new Label(0,12, prefs.get("textBilled", "Generic Corp"),regFont);
		sheet1.addCell(company);
		//Billed street
		Label billedStreet = new Label(0,13, prefs.get("textBillStreet", "1080 Main St"),regFont);
		sheet1.addCell(billedStreet);
		//Billed street 2 - city, st, zip
		Label billedStreet2 = new Label(0,14, prefs.get("textBillCity", "Richmond, Va 23219"),regFont);
		sheet1.addCell(billedStreet2);


		//SECTION 3 - Hours
		//Frame first line
		Label datesWorked = new Label(0,16,"Dates Worked", boldFont);
		sheet1.addCell(datesWorked);
		Label project = new Label(1,16,"Project", boldFont);
		sheet1.addCell(project);
		Label startTime = new Label(2,16,"Start Time",boldFont);
		sheet1.addCell(startTime);
		Label stopTime = new Label(3,16, "Stop Time", boldFont);
		sheet1.addCell(stopTime);
		Label rate = new Label(4,16,"Rate/hr",boldFont);
		sheet1.addCell(rate);
		Label hours = new Label(5,16, "Hours", boldFont);
		sheet1.addCell(hours);
		Label amount = new Label(6,16, "Amount", boldFont);
		sheet1.addCell(amount);		

		//Open from saved csv
		Scanner scan = new Scanner(new FileReader("C:/Program Files/TK/HoursLogger/temp.csv"));
		// The class matches a comma, '|' or newline, each ending one token, so five tokens make a
		// record: date, project, start, stop, hours.
		scan.useDelimiter("[,|\\n]");
		
		//Whole numbers for hours, 2 decimal points for dollar amounts
		WritableCellFormat hourFormat = new WritableCellFormat(
				NumberFormats.INTEGER);

		NumberFormat dollar = new NumberFormat("#.00");
		WritableCellFormat dollarFormat = new WritableCellFormat(dollar);


		//read again. update column and row
		int row = 17;
		// Data starts at row 17, under the header in row 16; col returns to 0 for each record.
		// Columns: 0 date, 1 project, 2 start, 3 stop, 4 rate, 5 hours, 6 amount.
		int col = 0;
		double totalDue = 0d;
		double hoursWorked = 0d;
		double totalEarned = 0d;
		double rateGet = 0d;


		// An empty temp.csv writes no rows and an amount due of 0.
		while(scan.hasNextLine()){

			String date = scan.next();
			//check if scanner has completed data
			if(date.isEmpty()) {
				// Every record is followed by a blank line, which reads as an empty token here;
				// skip that line and take the next record's date, stopping when no input remains.
				try{
					scan.nextLine();
					if(debug)
						System.out.println("empty line");
					date = scan.next();
				} 
				catch (NoSuchElementException e){
					break;
				}        
			} //end if

			Label dates = new Label(col, row, date, regFont); 
			sheet1.addCell(dates);
			col++;

			Label projectName = new Label(col, row, scan.next(), regFont);
			sheet1.addCell(projectName);
			col++;			

			Label savedStart = new Label(col, row, scan.next(), regFont);
			sheet1.addCell(savedStart);
			col++;

			Label savedStop = new Label(col, row, scan.next(), regFont);
			sheet1.addCell(savedStop);
			col++;

			//savedRate
			rateGet = Double.parseDouble(prefs.get("textRate", "10.00"));
			// The rate comes from preferences for every row, so all rows share one rate.
			jxl.write.Number savedRate = new jxl.write.Number(col, row, rateGet, dollarFormat);
			sheet1.addCell(savedRate);
			col++;
			
			//Saved hours
			hoursWorked = Double.parseDouble(scan.next());
			jxl.write.Number savedHours = new jxl.write.Number(col, row, hoursWorked, hourFormat);
			sheet1.addCell(savedHours);
			col++;

			//Write Total
			totalEarned = hoursWorked * rateGet;
			// Amount is hours times rate, e.g. 8 hours at the default 10.00 gives 80.00; the
			// running sum becomes the amount due.
			jxl.write.Number earnedAmt = new jxl.write.Number(col, row, totalEarned, dollarFormat);
			sheet1.addCell(earnedAmt);
			//logic
			totalDue += totalEarned;

			System.out.println("Wrote one row of hours...");
			//Reset column count and increment row
			col = 0;
			row++;

		} //end while
		scan.close();

		//write the amount due
		Label due = new Label(5,row, "Amount Due: ", boldFont);
		sheet1.addCell(due);
		jxl.write.Number dueAmt = new jxl.write.Number(6, row, totalDue, dollarFormat);
		sheet1.addCell(dueAmt);

		//Write and close the file
		try{
			// The invoice number is bumped and temp.csv emptied only after the workbook is
			// written; a failure here leaves both for the next export.
			timesheet.write();
			timesheet.close();
			//Increment invoiceNumber and save it
			invoiceNumber++;
			// A leading "0" is prepended to the incremented number, e.g. stored "001" parses to 1
			// and is saved as "02"; after 9 it becomes "010".
			String invoiceString = "0" + invoiceNumber;
			prefs.put("textNum", invoiceString);
			LogGUI.textNum.setText(invoiceString);
			//Force garbage collection
			System.gc();

			//Clear temp file
			File temp = new File("C:/Program Files/TK/HoursLogger/temp.csv");
			// Opening a PrintWriter on the file truncates it, clearing saved hours for the next
			// period.
			PrintWriter writer = new PrintWriter(temp);
			writer.print("");
			writer.close();

		} catch(NoSuchFileException e){
			e.printStackTrace();
			throw e;
		}
		catch(IOException x){
			x.printStackTrace();
			throw x;
		}


	}//end export

}

/*
 * Builds a running calorie tally in a table. The category spinner is filled from the database,
 * choosing a category refills the food spinner, and choosing a food stores that food's calorie
 * string in temp. Add multiplies that value by the entered servings, appends a four-cell row and
 * adds the product to cal. Tapping a row asks for confirmation, adds its calorie cell to removeCal
 * and renumbers the rows. The shown total is cal minus removeCal. The database helper is created
 * and opened in drawScreenComponents before any spinner query, and closed in onDestroy.
 */
package com.zalbetor.android.healthcalz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbetor.android.healthcalz.constants.AppConstants;
import com.zalbetor.android.healthcalz.constants.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

public class CalorieCalculatorScreen extends  
	BaseActivity implements  View.OnClickListener
{	
	private  EditText noServing;
	private int  noOfServing_Integer,temp_Calorie;
	/**
	 * Calorie text of the most recently selected food, set by listCalValue and parsed in
	 * generateRow; null until a food has been looked up.
	 */
	private  String temp;
	/**
	 * Next number written into a row's first cell; starts at 1 because table child 0 is the header
	 * row.
	 */
	private  int index=1; 
	private TableLayout tl;
	private TableRow row,row1;
	private Button add;
	private int deletedCalValue;
	private String setText1;
	private  int mainCal=0;
	/**
	 * rowId is the id given to the next row and matches that row's child index in the table; cal
	 * accumulates every added calorie product and removeCal every deleted one.
	 */
	private int rowId=1,cal,removeCal;
	private CalorieCalculatorHelper myDbHelper;
	private Spinner foodSpinner,categorySpinner;
	private TableRow.LayoutParams txtViewMargin;
	private ArrayAdapter<String> foodAdapter,categoryAdapter;
	private AlertDialog.Builder builder;
	private  int numberOnDialog;
	/**
	 * Hold the current spinner texts; they start as the placeholders so generateRow refuses to add
	 * a row until both a category and a food are chosen.
	 */
	private  String fdParent="Select Food",catParent = "Select Category";
	private TextView mTxtTotalCalorie;
	
	/* food categories */
	private  ArrayList<String> listCat =new ArrayList<String>();
  /* foods of the selected category */ 
	private  ArrayList<String> listDes =new ArrayList<String>();	
	
	@Override
    protected void createScreen() {
        super.createScreen();

        //Draw specific layout of the activity
        drawSpecificLayout();

        //Draw Common screen components
        drawScreenComponents();
    }

	/**
	 * Puts the placeholder at position 0, then the first column of every category row, so the
	 * spinner first shows "Select Category" and its listener disables the food spinner. listCat is
	 * never cleared here, so this runs once per screen.
	 */
	private void  categorySpinnerValue()
    {
		final Cursor cr = myDbHelper.getCatValue();	
    	startManagingCursor(cr);	    	 
    	listCat.add("Select Category");
    	if (cr != null && cr.moveToFirst())
		 {
		   do {		  
			        listCat.add(cr.getString(0));		   
		   } while (cr.moveToNext());
		 }
    	// The cursor is unregistered before closing so the activity does not later try to manage
    	// an already closed cursor.
    	if (cr != null && !cr.isClosed()) {
            stopManagingCursor(cr);
            cr.close();
        }	   
    	
    	categoryAdapter = new ArrayAdapter<String>(this,
    						android.R.layout.simple_spinner_item,
					        listCat);
	    categoryAdapter	.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    categorySpinner.setAdapter(categoryAdapter);
	   }
	
	/**
	 * Callers clear listDes first; otherwise each call appends another placeholder and food list
	 * to the old one. A new adapter is built on every call.
	 */
	private void descriptionSpinnerValue(String category)
	{
		
		final Cursor cr = myDbHelper.getDesValue(category);
    	startManagingCursor(cr);
    	listDes.add("Select Food");
    	if (cr != null && cr.moveToFirst())
		 {
		   do {
			   
			        listDes.add(cr.getString(0));
				  
		   } while (cr.moveToNext());
		 }
    	if (cr != null && !cr.isClosed()) {
            stopManagingCursor(cr);
            cr.close();
        }	   
    	
    	foodAdapter = new ArrayAdapter<String>(this,
    						android.R.layout.simple_spinner_item,
					        listDes);
	    foodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    foodSpinner.setAdapter(foodAdapter);
	   }
	  
	/**
	 * The loop overwrites temp on each row, so the last row's first column wins; an empty cursor
	 * leaves temp unchanged.
	 */
	public void listCalValue(String des)
	{
		Cursor cr = myDbHelper.getCalValue(des);
		startManagingCursor(cr);
	    if (cr != null && cr.moveToFirst())
	    {
	       do {
	    	    temp = cr.getString(0);
	    
	       } while (cr.moveToNext());
	    }
	    if (cr != null && !cr.isClosed()) {
            stopManagingCursor(cr);
            cr.close();
        }
	}
	
	@Override
	protected void onDestroy() {		
		super.onDestroy();
		myDbHelper.close();
		}
	
	@Override
	public void onClick(View view) {
		
		// The checks are separate ifs, not else-ifs, so a view matching several ids would trigger
		// each action.
		if(view instanceof Button) {
	     switch(view.getId()){
	     case R.id.btn_Id_Add:
	    	 generateRow();
	    	 break;
	     }
		} 
		if(view.getId()==AppConstants.NOTES_BUTTON_ID) {
			Intent intent = new Intent(this, CalorieNote.class);
			// NO_HISTORY keeps the notes screen out of the back stack once the user leaves it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	        startActivity(intent);
		}
		if(view.getId()==AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}
		if (view.getId() == AppConstants.HOME_BUTTON_ID) {
	    	 finishAllActivities();
	     }
	}
	
	/**
	 * The builder must exist before rowNumber, which sets its title. On Yes the row's id is used
	 * as its child index, cell 3 gives its calories, and the row is removed. Example: rows 1, 2, 3
	 * with 200, 150, 100 calories; deleting row 2 adds 150 to removeCal, so the total becomes 450
	 * - 150 = 300, and updateRowIds renumbers the rest to 1 and 2.
	 */
	private void rowRemove(final View v)
	{
		builder = new AlertDialog.Builder(this);
		rowNumber(v);
		
		 builder.setMessage("Do you want to delete?");
		 builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {				  
				  final int idRow = v.getId();
				  final TableRow  tempRow =   (TableRow) tl.getChildAt(idRow);
				  final TextView tempText= (TextView) tempRow.getChildAt(3);
				  try{
					   // A parse failure is only logged, and deletedCalValue keeps whatever it
					   // held before.
					   deletedCalValue = Integer.parseInt((String)tempText.getText());
				  }catch (NumberFormatException e) {Log.e("NumberException", e.getMessage());}
				     removeCal=removeCal+deletedCalValue;	
				     // Both counters step back so the next added row continues the numbering;
				     // updateRowIds then resets index from the actual rows.
				     rowId--;
				     index--;
				     tl.removeViewAt(idRow);
				     totalCalorieCalculated();
				     updateRowIds();
	           }
	       });
		 builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int id) {	           
	           }
	       });	 
		 builder.show();		
	}
	
	public void totalCalorieCalculated()
	{		
		mainCal=cal-removeCal;
		mTxtTotalCalorie.setText(String.valueOf(mainCal));
	}
	
	private void updateRowIds()
	{
		 // Starts at 1 to skip the header. Resetting each row's id to its position keeps ids
		 // usable as child indexes in rowRemove. After the loop, index equals the child count, one
		 // past the last row number. With no data rows left the loop does nothing.
		 for (int tableCount = 1; tableCount < tl.getChildCount(); tableCount++) { 
           	 TableRow rowTemp = (TableRow) tl.getChildAt(tableCount);
    	  	 rowTemp.setId(tableCount);   
    	  	 int tempT=tableCount;  
    	     String convertedValue = String.valueOf(tempT);
    	    
    	     TextView txt = (TextView) rowTemp.getChildAt(0);
    	     txt.setText(convertedValue);
    	     tempT++; 
    	     index=tempT;
		 }	
	}
	
	/**
	 * Reads the row's number cell (child 0) only to build the dialog title.
	 */
	public void rowNumber(View v) 
	{	
	  final int idRow = v.getId(); 
	  final TableRow  tempRow =   (TableRow) tl.getChildAt(idRow);
	  final TextView tempText= (TextView) tempRow.getChildAt(0);
	  try{
		numberOnDialog =Integer.parseInt((String)tempText.getText());
	  } catch (NumberFormatException e) {
		    	Log.e("NumberException", e.getMessage());
		    }
	  
	  builder.setTitle("Delete row no."+numberOnDialog);  
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {		
	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.txtView_title));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.caloriecalculator_screen));
	}

	@Override
	public void drawScreenComponents() {

		noServing = (EditText) findViewById(R.id.Ext_Id_noofserving);
		// Digits only, so servings normally parse as an int.
		noServing.setInputType(InputType.TYPE_CLASS_NUMBER);
		mTxtTotalCalorie= (TextView )findViewById(R.id.txt_totalcalorie);	
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);			
		aboutUsButton.setVisibility(View.GONE);
		mTxtTotalCalorie.setText("--");
		/* category spinner */   
		categorySpinner = (Spinner) findViewById(R.id.category_spinner); 
		foodSpinner = (Spinner) findViewById(R.id.food_spinner); 
		add=(Button)findViewById(R.id.btn_Id_Add);
		add.setOnClickListener(this);	    
		  
		/* adding heading row to table layout*/
		tl=(TableLayout)findViewById(R.id.tablelayout);
	    row1= new TableRow(this);	   
	    // One shared layout params object, with 1-pixel margins, is applied to every header and
	    // data cell.
	    txtViewMargin = new TableRow.LayoutParams(
	    		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
	    txtViewMargin.setMargins(1, 1, 1, 1);

	    // Header cells come from AppConstants.textValue; this row is child 0, which the id scheme
	    // relies on.
	    for(int i=0;i<AppConstants.textValue.length;i++)
	    {
	    	row1.addView(UIUtils.getTextView(this,AppConstants.textValue[i],R.color.Orange,R.color.black,1 ) ,txtViewMargin); 	
	    }
	    tl.addView(row1);
	    myDbHelper = new  CalorieCalculatorHelper(this);
	   
	    // The database must be created before it is opened; an IOException becomes an Error, which
	    // ends the screen instead of continuing without data.
	    try {
	    	myDbHelper.createDataBase();
		 	}catch (IOException ioe) {
		 	throw new Error("Unable to create database");
		 	}
	    try {
	    	myDbHelper.openDataBase();
		    }
		    catch(SQLException sqle){
			    throw sqle;
		    }
	    // Needs the opened helper and categorySpinner, so it must follow the steps above.
	    categorySpinnerValue();	
	 	categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
		 public void onItemSelected(AdapterView<?> categoryParent, View arg1,
               int arg2, long arg3) 
         {
		
			catParent=categoryParent.getSelectedItem().toString();
           if(categoryParent.getSelectedItem().toString().equals("Select Category"))
			  {
				// Cleared before each refill so descriptionSpinnerValue starts from an empty list.
				listDes.clear();
         		descriptionSpinnerValue(categoryParent.getSelectedItem().toString());
         		foodSpinner.setEnabled(false);
			  }
			 else
			  {   			   
                 listDes.clear();
                 descriptionSpinnerValue(categoryParent.getSelectedItem().toString());    
                 foodSpinner.setEnabled(true);
			  }
         }			
		
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		}); 
		
	 	foodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			 public void onItemSelected(AdapterView<?> foodParent, View arg1,
	               int arg2, long arg3) 
	         {			
				 fdParent=foodParent.getSelectedItem().toString();		
		         // Looks up the calorie value for the chosen food, so temp always follows the
		         // current food selection.
		         listCalValue( foodParent.getSelectedItem().toString());
		        
	         }			
			
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			}); 
	}
	
	public void generateRow()
	{  
		// Rejects empty or "0" servings and either placeholder. The single | operators evaluate
		// every operand, which is harmless here because each is a plain boolean test.
		if(noServing.getText().toString().equals("")|(noServing.getText().toString().equals("0"))|catParent.equals("Select Category")|fdParent.equals("Select Food"))
		{   
			final Toast toast = Toast.makeText(getApplicationContext(), "Please Enter No. of Servings(>0) Select Category and Select food",Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			
			mTxtTotalCalorie.setText("--");
			
		}
		else{
		final String noOfServing =noServing.getText().toString(); 
	 	// The field is cleared before parsing, so the next entry starts empty even if parsing
	 	// fails.
	 	noServing.setText("");
	 	try{
	 	noOfServing_Integer = Integer.parseInt(noOfServing);
	 	temp_Calorie=Integer.parseInt(temp);
        }catch (NumberFormatException e) {Log.e("NumberException", e.getMessage()); return;}
		
		/* dynamic table creation...*/
        row = new TableRow(this);	
	    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT)); 
	    row.setSelected(true);
	    // The id equals the child index the row gets, because the header occupies index 0.
	    row.setId(rowId++);
	    row.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
			rowRemove(v);				
			}
		});	    
	    setText1=String.valueOf(index++);	     
	    final String noofserving_Str=String.valueOf(noOfServing_Integer);	   
	    // Example: temp "120" and 3 servings give the cell "360", and cal grows by 360.
	    final String ValueOfCalorie=String.valueOf(temp_Calorie*noOfServing_Integer);
	    cal=cal+(temp_Calorie*noOfServing_Integer);
	    row.addView(UIUtils.getTextView1(this,setText1, R.color.grey , R.color.white ,1) ,txtViewMargin);
	    row.addView(UIUtils.getTextView2(this, foodSpinner.getSelectedItem().toString() , R.color.grey , R.color.white ,1),txtViewMargin);
	    row.addView(UIUtils.getTextView3(this, noofserving_Str, R.color.grey , R.color.white ,1),txtViewMargin);
	    row.addView(UIUtils.getTextView4(this,ValueOfCalorie, R.color.grey , R.color.white ,1),txtViewMargin);
	    tl.addView(row);
		}
	    // Runs after both the rejected and the accepted branch, so the keyboard hides either way.
	    final InputMethodManager mgr = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE); 
	    mgr.hideSoftInputFromWindow(add.getWindowToken(), 0); 
	    totalCalorieCalculated();  
	}		
	}

/*
 * Estimates daily water need in glasses and litres from body weight and an environment choice.
 * Each edit of the weight field and each environment selection goes through calculateOnSpinner,
 * which shows "--" for empty or non-numeric text and otherwise runs metricCalculator. The
 * environment listener writes its factor into the shared static AppConstants.value, which
 * metricCalculator multiplies in. The weight unit comes from the UnitsSession singleton and
 * defaults to "Kg" when unset.
 */
package com.zalbetor.android.healthcalz;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class HwrcScreen extends  BaseActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener
{
   private Spinner spinner_EnvironmentCondition;
   private EditText mEdtTxt_Kg;
        
   private TextView  mTxt_Glassses, mTxt_Liters;
   /**
    * Weight in kilograms once metricCalculator has run; a failed parse leaves the previous value
    * in place.
    */
   private float mWeight;
 
   private double calPound , valDrink, valLiters,valGlass;
   /**
    * Kilograms to pounds factor: 70 kg gives 154.322 lb.
    */
   private double poundVal = 2.2046;
   private TextView mTxtHwrWeight;
   private TextView mTxtMeasurement;
      
   
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   }
   @Override
   protected void createScreen() {
       super.createScreen();
       drawSpecificLayout();
       drawScreenComponents();
     
  }
   
   /**
    * Pipeline: weight in kg, times poundVal for pounds, times the environment factor, times
    * HWRCONSTANT1 for litres, and litres divided by HWRCONSTANT2 for glasses. Both outputs are
    * scaled by DECIMAL_TWOPLACE, rounded and divided back.
    */
   public void metricCalculator(){
	   final String weight_String = mEdtTxt_Kg.getText().toString();
		
		if(!UnitsSession.getInstance().getWeight().equals("Kg"))
		{
			try
			{
				mWeight = Float.parseFloat(weight_String);		
			}catch(NumberFormatException e){Log.e("NumberException", e.getMessage());}
			// Any non-Kg unit goes through ConverterUtility.getKg, which converts only "Lbs".
			mWeight = ConverterUtility.getKg(UnitsSession.getInstance().getWeight(), mWeight);
		}
		else
		{
			try{
			mWeight = Float.parseFloat(weight_String);	
			}catch(NumberFormatException e){Log.e("NumberException", e.getMessage());}	
		}
		calPound = mWeight * poundVal;		
		valDrink = calPound * AppConstants.value;
		valLiters = valDrink * AppConstants.HWRCONSTANT1;
		valGlass = valLiters / AppConstants.HWRCONSTANT2;
		
		final float valglassRound=(float)(Math.round(valGlass * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);
		final float vallitersRound=(float)(Math.round(valLiters * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);
		
		mTxt_Glassses.setText(String.valueOf(valglassRound));
		mTxt_Liters.setText(String.valueOf(vallitersRound));
   }
 public void visibilityMode()
   {
	   mTxt_Glassses.setVisibility(View.VISIBLE);
       mTxt_Liters.setVisibility(View.VISIBLE);
   }
   
   /**
    * Matches the spinner's exact labels; an unmatched label leaves the factor unchanged and does
    * not recompute.
    */
   AdapterView.OnItemSelectedListener mEnvironment = new AdapterView.OnItemSelectedListener() {  
       public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,	 long arg3) 
       {  	
      	 if(spinner_EnvironmentCondition.getSelectedItem().toString().equals("Extreme Heat"))
            {
      		AppConstants.value= AppConstants.EXTREMEHEAT_VALUE;
      		calculateOnSpinner();
            }            
             else if(spinner_EnvironmentCondition.getSelectedItem().toString().equals("Normally Warm Environment"))
            {
	          AppConstants.value= AppConstants.NORMALLYWARM_VALUE;
	          calculateOnSpinner();
			}
             else if(spinner_EnvironmentCondition.getSelectedItem().toString().equals("Normally Cool Environment"))
            {
        	 AppConstants.value= AppConstants.NORMALLYCOOL_VALUE;
        	 calculateOnSpinner();        	
			}
             else if(spinner_EnvironmentCondition.getSelectedItem().toString().equals("Extreme Cold"))
            {
	          AppConstants.value= AppConstants.EXTREMECOLD_VALUE;
	          calculateOnSpinner();
			}
       }
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {		
	}    
  };
  
   @Override
   public void onClick(View v)  {

		if (v.getId() == AppConstants.NOTES_BUTTON_ID) {
			final Intent intent = new Intent(this, HwrNotes.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
		 if(v.getId()==AppConstants.REFERENCES_BUTTON) {
			 // Passes "hwr" so the unit screen knows which calculator opened it.
			 showUnitActivity(this, "hwr");
		 	}
	     if (v.getId() == AppConstants.HOME_BUTTON_ID) {
	         finishAllActivities();
	     }	
	}
   
  
   /**
    * Empty because the environment spinner uses mEnvironment instead of these.
    */
   @Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
   
   @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
   
 	@Override
	public void drawSpecificLayout() {
 		setScreenTitle(getString(R.string.hwrc));
 		mParentLinearLayout
 				.addView(inflateChildLayout(R.layout.hwrc_screen));
 	}

 	@Override
 	public void drawScreenComponents() {

 		mEdtTxt_Kg = (EditText) findViewById(R.id.Kg);
 		mEdtTxt_Kg.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
 		mTxt_Glassses = (TextView) findViewById(R.id.txt_glassses);
 		mTxt_Liters = (TextView) findViewById(R.id.txt_liters);
 		mTxtHwrWeight = (TextView) findViewById(R.id.hwrc_txt_weight_kg);
 	    mTxtMeasurement = (TextView) findViewById(R.id.txt_measurement_units);
 	    mMeasurementNotes.setVisibility(View.VISIBLE);
 	    mTxtMeasurement.setVisibility(View.VISIBLE);	
 	    aboutUsButton.setVisibility(View.GONE);
 	   
	 	// The default is written back to the session so metricCalculator's unit check sees "Kg".
	 	if(UnitsSession.getInstance().getWeight() != null)
			mTxtHwrWeight.setText(UnitsSession.getInstance().getWeight());

		else 
		{
			UnitsSession.getInstance().setWeight("Kg");
			mTxtHwrWeight.setText(UnitsSession.getInstance().getWeight());
		}	

		if (UnitsSession.getInstance().getUnits() != null)
			mTxtMeasurement.setText(UnitsSession.getInstance().getUnits());
		
	    else
		  mTxtMeasurement.setText(" Metric");

	    spinner_EnvironmentCondition = (Spinner) findViewById(R.id.envron_condition);	   
	    spinner_EnvironmentCondition.setOnItemSelectedListener(mEnvironment);
       
	    mEdtTxt_Kg.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable s) {				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Recomputes on every character, so the outputs track the field as it is typed.
				calculateOnSpinner();
			}
		});
 	}
  /**
   * Empty or "." input shows "--"; text with anything but digits, spaces or dots, such as "abc",
   * also shows "--"; "70" is computed and the outputs are made visible.
   */
  public void calculateOnSpinner()
  {
	  if(mEdtTxt_Kg.getText().toString().trim().equals("")|mEdtTxt_Kg.getText().toString().trim().equals("."))
	  {
		   mTxt_Glassses.setText("--");
		   mTxt_Liters.setText("--");
	  } 
	  else if(!mEdtTxt_Kg.getText().toString().matches("[0-9 .]*"))
	  {
		  mTxt_Glassses.setText("--");
		   mTxt_Liters.setText("--");
	  }
	  else
	  {
		  metricCalculator();    	
		  visibilityMode();
	  }
  }
 	
}

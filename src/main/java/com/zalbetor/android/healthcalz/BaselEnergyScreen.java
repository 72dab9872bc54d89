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

/*
 *  This is the BaselEnergyScreen class. 
 * Holds the calculation method for calculating BEE
 */

public class BaselEnergyScreen extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {

	private TextView mTxtBeeWeight;

	private EditText mEditTextWeight, mEditTextHeight;

	/**
	 * These fields hide the base class's fields of the same name. drawScreenComponents rebinds
	 * mTxtMeasurement to the same view id.
	 */
	private TextView mTxtMeasurement, mEditTextAge;

	private float mWeight, mHeight, age;

	private Spinner spinnerGender;

	private float beeFemale, beeMale;

	private TextView mTextResult;

	/**
	 * 0 is Male and 1 is Female, following the spinner position. It starts as Male before any
	 * selection.
	 */
	private int itemSelectedGender = 0;

	private TextView mTxtBeeHeight;

	private float beeMaleRound;

	private float beeFemaleRound;
	
	

	private String[] items = { "Male", "Female" };
	

	/* 
	 * 
	 * Holds the onCreate method for creating BaseEnergyScreen
	 */
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is built in createScreen, which super.onCreate calls.
		super.onCreate(savedInstanceState);

		

	}

	@Override
	protected void createScreen() {
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();

	}
	
	/* 
	 * 
	 * Holds the calculation methods for calculating BEE
	 * In this method value for weight in metric units are decided
	 * and converted according to the settings in the unit section
	 */
	

	public void metricMaleCalculator() {

		String weight_String = mEditTextWeight.getText().toString();

		// Weight in any other unit is converted to kilograms with ConverterUtility.getKg before
		// the formula uses it.
		if (UnitsSession.getInstance().getWeight() != "Kg")

		{
			
				try {
					// If parsing fails, "--" is shown and nothing is converted.
					mWeight = Float.parseFloat(weight_String);
				} catch (NumberFormatException exception) 
				{
					Log.e("NumberException", exception.getMessage());
					mTextResult.setText("--");
					return;
				}
			

			mWeight = ConverterUtility.getKg(UnitsSession.getInstance()
					.getWeight(), mWeight);

		} else {

			try {

				mWeight = Float.parseFloat(weight_String);
			} catch (NumberFormatException exception) {
				Log.e("NumberException", exception.getMessage());

			}
		}

		String height_String = mEditTextHeight.getText().toString();

		if (UnitsSession.getInstance().getHeight() != "cm")

		{

			mHeight = Float.parseFloat(height_String);

			// Height in any other unit is converted to centimetres with ConverterUtility.getCm.
			mHeight = ConverterUtility.getCm(UnitsSession.getInstance()
					.getHeight(), mHeight);

		} else {

			try {

				mHeight = Float.parseFloat(height_String);
			} catch (NumberFormatException exception) {
				Log.e("NumberException", exception.getMessage());
			}

		}

		String age_String = mEditTextAge.getText().toString();

		try {

			age = Float.parseFloat(age_String);

		} catch (NumberFormatException exception) {
			Log.e("NumberException", exception.getMessage());
		}
		
		//Method for the calculation of Basel Energy for Males

		beeMale = (float) (AppConstants.BEE_CONSTANT1 + AppConstants.BEE_CONSTANTS2 * mWeight
				+ AppConstants.BEE_CONSTANTS3 * mHeight - age * AppConstants.BEE_CONSTANTS4);
		
		//below code is to round the float value up to 2 decimal places
		
		 beeMaleRound = (float) (Math.round(beeMale * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);

		// Male formula is 66.5 + 13.75·kg + 5.003·cm − 6.775·age. For example, 80 kg, 180 cm and
		// 40 years gives 66.5 + 1100 + 900.54 − 271 = 1796.04, which is shown rounded to two
		// decimals.
		mTextResult.setText(String.valueOf(beeMaleRound));

	}
	
	/* 
	 * 
	 * Holds the calculation methods for calculating BEE
	 * In this method value for weight in metric units are decided
	 * and converted according to the settings in the unit section
	 */

	public void metricFemaleCalculator() {

		String weight_String = mEditTextWeight.getText().toString();

		if (UnitsSession.getInstance().getWeight() != "Kg")

		{
			

				try {
					mWeight = Float.parseFloat(weight_String);
				} catch (NumberFormatException exception) {
					Log.e("NumberException", exception.getMessage());
					mTextResult.setText("--");
					return;
				}
			

			mWeight = ConverterUtility.getKg(UnitsSession.getInstance()
					.getWeight(), mWeight);

		} else {

			try {

				mWeight = Float.parseFloat(weight_String);
			} catch (NumberFormatException exception) {
				Log.e("NumberException", exception.getMessage());

			}
		}

		String height_String = mEditTextHeight.getText().toString();

		if (UnitsSession.getInstance().getHeight() != "cm")

		{

			mHeight = Float.parseFloat(height_String);

			mHeight = ConverterUtility.getCm(UnitsSession.getInstance()
					.getHeight(), mHeight);

		} else {

			try {

				mHeight = Float.parseFloat(height_String);
			} catch (NumberFormatException exception) {
				Log.e("NumberException", exception.getMessage());

			}

		}

		String age_String = mEditTextAge.getText().toString();

		try {

			age = Float.parseFloat(age_String);

		} catch (NumberFormatException exception) {
			Log.e("NumberException", exception.getMessage());

		}
		
		//Method for the calculation of Basel Energy for Females

		beeFemale = (float) (AppConstants.BEE_CONSTANT5 + AppConstants.BEE_CONSTANT6 * mWeight
				+ AppConstants.BEE_CONSTANT7 * mHeight - age * AppConstants.BEE_CONSTANT8);
		
		//rounding the float value upto two decimal places
		beeFemaleRound = (float) (Math.round(beeFemale * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);

		// Female formula is 655.1 + 9.563·kg + 1.85·cm − 4.676·age. For example, 60 kg, 165 cm and
		// 30 years gives 655.1 + 573.78 + 305.25 − 140.28 = 1393.85.
		mTextResult.setText(String.valueOf(beeFemaleRound));
	}

	/* 
	 * 
	 * Holds the method for handling the Spinner option click event
	 */
	
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3) {

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	
	/* 
	 * 
	 * Holds the method for handling Spinner option click event
	 */

	
	AdapterView.OnItemSelectedListener mGender = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View v,
				int position, long id) {
			// The position is stored before validating, so validationMethod picks the formula for
			// the new selection. Both cases do the same thing.
			itemSelectedGender = position;
			switch (position) {
			case 0: {

				validationMethod();

			}
				break;
			case 1: {

				validationMethod();

			}
				break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			// Do nothing.

		}
	};
	/* 
	 * 
	 * Holds the method for handling List item click event in Basel Energy screen
	 */
	
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
	
	/* 
	 * 
	 * Holds the method for creating the layout of Basel Energy screen
	 */

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.bee));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.baselenergy_screen));

	}
	
	
	/* 
	 * 
	 * Holds the method for setting the components of Basel Energy screen
	 */

	@Override
	public void drawScreenComponents() {
		mEditTextWeight = (EditText) findViewById(R.id.meditTextWeight);
		mEditTextHeight = (EditText) findViewById(R.id.meditTextHeight);
		mEditTextAge = (EditText) findViewById(R.id.meditTextAge);

		// Decimal input still allows a lone ".", which validationMethod treats the same as an
		// empty field.
		mEditTextWeight.setInputType(InputType.TYPE_CLASS_NUMBER	 | InputType.TYPE_NUMBER_FLAG_DECIMAL );
		mEditTextHeight.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		mEditTextAge.setInputType(InputType.TYPE_CLASS_NUMBER	 | InputType.TYPE_NUMBER_FLAG_DECIMAL );
		
		spinnerGender = (Spinner) findViewById(R.id.spinnerGender);

		mTextResult = (TextView) findViewById(R.id.bee_result);

		spinnerGender.setOnItemSelectedListener(mGender);

		mTxtBeeHeight = (TextView) findViewById(R.id.bee_txt_height_unit);
		mTxtBeeWeight = (TextView) findViewById(R.id.bee_txt_weight_unit);
		mTxtMeasurement = (TextView)findViewById(R.id.txt_measurement_units);


		// units , weight and height
		
		mMeasurementNotes.setVisibility(View.VISIBLE);
		mTxtMeasurement.setVisibility(View.VISIBLE);
		aboutUsButton.setVisibility(View.GONE);

		// With no stored weight unit, the defaults Kg and m are written into the shared
		// UnitsSession. Because "m" is not "cm", height then goes through ConverterUtility.getCm.
		if ((UnitsSession.getInstance().getWeight()) != null) {

			mTxtBeeWeight.setText(UnitsSession.getInstance().getWeight());
			mTxtBeeHeight.setText(UnitsSession.getInstance().getHeight());

		} else {
			UnitsSession.getInstance().setHeight("m");
			UnitsSession.getInstance().setWeight("Kg");
            mTxtBeeWeight.setText(UnitsSession.getInstance().getWeight());
			mTxtBeeHeight.setText(UnitsSession.getInstance().getHeight());

		}
		
		if ((UnitsSession.getInstance().getUnits()) != null) {

			mTxtMeasurement.setText(UnitsSession.getInstance().getUnits());

		} else {
			
			// Fallback label used when no unit system is stored.
			mTxtMeasurement.setText(" Metric");
		}
		
		
		// Each field revalidates on every text change, so the result updates as the user types.
		mEditTextAge.addTextChangedListener(new TextWatcher()

		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				validationMethod();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});

		mEditTextHeight.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				validationMethod();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
		mEditTextWeight.addTextChangedListener(new TextWatcher()
		{
			
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				validationMethod();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});

	}

	
	/* 
	 * 
	 * Holds the method for handling click event in Basel Energy screen
	 */
	
	
	@Override
	public void onClick(View view) {

		// The notes button (id 100 from the base class) opens BeeNotes without history, and 102
		// opens the unit settings with the key "bee".
		if (view.getId() == AppConstants.NOTES_BUTTON_ID) {
			Intent intent = new Intent(this, BeeNotes.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
		if (view.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this,"bee");
		}
		if (view.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}

		
	}
	
	
	/* 
	 * 
	 * Holds the method for validating the component of Basel Energy screen for BEE calculation
	 * 
	 */
	
	public void validationMethod() {
		
		// Any blank field, or a field holding only ".", shows "--" and skips the calculation.
		if ((mEditTextAge.getText().toString().trim().equals(""))
				| (mEditTextHeight.getText().toString().trim().equals(""))
				| (mEditTextWeight.getText().toString().trim().equals("")) 
				| (mEditTextAge.getText().toString().trim().equals("."))
				| (mEditTextHeight.getText().toString().trim().equals("."))
				| (mEditTextWeight.getText().toString().trim().equals("."))) {
			
            mTextResult.setText("--");

		} else
		{
			
			
			// Position 0 uses the male formula and any other position uses the female one.
			if (itemSelectedGender == 0)

			{
				
				
				metricMaleCalculator();
			}

			else

			{
				
				metricFemaleCalculator();
				
				
				

			}
			
		}
	}
}

/*
 * Computes an LDL value live from total cholesterol, HDL and triglyceride entries, and links to
 * notes, units and home. createScreen inflates the layout and then binds the views; each of the
 * three text watchers calls executionMethodLdl on every edit. That method shows "--" until all
 * three inputs hold more than a blank or a lone point, and otherwise runs ldlCalculator, which
 * parses into the float fields and writes the result.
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
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

/**
 * This class contains the methods, to perform the ldl
 * calculation
 *
 */
public class LdlCalculatorScreen extends BaseActivity implements	View.OnClickListener{
	private EditText editTextCholesterol;
	private EditText editTextHdl;
	private TextView mCalculatedLDLright;
	private EditText editTextTriglycerides;

	/**
	 * These hold the last value each field parsed to; they start at 0, and a failed parse leaves
	 * the earlier value in place.
	 */
	private float TotalCholevalue;
	private float TriglycerideValue;
	private float HdlValue;

	/**
	 * (non-Javadoc)
	 *
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void createScreen() {
		// The layout must be added to mParentLinearLayout before drawScreenComponents, or its
		// findViewById calls would not find the input fields.
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();

	}

	/**
	 * this method calculates the ldl value (total cholesterol - hdl -
	 * triglycerides / 5) and shows it rounded to two decimals
	 */
	public void ldlCalculator() {

		// Each field is parsed on its own, so one bad entry is logged and the others still update.
		String strCholestrol = editTextCholesterol.getText()
				.toString();
		try {
			TotalCholevalue = Float.parseFloat(strCholestrol);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		String strHDL = editTextHdl.getText().toString();
		try {
			HdlValue = Float.parseFloat(strHDL);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		String strTriglycerides = editTextTriglycerides.getText()
				.toString();
		try {
			TriglycerideValue = Float.parseFloat(strTriglycerides);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		// Division binds first, so only the triglycerides are divided by 5: 200 - 50 - 150 / 5 =
		// 120.
		float calculatedldl = TotalCholevalue - HdlValue
				- TriglycerideValue / 5;

		// Scales by DECIMAL_TWOPLACE, rounds to a whole number and divides back down to trim the
		// decimals.
		float ldlCalculation = (float) (Math.round(calculatedldl * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);

		mCalculatedLDLright.setText(String.valueOf(ldlCalculation));

	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.LDLcalculator));
		mParentLinearLayout
				.addView(inflateChildLayout(R.layout.ldlcalculator_screen));
	}

	/**
	 * this method sets up the input fields and their listeners
	 */
	@Override
	public void drawScreenComponents() {
		editTextCholesterol = (EditText) findViewById(R.id.edittxt_cholesterol);
		editTextHdl = (EditText) findViewById(R.id.edittxt_HDL);
		editTextTriglycerides = (EditText) findViewById(R.id.edittxt_Triglycerides);
		mCalculatedLDLright = (TextView) findViewById(R.id.txt_CalculatedLDLright);
		// Decimal number keyboard without the signed flag, so a minus sign cannot be typed.
		editTextCholesterol.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		editTextHdl.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		editTextTriglycerides.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		// Hides shared views that this screen does not use.
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		aboutUsButton.setVisibility(View.GONE);

		// onTextChanged fires on each keystroke, so the result follows every edit in any of the
		// three fields.
		editTextTriglycerides.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				executionMethodLdl();
			}

			public void afterTextChanged(Editable s) {

			}
		});

		editTextCholesterol.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				executionMethodLdl();
			}

			public void afterTextChanged(Editable s) {

			}
		});

		editTextHdl.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				executionMethodLdl();
			}

			public void afterTextChanged(Editable s) {

			}
		});

	}

	// Switching to notes, units or home
	public void onClick(View target) {
		// Separate checks rather than else-if; at most one matches because each compares against a
		// different constant.
		if (target.getId() == AppConstants.NOTES_BUTTON_ID) {
			Intent LauchNotes = new Intent(this, CholesterolNotes.class);
			// NO_HISTORY keeps the notes screen off the back stack once the user leaves it.
			LauchNotes.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(LauchNotes);
		}
		if (target.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this, "ldl");
		}
		if (target.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
	}

	public void executionMethodLdl() {
		// The non-short-circuit | evaluates all six tests, giving the same result as ||; any field
		// that is blank or only "." after trimming blocks the calculation.
		if ((editTextTriglycerides.getText().toString().trim().equals("")
				| editTextTriglycerides.getText().toString().trim().equals(".")
				| editTextCholesterol.getText().toString().trim().equals(".")
				| editTextHdl.getText().toString().trim().equals(".")
				| editTextCholesterol.getText().toString().trim().equals("")
				| editTextHdl.getText().toString().trim().equals(""))) {
			mCalculatedLDLright.setText("--");
		} else {

			ldlCalculator();

		}
	}
}

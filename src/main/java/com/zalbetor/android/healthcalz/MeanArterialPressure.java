/*
 * Computes mean arterial pressure and pulse pressure live from systolic and diastolic entries, and
 * links to notes, units and home. createScreen inflates the layout before binding views, and both
 * text watchers call executionMethodMap on each edit. That method shows "--" in both outputs while
 * either input is blank or a lone point, and otherwise runs arterialPressure and then
 * pulsePressure. The two methods each re-read and re-parse both fields into the shared sbp and dbp
 * fields.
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
 * This class contains the methods, to perform the map and pulse pressure
 * calculation
 * 
 */
public class MeanArterialPressure extends BaseActivity implements
		View.OnClickListener {

	private EditText mEditTextDbp;

	private EditText mEditTextSbp;

	private TextView mEditTextMap;

	private TextView mEditTextPp;

	/**
	 * Shared by arterialPressure and pulsePressure; they start at 0, and a failed parse keeps the
	 * previous value.
	 */
	private float dbp;

	private float sbp;

	private float pp;

	private float map;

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
		// Layout is inflated first so the findViewById calls in drawScreenComponents can resolve
		// the fields.
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();

	}

	/**
	 * this method calculates the mean arterial pressure
	 */
	public void arterialPressure() {

		// Parse failures are only logged, so the calculation still runs with the last stored
		// value.
		String Sbp_String = mEditTextSbp.getText().toString();
		try {
			sbp = Float.parseFloat(Sbp_String);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		String Dbp_String = mEditTextDbp.getText().toString();
		try {
			dbp = Float.parseFloat(Dbp_String);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		// Left to right, dbp * 2 is divided by 3 and sbp / 3 is added: sbp 120 and dbp 80 give
		// 53.33 + 40 = 93.33.
		map = dbp * 2 / 3 + sbp / 3;
		// Scales by DECIMAL_TWOPLACE, rounds and divides back to cut the displayed decimals.
		float MAPRound = (float) (Math.round(map * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);
		mEditTextMap.setText(String.valueOf(MAPRound));
	}

	/**
	 * this method calculates the pulse pressure
	 */
	public void pulsePressure() {

		String Sbp_String = mEditTextSbp.getText().toString();
		try {
			sbp = Float.parseFloat(Sbp_String);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		String Dbp_String = mEditTextDbp.getText().toString();
		try {
			dbp = Float.parseFloat(Dbp_String);
		} catch (NumberFormatException e) {
			Log.e("NumberException", e.getMessage());
		}

		// Plain difference, e.g. 120 - 80 = 40; no check stops a negative result when dbp exceeds
		// sbp.
		pp = sbp - dbp;
		float PPRound = (float) (Math.round(pp * AppConstants.DECIMAL_TWOPLACE)
				/ AppConstants.DECIMAL_TWOPLACE);
		mEditTextPp.setText(String.valueOf(PPRound));
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.MAP));
		mParentLinearLayout
				.addView(inflateChildLayout(R.layout.meanarterialpressure_screen));
	}

	/**
	 * this method sets up the input fields and their listeners
	 */
	@Override
	public void drawScreenComponents() {
		mEditTextSbp = (EditText) findViewById(R.id.meditTextSBP);
		mEditTextDbp = (EditText) findViewById(R.id.meditTextDBP);
		mEditTextMap = (TextView) findViewById(R.id.meditTextMAP);
		mEditTextPp = (TextView) findViewById(R.id.meditTextPP);
		// Only the two inputs get the decimal keyboard; the MAP and PP views are outputs written
		// by the calculations.
		mEditTextSbp.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		mEditTextDbp.setInputType(InputType.TYPE_CLASS_NUMBER
				| InputType.TYPE_NUMBER_FLAG_DECIMAL);

		mMeasurementNotes.setVisibility(View.GONE);
		aboutUsButton.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		// Any change to either pressure recalculates both results at once.
		mEditTextSbp.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				executionMethodMap();

			}

			public void afterTextChanged(Editable s) {

			}
		});

		mEditTextDbp.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				executionMethodMap();

			}

			public void afterTextChanged(Editable s) {

			}
		});

	}

	// Switching to notes, units or home
	public void onClick(View target) {
		if (target.getId() == AppConstants.NOTES_BUTTON_ID) {
			// NO_HISTORY drops the notes screen from the back stack after the user leaves it.
			Intent LauchNotes = new Intent(this, MapNotes.class);
			LauchNotes.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(LauchNotes);
		}
		if (target.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this, "map");
		}
		if (target.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
	}

	public void executionMethodMap() {
		// The non-short-circuit | still checks all four tests; both outputs reset to "--" together
		// so they never show a value for half the input.
		if ((mEditTextSbp.getText().toString().trim().equals("")
				| mEditTextDbp.getText().toString().trim().equals("")
				| mEditTextSbp.getText().toString().trim().equals(".") | mEditTextDbp
				.getText().toString().trim().equals("."))) {
			mEditTextMap.setText("--");
			mEditTextPp.setText("--");
		} else {
			// Both outputs are refreshed on each edit, and each method does its own parsing.
			arterialPressure();
			pulsePressure();

		}
	}
}

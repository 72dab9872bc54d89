/*
 * Lets the user choose units for weight and height as Metric, English or Others, and keeps the
 * choice in the shared UnitsSession. A mode button writes the units and a mode label to the
 * session and refills both spinners through changeAdapter, which always leaves them disabled. Only
 * Others enables them again and writes each new selection back. On start the spinners are rebuilt
 * from the stored mode, and on back the unit_id extra picks which calculator screen opens next.
 * createScreen adds the unit layout before looking up its views, since the views live in that
 * layout.
 */
package com.zalbetor.android.healthcalz;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class UnitActivity extends BaseActivity {
	private Button mBtnMetric, mBtnEnglish, mBtnOthers;
	private Spinner mTxtHeightSpinner, mTxtWeightSpinner;
	/**
	 * Holds the calling calculator's key from the unit_id extra, and stays null when the screen
	 * was opened without extras.
	 */
	private String callID;

	/**
	 * Each array becomes a spinner's contents. Index 0 is the entry shown first, except in Others
	 * mode, where the stored unit is shown.
	 */
	private final String[] mHeightOthersMetric = { "m", "cm", "Inch", "Ft" },
			mHeightOthersEnglish = { "Ft", "cm", "Inch", "m" },
			mHeightMetric = { "m" }, mWeightMetric = { "Kg" },
			mHeightEnglish = { "Ft" }, mWeightEnglish = { "Lbs" },
			mWeightOthersMetric = { "Kg", "Lbs" },
			mWeightOthersEnglish = { "Lbs", "Kg" };

	String[] height = { "mHeightEnglish", "mHeightMetric",
			"mHeightOthersMetric", "mHeightOthersEnglish", };

	String[] weight = { "mWeightMetric", "mWeightEnglish",
			"mWeightOthersMetric", "mWeightOthersEnglish", };

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void createScreen() {
		super.createScreen();
		drawSpecificLayout();
		if (getIntent().getExtras() != null) {
			callID = getIntent().getExtras().getString("unit_id");
		}
		drawScreenComponents();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.Unitheadline));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.unit_screen));

	}

	@Override
	public void drawScreenComponents() {
		mBtnMetric = (Button) findViewById(R.id.btn_unit_metric);
		mBtnEnglish = (Button) findViewById(R.id.btn_unit_english);
		mBtnOthers = (Button) findViewById(R.id.btn_unit_others);
		mTxtHeightSpinner = (Spinner) findViewById(R.id.txt_height_unit);
		mTxtWeightSpinner = (Spinner) findViewById(R.id.txt_weight_unit);
		mTxtMeasurement = (TextView) findViewById(R.id.txt_measurement_units);

		// The notes text, measurement text and notes button are base-screen parts that this screen
		// hides.
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		notesButton.setVisibility(View.GONE);
		setInitSpinnerAdapter();

		mBtnOthers.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The adapter is picked from the units stored before this click. Each set below
				// replaces the one before it, so the session is left with weight "Lbs" and height
				// "Inch".
				setSpinnerAdapterOthers();
				UnitsSession.getInstance().setWeight("Kg");
				UnitsSession.getInstance().setHeight("m");
				UnitsSession.getInstance().setWeight("Lbs");
				UnitsSession.getInstance().setHeight("cm");
				UnitsSession.getInstance().setHeight("Ft");
				UnitsSession.getInstance().setHeight("Inch");
				UnitsSession.getInstance().setUnits(" Others");
			}

		});

		mBtnMetric.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				UnitsSession.getInstance().setWeight("Kg");
				UnitsSession.getInstance().setHeight("m");
				UnitsSession.getInstance().setUnits(" Metric");
				setSpinnerAdapterMetric();
			}
		});

		mBtnEnglish.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				UnitsSession.getInstance().setWeight("Lbs");
				UnitsSession.getInstance().setHeight("Ft");
				UnitsSession.getInstance().setUnits(" English");
				setSpinnerAdapterEnglish();
			}

		});
	}

	private void setSpinnerAdapterMetric() {
		changeAdapter(mWeightMetric, mHeightMetric);

	}

	private void setSpinnerAdapterEnglish() {
		changeAdapter(mWeightEnglish, mHeightEnglish);
	}

	/**
	 * Chooses the several-unit lists. The if/else after the Kg/m test always has the final say, so
	 * the Ft-first and Lbs-first lists appear only when that second test passes (height "Ft",
	 * weight "Lbs"). In every other case, including a null weight, the m-first and Kg-first lists
	 * are used.
	 */
	private void setSpinnerAdapterOthers() {

		if (UnitsSession.getInstance().getWeight() != null) {
			if (UnitsSession.getInstance().getWeight().equals("Kg")
					& UnitsSession.getInstance().getHeight().equals("m")) {
				this.changeAdapter(mWeightOthersMetric, mHeightOthersMetric);
			}

			if (UnitsSession.getInstance().getHeight() == "Ft"
					& UnitsSession.getInstance().getWeight().equals("Lbs")) {
				changeAdapter(mWeightOthersEnglish, mHeightOthersEnglish);
			} else
				changeAdapter(mWeightOthersMetric, mHeightOthersMetric);
		} else {
			changeAdapter(mWeightOthersMetric, mHeightOthersMetric);
		}
		// changeAdapter disables both spinners, so they are turned back on only here.
		mTxtWeightSpinner.setEnabled(true);
		mTxtHeightSpinner.setEnabled(true);
		// Each spinner starts at the stored unit, so the listeners below write back the last choice.
		mTxtWeightSpinner.setSelection(((ArrayAdapter<String>) mTxtWeightSpinner.getAdapter())
				.getPosition(UnitsSession.getInstance().getWeight()));
		mTxtHeightSpinner.setSelection(((ArrayAdapter<String>) mTxtHeightSpinner.getAdapter())
				.getPosition(UnitsSession.getInstance().getHeight()));

		mTxtHeightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Stores the selected label itself; for example, picking "cm" sets height to "cm".
				UnitsSession.getInstance().setHeight(parent.getSelectedItem().toString());
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		mTxtWeightSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						UnitsSession.getInstance().setWeight(
								parent.getSelectedItem().toString());
					}

					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
	}

	/**
	 * Only the home and about-us button ids act here, and any other view click does nothing.
	 */
	public void onClick(View v) {
		if (v.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
		if (v.getId() == AppConstants.ABOUTUS_BUTTON) {
			showAboutUsActivity(this);
		}

	}

	@Override
	public void onBackPressed() {
		// After the base back handling, starts the calculator that matches callID. The matches are
		// case-sensitive: "Calorie" is capitalized but "bmi" is not. Any other value, or a null
		// callID, starts nothing.
		super.onBackPressed();

		if (callID != null) {
			if (callID.equals("bmi"))
				showNextScreen(this, BmiCalculatorScreen.class);
			else if (callID.equals("bsa"))
				showNextScreen(this, BsaCalculatorScreen.class);
			else if (callID.equals("bee"))
				showNextScreen(this, BaselEnergyScreen.class);
			else if (callID.equals("hwr"))
				showNextScreen(this, HwrcScreen.class);
			else if (callID.equals("Calorie"))
				showNextScreen(this, CalorieCalculatorScreen.class);
			else if (callID.equals("map"))
				showNextScreen(this, MeanArterialPressure.class);
			else if (callID.equals("ldl"))
				showNextScreen(this, LdlCalculatorScreen.class);
		}

	}

	/**
	 * Rebuilds the spinners from the stored mode label, which keeps the leading space that the
	 * buttons write. With no mode stored yet it shows Metric, and a non-null label other than the
	 * three sets no adapter.
	 */
	private void setInitSpinnerAdapter() {
		if (UnitsSession.getInstance().getUnits() != null) {
			if (UnitsSession.getInstance().getUnits().equals(" English")) {
				setSpinnerAdapterEnglish();
			} else if (UnitsSession.getInstance().getUnits().equals(" Metric")) {
				setSpinnerAdapterMetric();
			}

			else if (UnitsSession.getInstance().getUnits().equals(" Others")) {
				setSpinnerAdapterOthers();
			}
		} else
			setSpinnerAdapterMetric();

	}

	/**
	 * Takes the weight array first. Each call builds new adapters, so any earlier selection is
	 * replaced. It then disables both spinners, which leaves fixed units read-only.
	 */
	public void changeAdapter(String[] weight, String[] Height) {
		ArrayAdapter<String> mHeightAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Height);
		ArrayAdapter<String> mWeightAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weight);
		mHeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mWeightAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mTxtHeightSpinner.setAdapter(mHeightAdapter);
		mTxtWeightSpinner.setAdapter(mWeightAdapter);
		mTxtWeightSpinner.setEnabled(false);
		mTxtHeightSpinner.setEnabled(false);
	}
}

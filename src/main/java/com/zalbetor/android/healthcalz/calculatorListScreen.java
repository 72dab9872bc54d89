/*
 * Shows the seven calculators as a list and opens the one tapped. Each position maps to a screen
 * in the same order as calculator_Name. Footer buttons are routed through onClick, and home calls
 * finishAllActivities. createScreen builds the list layout before the list view is looked up.
 */
package com.zalbetor.android.healthcalz;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import java.util.ArrayList;

public class calculatorListScreen extends BaseActivity {

	private ListView listView;
	private String[] calculator_Name = { "Calorie Calculator", "Body Mass Index(BMI)", "Body Surface Area(BSA)",
			"Basal Energy Expenditure(BEE)", "Mean Arterial Pressure(MAP)", "Human Water Requirement(HWR)",
			"Cholesterol(LDL)" };

	/**
	 * The length is only a capacity hint: the list starts empty and is filled in
	 * drawScreenComponents.
	 */
	private ArrayList<String> calculator = new ArrayList<String>(
			calculator_Name.length);

	@Override
	public void createScreen() {
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();
	}

	/**
	 * Starts the given screen without finishing this one, so back returns to the list.
	 */
	public void showNextScreen(Context currentContext, Class nextScreen) {
		Intent intent = new Intent(currentContext, nextScreen);
		startActivity(intent);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		showNextScreen(position);
	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.dashboard_screen));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.dashboardlist));
	}

	public void drawScreenComponents() {
		listView = (ListView) findViewById(R.id.listview_id);
		BaseAdapterClass adapter = new BaseAdapterClass(this, calculator);
		listView.setAdapter(adapter);
		// The activity itself receives the taps, which go through onItemClick to the position
		// switch.
		listView.setOnItemClickListener(this);
		homeButton.setVisibility(View.VISIBLE);
		notesButton.setVisibility(View.GONE);
		homeButton.setOnClickListener(this);
		referencesButton.setVisibility(View.VISIBLE);
		aboutUsButton.setVisibility(View.VISIBLE);
		mMeasurementNotes.setVisibility(View.VISIBLE);
		mMeasurementNotes.setText("\u00a92011-2012 Acme Example Corp.");
		mTxtMeasurement.setVisibility(View.GONE);
		
		// The labels are added after the adapter is built on this list, and each call appends all
		// seven again.
		for (String label : calculator_Name) {
			calculator.add(label);
		}

	}

	/**
	 * Positions 0 to 6 follow calculator_Name; for example, 4 opens MeanArterialPressure. Any
	 * other position does nothing.
	 */
	private void showNextScreen(int itemID) {
		switch (itemID) {
		case 0:
			showNextScreen(this, CalorieCalculatorScreen.class);
			break;
		case 1:
			showNextScreen(this, BmiCalculatorScreen.class);
			break;
		case 2:
			showNextScreen(this, BsaCalculatorScreen.class);
			break;
		case 3:
			showNextScreen(this, BaselEnergyScreen.class);
			break;
		case 4:
			showNextScreen(this, MeanArterialPressure.class);
			break;
		case 5:
			showNextScreen(this, HwrcScreen.class);
			break;
		case 6:
			showNextScreen(this, LdlCalculatorScreen.class);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Ids are AppConstants' button ids. Unlike UnitActivity, 102 is handled here and opens
		// the unit screen.
		if (v.getId() == AppConstants.ABOUTUS_BUTTON) {
			showAboutUsActivity(this);
		}
		if (v.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}

		if (v.getId() == AppConstants.HOME_BUTTON_ID) {

			finishAllActivities();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes this screen, and the key still goes on to the base handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}

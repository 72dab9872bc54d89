package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

/*
 *  This is the AboutUs class. 
 * Holds the method for creating AboutUs class
 */

public class AboutUs extends BaseActivity {

	@Override
	protected void createScreen() {
		// super.createScreen must run first. It inflates the root layout and binds
		// mParentLinearLayout, the title and the buttons used by the two draw steps.
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();

	}

	/* 
	 * 
	 * Holds the method for handling click event in AboutUs screen
	 */

	@Override
	public void onClick(View view) {
		// These ids are set in BaseActivity.createScreen: 101 is home and 102 is references. The
		// notes button (100) does nothing on this screen.
		if (view.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
		if (view.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}

	}

	/* 
	 * 
	 * Holds the method for handling List item click event in AboutUs screen
	 */

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	/* 
	 * 
	 * Holds the method for creating the layout in AboutUs screen
	 */

	@Override
	public void drawSpecificLayout() {

		setScreenTitle(getString(R.string.about_notes));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.about_us));
		mParentLinearLayout.setBackgroundColor(getResources().getColor(android.R.color.black));
	}

	/* 
	 * 
	 * Holds the method for setting the components in AboutUs screen
	 */

	@Override
	public void drawScreenComponents() {
		WebView mWebView;
		mWebView = (WebView) findViewById(R.id.about_webView);
		// Loads the bundled page aboutUs.html from the app's asset folder.
		mWebView.loadUrl("file:///android_asset/aboutUs.html");
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// Hides the unit labels bound by the base class, because this screen shows no measurement.
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		notesButton.setVisibility(View.GONE);

	}

}

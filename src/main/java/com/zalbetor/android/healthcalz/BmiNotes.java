/*
 * Shows the BMI notes page: a WebView loads the bundled asset bmi.html with JavaScript enabled,
 * and the measurement notes, units label and about button inherited from BaseActivity are hidden.
 * createScreen adds the bmi_notes layout before drawScreenComponents looks up the WebView inside
 * it. Button clicks either finish all activities or call showUnitActivity without a calculator
 * tag.
 */
package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class BmiNotes extends BaseActivity {

	@Override
	protected void createScreen() {
		super.createScreen();
		drawSpecificLayout();
		drawScreenComponents();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.bmi_notes));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.bmi_notes));

	}

	@Override
	public void drawScreenComponents() {

		WebView wv = (WebView) findViewById(R.id.bmi_webView);
		wv.loadUrl("file:///android_asset/bmi.html");
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		aboutUsButton.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
		if (v.getId() == AppConstants.REFERENCES_BUTTON) {

			showUnitActivity(this);
		}
	}

}

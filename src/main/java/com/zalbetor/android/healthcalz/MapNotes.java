package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class MapNotes extends BaseActivity {
	/**
	 * this method builds the layout and its components
	 */
	@Override
	protected void createScreen() {
		super.createScreen();
		// The layout is added first so the web view lookup below can find R.id.map_webView.
		drawSpecificLayout();
		drawScreenComponents();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.map_notes));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.map_notes));
	}

	/**
	 * this method loads the notes page into the web view
	 */
	@Override
	public void drawScreenComponents() {
		WebView mWebView = (WebView) findViewById(R.id.map_webView);
		mWebView.loadUrl("file:///android_asset/map.html"); // file in the
															// assets folder
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		aboutUsButton.setVisibility(View.GONE);
	}

	// Switching to home or units
	public void onClick(View target) {

		// Only ids 101 and 102 are handled here. Any other view id does nothing on this screen.
		if (target.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
		if (target.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}
	}

}

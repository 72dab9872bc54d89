package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

/*
 *  This is the BeeNotes class. 
 * Holds the method for creating BeeNotes class
 */


public class BeeNotes extends BaseActivity {
	
	
	@Override
    protected void createScreen()
    {
            // The base createScreen must run first, because it binds the title, the parent layout
            // and the buttons used below.
            super.createScreen();
            drawSpecificLayout();
            drawScreenComponents();
    }

	/* 
	 * 
	 * Holds the method for handling List item click event in BeeNotes screen
	 */
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
	
	/* 
	 * 
	 * Holds the method for creating layout in BeeNotes screen
	 */

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.bee_notes));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.bee_notes));

	}
	
	/* 
	 * 
	 * Holds the method for setting the components in BeeNotes screen
	 */

	@Override
	public void drawScreenComponents() {
		WebView mWebView;
		mWebView =  (WebView)findViewById(R.id.bee_webView);
		// Loads the bundled page bee.html from the app's asset folder.
		mWebView.loadUrl("file:///android_asset/bee.html");
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);
		aboutUsButton.setVisibility(View.GONE);

		
	}
	
	/* 
	 * 
	 * Holds the method for handling click event in BeeNotes screen
	 */
	@Override
	public void onClick(View view) {
		// Uses the base id scheme: 101 goes home and 102 opens the units screen. The notes button
		// (100) does nothing here.
		if (view.getId() == AppConstants.HOME_BUTTON_ID) {
			finishAllActivities();
		}
		if (view.getId() == AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}

	}

}

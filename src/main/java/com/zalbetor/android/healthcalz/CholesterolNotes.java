/*
 * Displays the bundled cholesterol notes page from the assets folder in a WebView under the shared
 * screen frame. The notes layout is inflated into the base's parent layout before the WebView is
 * looked up and loaded, and the base's measurement views and about button are hidden. Home closes
 * all activities; references opens the unit screen.
 */
package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class CholesterolNotes extends BaseActivity 
{
	@Override
    protected void createScreen() {
        super.createScreen();
        // Inflating first is needed, because drawScreenComponents looks up the WebView inside this
        // layout.
        drawSpecificLayout();
        drawScreenComponents();
    }

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {		
	}

	@Override
	public void drawSpecificLayout() {
		setScreenTitle(getString(R.string.ldl_notes));
		mParentLinearLayout.addView(inflateChildLayout(R.layout.ldl_notes));    
	}

	@Override	
	public void drawScreenComponents() {
		final WebView webView = (WebView) findViewById(R.id.ldl_webView);
		webView.loadUrl("file:///android_asset/ldl.html");
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mMeasurementNotes.setVisibility(View.GONE);
		mTxtMeasurement.setVisibility(View.GONE);		
		aboutUsButton.setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View view)
	{
		if (view.getId() == AppConstants.HOME_BUTTON_ID) {
	         finishAllActivities();
	     }
		if(view.getId()==AppConstants.REFERENCES_BUTTON) {
			showUnitActivity(this);
		}
	}
}

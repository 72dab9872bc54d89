/*
 * Shows the BSA notes page by loading the bundled asset bsa.html into a WebView with JavaScript
 * enabled, after createScreen has added the bsa_notes layout that holds it. The inherited
 * measurement notes, units label and about button are hidden. Clicks either finish all activities
 * or call showUnitActivity without a calculator tag.
 */
package com.zalbetor.android.healthcalz;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

public class BsaNotes extends BaseActivity {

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
        setScreenTitle(getString(R.string.bsa_notes));
        mParentLinearLayout.addView(inflateChildLayout(R.layout.bsa_notes));

    }

    @Override
    public void drawScreenComponents() {

        WebView wv = (WebView) findViewById(R.id.bsa_webView);
        wv.loadUrl("file:///android_asset/bsa.html");
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // These controls are hidden here, while both calculator screens set the notes and units
        // label visible.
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

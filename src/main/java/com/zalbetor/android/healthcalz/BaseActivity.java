/*
 * Base screen that the app's calculator and notes activities extend. onCreate calls createScreen,
 * which inflates a shared frame holding a title, a content area and a bottom bar with home, notes,
 * references and about buttons, and makes the activity the click listener for those buttons.
 * Subclasses override createScreen: they call super first, then drawSpecificLayout to add their
 * own layout into mParentLinearLayout, then drawScreenComponents to look up and wire their
 * widgets. That order matters because the inherited view fields stay null until super.createScreen
 * has run. The remaining methods start other screens with intent flags that control the back
 * stack.
 */
package com.zalbetor.android.healthcalz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

/*
 *  This is the BaseActivity class. 
 * Holds creation of all the components of BaseActivity and holds actions of various buttons and the Menu Bar.
 */

abstract public class BaseActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	protected AlertDialog.Builder mDialogBuilder;
	protected AlertDialog.Builder mMasterDataUpdateDialog;
	protected int mScreenHeight;
	protected int mScreenWidth;
	/**
	 * Container that subclasses fill, usually with a view from inflateChildLayout; it is null
	 * until createScreen has run.
	 */
	protected LinearLayout mParentLinearLayout;
	protected LinearLayout mTabBarBottomTableLayout, mTabBarBottomLinearLayout;
	public LinearLayout			mRootLinearLayout;
	protected TextView mScreenTitle;
	protected TextView mTxtMeasurement;
	protected TextView mMeasurementNotes;
	protected TextView			mCopyRightNotes;
	protected TextView			mScreenNote;
	protected Button			mResetButton;
	private LayoutInflater mLayoutInflater;
	protected Gallery galleryMenu;
	private Display mDisplay;
	/**
	 * createScreen gives each of these views an id from AppConstants, so onClick methods compare
	 * view.getId() against those constants and not against the R.id values.
	 */
	protected ImageView homeButton,notesButton,referencesButton,aboutUsButton;
	protected Typeface timesFont,arialFont;
	public RelativeLayout			mRootRelativeLayout;
	
	
	/* 
	 * 
	 * Holds the implementation of onCreate from parent
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createScreen is the hook subclasses override; it runs after the platform's own onCreate
		// work.
		createScreen();
	}

	protected void createScreen() {
			// Each screen keeps its own inflater; inflateChildLayout creates it only when it is
			// still null.
			mLayoutInflater = LayoutInflater.from(this);
			View parent = mLayoutInflater.inflate(
					R.layout.init_screen_layout , null);
			// The findViewById lookups below search the content view, so they find the frame's
			// widgets only when it has been set here.
			if (parent instanceof RelativeLayout) {
				mRootRelativeLayout = (RelativeLayout) parent;
				setContentView(mRootRelativeLayout);
			}


			mParentLinearLayout = (LinearLayout) findViewById(R.id.parentLlinearLayout);
			mTabBarBottomTableLayout = (LinearLayout) findViewById(R.id.tabBarBottomLayout);

			 mScreenTitle = (TextView)findViewById(R.id.screenTitleText);
			 mScreenTitle.setTypeface(arialFont, Typeface.BOLD);
			  homeButton=(ImageView) findViewById(R.id.homebutton);
			  homeButton.setOnClickListener(this);
			  // After setId the view no longer answers to R.id.homebutton, so any later lookup
			  // must use the AppConstants id; the same holds for the three buttons below.
			  homeButton.setId(AppConstants.HOME_BUTTON_ID);
			  
			  notesButton =(ImageView) findViewById(R.id.notesbutton);
			  notesButton.setOnClickListener(this);
			  notesButton.setId(AppConstants.NOTES_BUTTON_ID);
			  
			  
			  referencesButton =(ImageView) findViewById(R.id.referencesbutton);
			  referencesButton.setOnClickListener(this);
			  referencesButton.setId(AppConstants.REFERENCES_BUTTON);
			  
			  aboutUsButton =(ImageView) findViewById(R.id.aboutUs);
			  aboutUsButton.setOnClickListener(this);
			  aboutUsButton.setId(AppConstants.ABOUTUS_BUTTON);
			  
			  mMeasurementNotes = (TextView)findViewById(R.id.txt_measurement);
				 mTxtMeasurement = (TextView)findViewById(R.id.txt_measurement_units);

			
	}
	
	/*
	 *show the screen's title
	 */
	protected void setScreenTitle(String pTitle) {

		mScreenTitle.setText(pTitle);

	}
	
	/**
	 * With a null root the inflated view has no parent, and the caller attaches it itself, for
	 * example with mParentLinearLayout.addView.
	 */
	protected View inflateChildLayout(int pLayoutResourceId) {
		if (mLayoutInflater == null) {
			mLayoutInflater = LayoutInflater.from(this);
		}
		return mLayoutInflater.inflate(pLayoutResourceId, null);
	}

	
	/* 
	 * 
	 * Holds function for creating menu in BaseActivity
	 */
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

	/*
	 *exit the application
	 */
	protected void exitApp() {
		showExitDialog();
	}

	/* 
	 * 
	 * Holds function for handling click event in BaseActivity
	 */
	@Override
	public void onClick(View view) {
		
		if (view instanceof ImageView) {
		}
	}

	
	/**
	 * Extras are copied onto the intent only when a bundle is given; no flags are set, so the new
	 * screen opens on top of the current one.
	 */
	protected void showNextScreen(Context pFromContext, Class<?> pFuturClassName, Bundle savedBundle)
	{
		Intent newIntent	= 	new Intent(pFromContext, pFuturClassName);
		if(savedBundle != null)
		{
			newIntent.putExtras(savedBundle);
		}
		startActivity(newIntent);
	}
	
	
	protected void showNextScreen(Context pFromContext, Class<?> pFuturClassName)
	{
		Intent newIntent	= 	new Intent(pFromContext, pFuturClassName);
		// With CLEAR_TOP, if the target activity is already in the task, the activities above it
		// are finished and it comes to the front.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(newIntent);
	}
	
	protected void showUnitActivity(Context pFromContext, String pagevalue)
	{
		Intent newIntent	= 	new Intent(pFromContext, UnitActivity.class);
		// NO_HISTORY keeps the unit screen out of the back stack once the user leaves it; the page
		// key travels as the "unit_id" extra, for example "bee" from the BEE screen.
		newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		newIntent.putExtra("unit_id", pagevalue);
		startActivity(newIntent);
	}
	
	protected void showUnitActivity(Context pFromContext)
	{
		Intent newIntent	= 	new Intent(pFromContext, UnitActivity.class);
		newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(newIntent);
	}
	
	protected void showAboutUsActivity(Context pFromContext)
	{
		Intent newIntent	= 	new Intent(pFromContext, AboutUs.class);
		newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(newIntent);
	}
	
	protected void finishAllActivities()
	{
		// Used by the home button: it returns to calculatorListScreen, clearing any activities
		// above it, and finishes this activity as well.
		Intent newIntent	= 	new Intent(BaseActivity.this, calculatorListScreen.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(newIntent);
		finish();
	}
	
	
	/* 
	 * 
	 * Holds function for handling action of Exit Button in BaseActivity screen
	 */

	private void showExitDialog() {
    }

	
	@Override
	public Dialog onCreateDialog(int id) {
		return null;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean retValue = false;
		
		// Only item id 0 is handled and returns true; any other id returns false, so the framework
		// goes on handling the selection.
		switch (item.getItemId()) {
		case 0:
			exitApp();
			retValue = true;
			break;

		}
		return retValue;
	}
	
	

	@Override
	public Object onRetainNonConfigurationInstance() {
		return super.onRetainNonConfigurationInstance();

	}
	
	public void clearMetaKeyState(View view, Editable content, int states) {
    }
	

    public int getScreenHeight()
    {
        int height = 0;
        // Returns 0 while mDisplay is null; getScreenWidth below follows the same rule.
        if(mDisplay != null)
        {
            height = mDisplay.getHeight();
        }
        return height;
    }

    public int getScreenWidth()
    {
        int width = 0;
        if(mDisplay != null)
        {
            width = mDisplay.getWidth();
        }
        return width;
    }

	/*
	 * This will be executed for setting the layout of the screen
	 */
	public abstract void drawSpecificLayout();
	
	/*
	 * This will be executed for setting the component and registering the listener to handle events of actions
	 */
	 public abstract void drawScreenComponents();

}

/*
 * Checks the calculator list screen: its seven rows carry the expected labels and icons in order,
 * tapping each row starts the matching calculator, and the bottom buttons and the Back key route
 * as expected. Started screens are read through TestScreens.nextScreen, which removes the oldest
 * unread started intent, so each check has to follow the click that produced it.
 */
package com.zalbetor.android.healthcalz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zalbetor.android.healthcalz.TestScreens.nextScreen;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the calculator list, its rows and its bottom buttons. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorListTest {

	@Test
	public void rowsShowLabelsAndIconsAndOpenTheirCalculators() {
		calculatorListScreen list = Robolectric.setupActivity(calculatorListScreen.class);
		ListView listView = list.findViewById(R.id.listview_id);
		String[] labels = { "Calorie Calculator", "Body Mass Index(BMI)", "Body Surface Area(BSA)",
				"Basal Energy Expenditure(BEE)", "Mean Arterial Pressure(MAP)",
				"Human Water Requirement(HWR)", "Cholesterol(LDL)" };
		int[] icons = { R.drawable.calorie, R.drawable.bmi, R.drawable.bsa, R.drawable.bee,
				R.drawable.map, R.drawable.hwr, R.drawable.cholestrol };
		String[] screens = { "CalorieCalculatorScreen", "BmiCalculatorScreen", "BsaCalculatorScreen",
				"BaselEnergyScreen", "MeanArterialPressure", "HwrcScreen", "LdlCalculatorScreen" };
		assertEquals(7, listView.getAdapter().getCount());
		for (int i = 0; i < 7; i++) {
			// A null convertView makes the adapter build a fresh row for position i, so no
			// recycled view carries over another row's content.
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.label)).getText().toString());
			ImageView logo = row.findViewById(R.id.logo);
			// The shadow records which resource id the drawable was created from, so the icon is
			// compared by id rather than by bitmap.
			assertEquals(icons[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
			// Each click starts one screen, and the next line takes that intent off the queue
			// before the next row is clicked.
			listView.performItemClick(row, i, i);
			assertEquals(screens[i], nextScreen(list));
		}
	}

	@Test
	public void bottomButtonsAndBackRoute() {
		calculatorListScreen list = Robolectric.setupActivity(calculatorListScreen.class);
		list.findViewById(AppConstants.REFERENCES_BUTTON).performClick();
		assertEquals("UnitActivity", nextScreen(list));
		list.findViewById(AppConstants.ABOUTUS_BUTTON).performClick();
		assertEquals("AboutUs", nextScreen(list));
		list.findViewById(AppConstants.HOME_BUTTON_ID).performClick();
		// Home pressed on the list screen starts the list screen again.
		assertEquals("calculatorListScreen", nextScreen(list));

		// A fresh screen keeps the Back check apart from the state left by the button clicks
		// above.
		calculatorListScreen other = Robolectric.setupActivity(calculatorListScreen.class);
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back pressed through onKeyDown finishes the list screen.
		assertTrue(other.isFinishing());
	}
}

/*
 * Checks that each calculator's Notes button, and the list screen's About button, open a screen
 * whose WebView loads the expected HTML page from the app's assets. It also checks that the page
 * file exists and contains an h1 heading, and that the opened screen's References and Home buttons
 * start the units screen and the calculator list. The shared helper builds the started screen with
 * the same intent the button sent.
 */
package com.zalbetor.android.healthcalz;

import static com.zalbetor.android.healthcalz.TestScreens.next;
import static com.zalbetor.android.healthcalz.TestScreens.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

/** Jobs 11 and 12: the notes pages and About Us, opened from the app's own buttons. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	/** Opens what the button starts, checks the page it loads is a bundled page, and its own buttons. */
	private static void opensPage(Activity from, int button, int webView, String page) throws Exception {
		from.findViewById(button).performClick();
		Intent intent = next(from);
		// The class is resolved from the intent's component name and built with that intent, so
		// any extras reach the opened screen.
		Activity notes = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		WebView view = notes.findViewById(webView);
		assertEquals("file:///android_asset/" + page, shadowOf(view).getLastLoadedUrl());
		try (InputStream in = notes.getAssets().open(page)) {
			// The \A delimiter makes next return the whole stream as one token.
			assertTrue(page, new Scanner(in).useDelimiter("\\A").next().contains("<h1>"));
		}
		notes.findViewById(AppConstants.REFERENCES_BUTTON).performClick();
		assertEquals("UnitActivity", nextScreen(notes));
		notes.findViewById(AppConstants.HOME_BUTTON_ID).performClick();
		assertEquals("calculatorListScreen", nextScreen(notes));
	}

	@Test
	public void eachCalculatorsNotesButtonOpensItsOwnPage() throws Exception {
		Object[][] calculators = { { CalorieCalculatorScreen.class, R.id.calorie_webView, "calorie.html" },
				{ BmiCalculatorScreen.class, R.id.bmi_webView, "bmi.html" },
				{ BsaCalculatorScreen.class, R.id.bsa_webView, "bsa.html" },
				{ BaselEnergyScreen.class, R.id.bee_webView, "bee.html" },
				{ MeanArterialPressure.class, R.id.map_webView, "map.html" },
				{ HwrcScreen.class, R.id.hwr_webView, "hwr.html" },
				{ LdlCalculatorScreen.class, R.id.ldl_webView, "ldl.html" } };
		for (Object[] calculator : calculators) {
			Activity screen = Robolectric.setupActivity(((Class<?>) calculator[0]).asSubclass(Activity.class));
			// The Notes button id is shared by all calculators, while the WebView id and the page
			// differ per row.
			opensPage(screen, AppConstants.NOTES_BUTTON_ID, (Integer) calculator[1], (String) calculator[2]);
		}
	}

	@Test
	public void listsAboutButtonOpensAboutUs() throws Exception {
		opensPage(Robolectric.setupActivity(calculatorListScreen.class), AppConstants.ABOUTUS_BUTTON, R.id.about_webView, "aboutUs.html");
	}
}

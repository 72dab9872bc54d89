/*
 * Follows a launch of the app from its launcher intent. The splash screen shows the app name, the
 * calculator list starts after a delay of about three seconds, and pausing the splash finishes it.
 * A second splash that is torn down before the delay starts nothing. The test ends by opening the
 * list with the intent the splash sent.
 */
package com.zalbetor.android.healthcalz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Job 1: the launcher activity shows the splash, then opens the calculator list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenOpensCalculatorList() {
		// The intent comes from the package manager's launcher entry, so this checks that the
		// splash is the entry screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zalbetor.android.healthcalz");
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());

		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, launch).setup();
		SplashScreen splash = controller.get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The first child of the content frame is the view the splash set, read as a TextView.
		assertEquals("HealthCalz", ((TextView) content.getChildAt(0)).getText().toString());

		// The looper clock only moves when told to: nothing has started at 2.9 s and the list has
		// started by 3.1 s, so the delay lies between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(calculatorListScreen.class.getName(), next.getComponent().getClassName());

		// Leaving the splash finishes it.
		controller.pause();
		assertTrue(splash.isFinishing());

		ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class, launch).setup();
		// This splash is paused, stopped and destroyed before its delay ends, and after 3.1 s it
		// still has started nothing.
		left.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		assertNull(shadowOf(left.get()).getNextStartedActivity());

		calculatorListScreen list = Robolectric.buildActivity(calculatorListScreen.class, next).setup().get();
		// mScreenTitle is read directly as a field of the screen.
		assertEquals("Health Calculators", list.mScreenTitle.getText().toString());
		assertEquals(7, ((ListView) list.findViewById(R.id.listview_id)).getAdapter().getCount());
	}
}

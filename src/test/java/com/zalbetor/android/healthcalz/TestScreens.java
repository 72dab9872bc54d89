package com.zalbetor.android.healthcalz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/** What the screen tests do as a user: type, pick, read, and see which screen opens next. */
final class TestScreens {

	static void units(String weight, String height, String units) {
		UnitsSession.getInstance().setWeight(weight);
		UnitsSession.getInstance().setHeight(height);
		UnitsSession.getInstance().setUnits(units);
	}

	/** Types one key at a time, after clearing the field. */
	static void type(Activity activity, int id, String keys) {
		EditText field = activity.findViewById(id);
		field.setText("");
		for (char key : keys.toCharArray()) {
			field.append(String.valueOf(key));
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void pick(Activity activity, int id, int position) {
		((Spinner) activity.findViewById(id)).setSelection(position);
		idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static String nextScreen(Activity activity) {
		return next(activity).getComponent().getShortClassName().substring(1);
	}
}

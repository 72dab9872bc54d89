/*
 * Checks the units screen and the UnitsSession values it writes. The Metric, English and Others
 * buttons set weight, height and the system label together, and switch the two unit spinners
 * between a single fixed item and a full choice. Reopening the screen shows the saved choice, and
 * Back restarts the calculator named by the unit_id extra. The helpers turn a spinner into a
 * comparable string and the session into a comma-joined triple.
 */
package com.zalbetor.android.healthcalz;

import static com.zalbetor.android.healthcalz.TestScreens.idle;
import static com.zalbetor.android.healthcalz.TestScreens.next;
import static com.zalbetor.android.healthcalz.TestScreens.nextScreen;
import static com.zalbetor.android.healthcalz.TestScreens.pick;
import static com.zalbetor.android.healthcalz.TestScreens.text;
import static com.zalbetor.android.healthcalz.TestScreens.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the units screen and the session it writes. */
@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

	/**
	 * Lists the items in order, then the enabled state; two items on an enabled spinner read as
	 * "Lbs,Kg enabled".
	 */
	private static String shown(Spinner spinner) {
		StringBuilder items = new StringBuilder();
		for (int i = 0; i < spinner.getCount(); i++) {
			items.append(i == 0 ? "" : ",").append(spinner.getItemAtPosition(i));
		}
		return items + (spinner.isEnabled() ? " enabled" : " disabled");
	}

	private static String session() {
		UnitsSession session = UnitsSession.getInstance();
		// The units label keeps its leading space, so English reads "Lbs,Ft, English".
		return session.getWeight() + "," + session.getHeight() + "," + session.getUnits();
	}

	@Test
	public void englishChosenFromBmiIsWhatBmiShowsAfterBack() {
		units("Kg", "m", " Metric");
		BmiCalculatorScreen bmi = Robolectric.setupActivity(BmiCalculatorScreen.class);
		bmi.findViewById(AppConstants.REFERENCES_BUTTON).performClick();
		// The units screen is built with the intent the BMI References button sent, so it carries
		// BMI's unit_id.
		UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, next(bmi)).setup().get();
		unit.findViewById(R.id.btn_unit_english).performClick();
		unit.onBackPressed();
		assertTrue(unit.isFinishing());
		// Back from units starts BMI again, and the new BMI screen reads the session that English
		// wrote.
		Intent back = next(unit);
		assertEquals(BmiCalculatorScreen.class.getName(), back.getComponent().getClassName());

		BmiCalculatorScreen reopened = Robolectric.buildActivity(BmiCalculatorScreen.class, back).setup().get();
		assertEquals("Lbs", text(reopened, R.id.bmi_txt_weight_kg));
		assertEquals("Ft", text(reopened, R.id.bmi_txt_weight_ft));
		assertEquals(" English", text(reopened, R.id.txt_measurement_units));
	}

	@Test
	public void buttonsSetSessionAndSpinnersAndReopeningShowsTheLastChoice() {
		// A null units label with Kg and m still gives single-item spinners, both disabled.
		units("Kg", "m", null);
		UnitActivity unit = Robolectric.setupActivity(UnitActivity.class);
		Spinner weight = unit.findViewById(R.id.txt_weight_unit);
		Spinner height = unit.findViewById(R.id.txt_height_unit);
		assertEquals("Kg disabled", shown(weight));
		assertEquals("m disabled", shown(height));

		unit.findViewById(R.id.btn_unit_english).performClick();
		// Runs the queued spinner work before the spinners and session are read.
		idle();
		assertEquals("Lbs,Ft, English", session());
		assertEquals("Lbs disabled", shown(weight));
		assertEquals("Ft disabled", shown(height));

		unit.findViewById(R.id.btn_unit_others).performClick();
		idle();
		// Others enables both spinners with every choice: two weights and four heights.
		assertEquals("Lbs,Kg enabled", shown(weight));
		assertEquals("Ft,cm,Inch,m enabled", shown(height));
		assertEquals("Lbs,Ft, Others", session());
		// Position 1 is cm in the height list and Kg in the weight list, and each pick is written
		// to the session at once.
		pick(unit, R.id.txt_height_unit, 1);
		pick(unit, R.id.txt_weight_unit, 1);
		assertEquals("Kg,cm, Others", session());

		UnitActivity others = Robolectric.setupActivity(UnitActivity.class);
		// With the session already on Others, a new screen lists the items in another order,
		// starting with Kg and with m, unlike the order the Others button gives.
		assertEquals("Kg,Lbs enabled", shown((Spinner) others.findViewById(R.id.txt_weight_unit)));
		assertEquals("m,cm,Inch,Ft enabled", shown((Spinner) others.findViewById(R.id.txt_height_unit)));
		idle();
		// After idle the height spinner shows the saved cm, and opening the screen has left the
		// session unchanged.
		assertEquals("cm", ((Spinner) others.findViewById(R.id.txt_height_unit)).getSelectedItem());
		assertEquals("Kg,cm, Others", session());

		// Metric turns both spinners back into single disabled items and writes Kg, m and "
		// Metric".
		others.findViewById(R.id.btn_unit_metric).performClick();
		idle();
		assertEquals("Kg,m, Metric", session());
		assertEquals("Kg disabled", shown((Spinner) others.findViewById(R.id.txt_weight_unit)));
		assertEquals("m disabled", shown((Spinner) others.findViewById(R.id.txt_height_unit)));
	}

	@Test
	public void backReopensTheCalculatorNamedByUnitIdAndButtonsRoute() {
		// Each pair holds a unit_id value and the screen that Back is expected to start; only the
		// calorie key is capitalised.
		String[][] callers = { { "bmi", "BmiCalculatorScreen" }, { "bsa", "BsaCalculatorScreen" },
				{ "bee", "BaselEnergyScreen" }, { "hwr", "HwrcScreen" },
				{ "Calorie", "CalorieCalculatorScreen" }, { "map", "MeanArterialPressure" },
				{ "ldl", "LdlCalculatorScreen" } };
		for (String[] caller : callers) {
			Intent intent = new Intent().putExtra("unit_id", caller[0]);
			UnitActivity unit = Robolectric.buildActivity(UnitActivity.class, intent).setup().get();
			unit.onBackPressed();
			assertEquals(caller[1], nextScreen(unit));
		}
		// Without unit_id, Back finishes the screen and starts nothing.
		UnitActivity plain = Robolectric.setupActivity(UnitActivity.class);
		plain.onBackPressed();
		assertTrue(plain.isFinishing());
		assertNull(next(plain));

		UnitActivity unit = Robolectric.setupActivity(UnitActivity.class);
		unit.findViewById(AppConstants.ABOUTUS_BUTTON).performClick();
		assertEquals("AboutUs", nextScreen(unit));
		// About leaves the units screen open beneath it, while Home finishes it.
		assertFalse(unit.isFinishing());
		unit.findViewById(AppConstants.HOME_BUTTON_ID).performClick();
		assertEquals("calculatorListScreen", nextScreen(unit));
		assertTrue(unit.isFinishing());
	}
}

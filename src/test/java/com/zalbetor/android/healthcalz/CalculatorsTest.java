/*
 * Drives the six calculator screens as a user would and compares the displayed text with fixed
 * expected strings. Units are written into the shared UnitsSession before a screen opens, values
 * are typed one key at a time, and spinners are picked by position. The expected strings fix each
 * screen's rounding and display form: for example, BMI shows two decimals, and whole results
 * appear as 16.0 or 40.0. Further tests cover unit labels and conversions for English and Others
 * units, the "--" shown for blank, lone-dot or non-numeric input, and the three bottom buttons
 * that every calculator has.
 */
package com.zalbetor.android.healthcalz;

import static com.zalbetor.android.healthcalz.TestScreens.next;
import static com.zalbetor.android.healthcalz.TestScreens.pick;
import static com.zalbetor.android.healthcalz.TestScreens.text;
import static com.zalbetor.android.healthcalz.TestScreens.type;
import static com.zalbetor.android.healthcalz.TestScreens.units;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 4 to 9: the six calculators, and the rules their results rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	/**
	 * Robolectric runs the create, start and resume steps, so the unit labels are already filled
	 * in when the tests read them right after open.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.setupActivity(screen);
	}

	@Test
	public void bmiFollowsEachKeystrokeWithItsBand() {
		// The screen reads the session when it is created, so the units are set before open; the
		// leading space in " Metric" is part of the expected label.
		units("Kg", "m", " Metric");
		BmiCalculatorScreen bmi = open(BmiCalculatorScreen.class);
		assertEquals("Kg", text(bmi, R.id.bmi_txt_weight_kg));
		assertEquals("m", text(bmi, R.id.bmi_txt_weight_ft));
		assertEquals(" Metric", text(bmi, R.id.txt_measurement_units));
		// Each key is appended separately, so partial values such as "1." also pass through the
		// screen's text handling; only the state after the last key is checked.
		type(bmi, R.id.edittxt_height_bmi, "1.75");
		type(bmi, R.id.edittxt_weight_bmi, "7");
		// 7 / 1.75² = 7 / 3.0625 = 2.2857, shown rounded to 2.29.
		assertEquals("2.29", text(bmi, R.id.textview_bmiResult));
		assertEquals("Severely Underweight", text(bmi, R.id.txt_bmi_type));
		type(bmi, R.id.edittxt_weight_bmi, "70");
		// 70 / 3.0625 = 22.857, shown rounded to 22.86.
		assertEquals("22.86", text(bmi, R.id.textview_bmiResult));
		assertEquals("Normalweight", text(bmi, R.id.txt_bmi_type));
	}

	@Test
	public void bmiBandsAndColoursAtTheirEdges() {
		units("Kg", "m", " Metric");
		BmiCalculatorScreen bmi = open(BmiCalculatorScreen.class);
		// With a height of 1 the BMI equals the weight, so each typed weight is the BMI under
		// test.
		type(bmi, R.id.edittxt_height_bmi, "1");
		// Each row holds a weight, the expected band and the expected colour. The rows sit on both
		// sides of each boundary: 16 already counts as Underweight, while 18.5, 25, 30, 35 and 40
		// each stay in the lower band and only the next hundredth moves up.
		String[][] edges = { { "15.99", "Severely Underweight", "#393939" },
				{ "16", "Underweight", "#393939" }, { "18.5", "Underweight", "#393939" },
				{ "18.51", "Normalweight", "#009f00" }, { "25", "Normalweight", "#009f00" },
				{ "25.01", "Overweight", "#fc6b00" }, { "30", "Overweight", "#fc6b00" },
				{ "30.01", "Moderate Obesity", "#FF0000" }, { "35", "Moderate Obesity", "#FF0000" },
				{ "35.01", "Severe Obesity", "#FF0000" }, { "40", "Severe Obesity", "#FF0000" },
				{ "40.01", "Morbid or Massive Obesity", "#FF0000" } };
		TextView band = bmi.findViewById(R.id.txt_bmi_type);
		for (String[] edge : edges) {
			type(bmi, R.id.edittxt_weight_bmi, edge[0]);
			// The result is compared with Float.toString of the input, so whole values must read
			// "16.0" or "25.0"; the first argument names the failing row.
			assertEquals(edge[0], Float.valueOf(edge[0]).toString(), text(bmi, R.id.textview_bmiResult));
			assertEquals(edge[0], edge[1], band.getText().toString());
			assertEquals(edge[0], Color.parseColor(edge[2]), band.getCurrentTextColor());
		}
	}

	@Test
	public void bsaFollowsEachKeystroke() {
		units("Kg", "m", " Metric");
		BsaCalculatorScreen bsa = open(BsaCalculatorScreen.class);
		assertEquals("Kg", text(bsa, R.id.txt_weight_bsa_unit));
		assertEquals("m", text(bsa, R.id.txt_height_bsa_unit));
		// Weight is typed before height, the reverse of the BMI test, and the result is expected
		// all the same.
		type(bsa, R.id.edittxt_weight_bsa, "80");
		type(bsa, R.id.edittxt_height_bsa, "1.8");
		// 80 kg and 1.8 m give exactly 2, shown as 2.0; 1.65 m gives 1.915, so up to three
		// decimals can appear.
		assertEquals("2.0", text(bsa, R.id.bsa_result));
		type(bsa, R.id.edittxt_height_bsa, "1.65");
		assertEquals("1.915", text(bsa, R.id.bsa_result));
	}

	@Test
	public void beeFollowsKeystrokesAndTheGenderSpinnerPicksTheFormula() {
		units("Kg", "m", " Metric");
		BaselEnergyScreen bee = open(BaselEnergyScreen.class);
		assertEquals("Kg", text(bee, R.id.bee_txt_weight_unit));
		assertEquals("m", text(bee, R.id.bee_txt_height_unit));
		type(bee, R.id.meditTextWeight, "80");
		type(bee, R.id.meditTextHeight, "1.8");
		type(bee, R.id.meditTextAge, "40");
		// Gender position 0 is the spinner's selection at open.
		assertEquals("1796.04", text(bee, R.id.bee_result));
		pick(bee, R.id.spinnerGender, 1);
		assertEquals("1566.1", text(bee, R.id.bee_result));
		type(bee, R.id.meditTextAge, "30");
		assertEquals("1612.86", text(bee, R.id.bee_result));
		pick(bee, R.id.spinnerGender, 0);
		// Lowering the age by 10 raises the result by 46.76 under position 1 (1566.1 to 1612.86)
		// and by 67.75 under position 0 (1796.04 to 1863.79), so each gender position has its own
		// age term.
		assertEquals("1863.79", text(bee, R.id.bee_result));
	}

	@Test
	public void mapAndPulsePressureLandInTheirOwnFields() {
		MeanArterialPressure map = open(MeanArterialPressure.class);
		type(map, R.id.meditTextSBP, "120");
		type(map, R.id.meditTextDBP, "80");
		// The expected values equal (120 + 2 × 80) / 3 = 93.33 and 120 − 80 = 40, with the pulse
		// pressure shown as 40.0.
		assertEquals("93.33", text(map, R.id.meditTextMAP));
		assertEquals("40.0", text(map, R.id.meditTextPP));
		type(map, R.id.meditTextDBP, "70");
		// With 70: (120 + 140) / 3 = 86.67, and the pulse pressure is 50.0.
		assertEquals("86.67", text(map, R.id.meditTextMAP));
		assertEquals("50.0", text(map, R.id.meditTextPP));
	}

	@Test
	public void waterFollowsWeightAndEachEnvironment() {
		units("Kg", "m", " Metric");
		HwrcScreen hwr = open(HwrcScreen.class);
		assertEquals("Kg", text(hwr, R.id.hwrc_txt_weight_kg));
		type(hwr, R.id.Kg, "70");
		// One row per environment position, litres then glasses; in every row the glasses are
		// about eight times the litres.
		String[][] expected = { { "4.56", "36.51" }, { "3.42", "27.38" }, { "2.97", "23.73" },
				{ "2.51", "20.08" } };
		for (int environment = 0; environment < 4; environment++) {
			// The weight stays at 70 while only the spinner changes, so each row isolates the
			// environment's effect.
			pick(hwr, R.id.envron_condition, environment);
			assertEquals(expected[environment][0], text(hwr, R.id.txt_liters));
			assertEquals(expected[environment][1], text(hwr, R.id.txt_glassses));
		}
	}

	/**
	 * The fields' number key listener keeps letters out, so the letter is put past the field's
	 * filters to reach the screen's own handling of text that is no number.
	 */
	private static void appendPastFilters(Activity screen, int id, String text) {
		Editable field = ((EditText) screen.findViewById(id)).getEditableText();
		// An empty array replaces every filter on the Editable, so the append below goes in
		// unchanged.
		field.setFilters(new InputFilter[0]);
		field.append(text);
	}

	@Test
	public void ldlFollowsEachKeystroke() {
		LdlCalculatorScreen ldl = open(LdlCalculatorScreen.class);
		type(ldl, R.id.edittxt_cholesterol, "200");
		type(ldl, R.id.edittxt_HDL, "50");
		type(ldl, R.id.edittxt_Triglycerides, "155");
		// 200 − 50 − 155 / 5 = 119, shown as 119.0.
		assertEquals("119.0", text(ldl, R.id.txt_CalculatedLDLright));
	}

	@Test
	public void englishAndOthersUnitsAreConvertedAsTheSessionSays() {
		units("Lbs", "Ft", " English");
		BmiCalculatorScreen bmi = open(BmiCalculatorScreen.class);
		assertEquals("Lbs", text(bmi, R.id.bmi_txt_weight_kg));
		assertEquals("Ft", text(bmi, R.id.bmi_txt_weight_ft));
		assertEquals(" English", text(bmi, R.id.txt_measurement_units));
		type(bmi, R.id.edittxt_weight_bmi, "154");
		type(bmi, R.id.edittxt_height_bmi, "5.75");
		// 154 lb is about 69.85 kg and 5.75 ft about 1.753 m, which gives 22.74 rather than the
		// 22.86 for 70 kg and 1.75 m.
		assertEquals("22.74", text(bmi, R.id.textview_bmiResult));

		// Others with cm: 180 cm is 1.8 m, so the BSA matches the metric 2.0 from the earlier
		// test.
		units("Kg", "cm", " Others");
		BsaCalculatorScreen bsa = open(BsaCalculatorScreen.class);
		assertEquals("cm", text(bsa, R.id.txt_height_bsa_unit));
		type(bsa, R.id.edittxt_weight_bsa, "80");
		type(bsa, R.id.edittxt_height_bsa, "180");
		assertEquals("2.0", text(bsa, R.id.bsa_result));

		// 176.37 lb and 70.87 in are about 80 kg and 1.8 m, and 1796.11 differs from the metric
		// 1796.04 only because those inputs are rounded.
		units("Lbs", "Inch", " Others");
		BaselEnergyScreen bee = open(BaselEnergyScreen.class);
		type(bee, R.id.meditTextWeight, "176.37");
		type(bee, R.id.meditTextHeight, "70.87");
		type(bee, R.id.meditTextAge, "40");
		assertEquals("1796.11", text(bee, R.id.bee_result));

		// Opened under the same Lbs session; 154.32 lb is about 70 kg, so the litres match the
		// 4.56 seen for 70 kg at position 0.
		HwrcScreen hwr = open(HwrcScreen.class);
		assertEquals("Lbs", text(hwr, R.id.hwrc_txt_weight_kg));
		type(hwr, R.id.Kg, "154.32");
		assertEquals("4.56", text(hwr, R.id.txt_liters));
	}

	@Test
	public void blankDotOrNoNumberFieldShowsDashes() {
		units("Lbs", "Inch", " Others");
		BmiCalculatorScreen bmi = open(BmiCalculatorScreen.class);
		type(bmi, R.id.edittxt_height_bmi, "69");
		// A lone dot is accepted by the number field but is not a number, so both the result and
		// the band show "--".
		type(bmi, R.id.edittxt_weight_bmi, ".");
		assertEquals("--", text(bmi, R.id.textview_bmiResult));
		assertEquals("--", text(bmi, R.id.txt_bmi_type));
		type(bmi, R.id.edittxt_weight_bmi, "154");
		// The weight is valid again, so only the letter in the height makes the input unreadable.
		appendPastFilters(bmi, R.id.edittxt_height_bmi, "a");
		assertEquals("--", text(bmi, R.id.textview_bmiResult));
		assertEquals("--", text(bmi, R.id.txt_bmi_type));

		BsaCalculatorScreen bsa = open(BsaCalculatorScreen.class);
		type(bsa, R.id.edittxt_weight_bsa, "176");
		type(bsa, R.id.edittxt_height_bsa, ".");
		assertEquals("--", text(bsa, R.id.bsa_result));
		type(bsa, R.id.edittxt_height_bsa, "70");
		appendPastFilters(bsa, R.id.edittxt_weight_bsa, "a");
		assertEquals("--", text(bsa, R.id.bsa_result));

		BaselEnergyScreen bee = open(BaselEnergyScreen.class);
		type(bee, R.id.meditTextWeight, "176");
		type(bee, R.id.meditTextHeight, "70");
		type(bee, R.id.meditTextAge, "40");
		// Clearing a field after a full result must replace that result with dashes instead of
		// leaving the old value.
		type(bee, R.id.meditTextAge, "");
		assertEquals("--", text(bee, R.id.bee_result));
		type(bee, R.id.meditTextAge, "40");
		appendPastFilters(bee, R.id.meditTextWeight, "a");
		assertEquals("--", text(bee, R.id.bee_result));

		MeanArterialPressure map = open(MeanArterialPressure.class);
		type(map, R.id.meditTextSBP, "120");
		type(map, R.id.meditTextDBP, ".");
		assertEquals("--", text(map, R.id.meditTextMAP));
		assertEquals("--", text(map, R.id.meditTextPP));

		HwrcScreen hwr = open(HwrcScreen.class);
		type(hwr, R.id.Kg, ".");
		assertEquals("--", text(hwr, R.id.txt_liters));
		type(hwr, R.id.Kg, "70");
		appendPastFilters(hwr, R.id.Kg, "a");
		// Confirms that the letter really reached the field, so the dashes below come from the
		// screen's own check.
		assertEquals("70a", text(hwr, R.id.Kg));
		assertEquals("--", text(hwr, R.id.txt_liters));
		assertEquals("--", text(hwr, R.id.txt_glassses));

		LdlCalculatorScreen ldl = open(LdlCalculatorScreen.class);
		type(ldl, R.id.edittxt_cholesterol, "200");
		type(ldl, R.id.edittxt_HDL, "50");
		type(ldl, R.id.edittxt_Triglycerides, ".");
		assertEquals("--", text(ldl, R.id.txt_CalculatedLDLright));
	}

	@Test
	public void bottomButtonsOpenNotesUnitsWithTheCalculatorsKeyAndHome() {
		// Each row holds a calculator, the notes screen its Notes button starts, and the unit_id
		// extra its References button sends; the calorie screen sends none.
		Object[][] screens = { { CalorieCalculatorScreen.class, CalorieNote.class, null },
				{ BmiCalculatorScreen.class, BmiNotes.class, "bmi" },
				{ BsaCalculatorScreen.class, BsaNotes.class, "bsa" },
				{ BaselEnergyScreen.class, BeeNotes.class, "bee" },
				{ MeanArterialPressure.class, MapNotes.class, "map" },
				{ HwrcScreen.class, HwrNotes.class, "hwr" },
				{ LdlCalculatorScreen.class, CholesterolNotes.class, "ldl" } };
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Activity calculator = open((Class<? extends Activity>) screen[0]);
			// The three clicks start three intents, and next takes them in that order.
			calculator.findViewById(AppConstants.NOTES_BUTTON_ID).performClick();
			Intent notes = next(calculator);
			assertEquals(((Class<?>) screen[1]).getName(), notes.getComponent().getClassName());
			// Notes are started with FLAG_ACTIVITY_NO_HISTORY, so they are not kept on the back
			// stack once left.
			assertTrue((notes.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

			calculator.findViewById(AppConstants.REFERENCES_BUTTON).performClick();
			Intent unit = next(calculator);
			assertEquals(UnitActivity.class.getName(), unit.getComponent().getClassName());
			if (screen[2] == null) {
				assertNull(unit.getStringExtra("unit_id"));
			} else {
				assertEquals(screen[2], unit.getStringExtra("unit_id"));
			}

			calculator.findViewById(AppConstants.HOME_BUTTON_ID).performClick();
			Intent home = next(calculator);
			assertEquals(calculatorListScreen.class.getName(), home.getComponent().getClassName());
			// Home reaches the list screen with CLEAR_TOP, and the calculator finishes itself.
			assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			assertTrue(calculator.isFinishing());
		}
	}
}

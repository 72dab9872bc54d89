/*
 * Exercises the calorie calculator against the food database bundled with the app: the spinner
 * contents, numbered rows added to the result table, deleting a row through its confirmation
 * dialog, and the toast shown when an entry is rejected. A fresh screen is set up before each
 * test. The helpers pick spinner items by their text, fill the servings field and press Add, and
 * read the total and single table cells.
 */
package com.zalbetor.android.healthcalz;

import static com.zalbetor.android.healthcalz.TestScreens.idle;
import static com.zalbetor.android.healthcalz.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the calorie calculator over the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class CalorieCalculatorTest {

	private CalorieCalculatorScreen screen;
	private Spinner categories, foods;
	private TableLayout table;

	@Before
	public void open() {
		screen = Robolectric.setupActivity(CalorieCalculatorScreen.class);
		categories = screen.findViewById(R.id.category_spinner);
		foods = screen.findViewById(R.id.food_spinner);
		table = screen.findViewById(R.id.tablelayout);
	}

	private void pick(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).equals(item)) {
				TestScreens.pick(screen, spinner.getId(), i);
				return;
			}
		}
		// Fails the test at once when a name is missing, instead of picking a wrong position.
		throw new AssertionError(item + " is not in the spinner");
	}

	private void add(String servings) {
		((EditText) screen.findViewById(R.id.Ext_Id_noofserving)).setText(servings);
		screen.findViewById(R.id.btn_Id_Add).performClick();
	}

	private String total() {
		return text(screen, R.id.txt_totalcalorie);
	}

	/**
	 * Row 0 of the table holds the headings, so entries start at row 1, and two entries give a
	 * child count of 3.
	 */
	private String cell(int row, int column) {
		return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
	}

	@Test
	public void addsNumberedRowsAndDeletesOneWithRenumbering() {
		assertEquals("Select Category", categories.getItemAtPosition(0));
		// Seven items, counting the "Select Category" prompt at position 0; Fruits then lists four
		// foods after its own prompt.
		assertEquals(7, categories.getCount());
		pick(categories, "Fruits");
		assertEquals("Select Food", foods.getItemAtPosition(0));
		assertEquals(5, foods.getCount());
		pick(foods, "Apple (1 medium)");
		add("2");
		pick(foods, "Banana (1 medium)");
		add("3");

		assertEquals(3, table.getChildCount());
		// 190 for 2 apples is 95 per serving and 315 for 3 bananas is 105 each; the total of 505
		// is their sum.
		assertEquals("1|Apple (1 medium)|2|190", cell(1, 0) + "|" + cell(1, 1) + "|" + cell(1, 2) + "|" + cell(1, 3));
		assertEquals("2|Banana (1 medium)|3|315", cell(2, 0) + "|" + cell(2, 1) + "|" + cell(2, 2) + "|" + cell(2, 3));
		assertEquals("505", total());

		// Tapping a data row opens a dialog whose title names that row's number.
		table.getChildAt(1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete row no.1", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the button click queued on the main looper before the table is read.
		idle();

		assertEquals(2, table.getChildCount());
		// The banana row moved up and was renumbered from 2 to 1, and the total dropped by the
		// apples' 190.
		assertEquals("1|Banana (1 medium)", cell(1, 0) + "|" + cell(1, 1));
		assertEquals("315", total());
	}

	@Test
	public void rejectedEntryShowsToastAddsNoRowAndTotalsTheRows() {
		String message = "Please Enter No. of Servings(>0) Select Category and Select food";
		// No category or food has been chosen yet, so the add is rejected with the toast.
		add("2");
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		assertEquals("0", total());

		pick(categories, "Dairy");
		// A category alone is still not enough.
		add("2");
		assertEquals("0", total());

		pick(foods, "Whole milk (1 cup)");
		add("1");
		assertEquals("149", total());
		// Blank and zero servings are both rejected, and the total stays at 149.
		add("");
		assertEquals("149", total());
		add("0");
		assertEquals("149", total());
		assertEquals(2, table.getChildCount());
		// Four rejections give four toasts: no selection, category only, blank servings and zero
		// servings; the one accepted add shows none.
		assertEquals(4, ShadowToast.shownToastCount());
	}
}

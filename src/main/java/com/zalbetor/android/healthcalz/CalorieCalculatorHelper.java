/*
 * Copies a bundled SQLite file from assets into the app's databases folder, opens that copy
 * read-only, and answers three queries on its foods table: the categories, the food descriptions
 * in one category, and one food's calories. The calls must come in order: createDataBase, then
 * openDataBase, then any query, because every query uses the handle that openDataBase stores. Each
 * query returns a live Cursor that the caller owns and must close.
 */
package com.zalbetor.android.healthcalz;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalbetor.android.healthcalz.constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the calorie database that ships in assets. createDataBase copies it to the app's
 * databases folder once; openDataBase opens that copy read-only.
 */
public class CalorieCalculatorHelper extends SQLiteOpenHelper {

	private final Context myContext;
	/**
	 * Set only by openDataBase and null until then, which is why close checks it first.
	 */
	private SQLiteDatabase myDataBase;

	public CalorieCalculatorHelper(Context context) {
		super(context, AppConstants.DATABASENAME, null, 1);
		myContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = myContext.getDatabasePath(AppConstants.DATABASENAME);
		// An existing file is kept, so the asset is copied only by a call that finds no file
		// there.
		if (dbFile.exists()) {
			return;
		}
		// On a fresh install the databases folder may not exist yet, and the FileOutputStream
		// would fail without it.
		dbFile.getParentFile().mkdirs();
		InputStream myInput = myContext.getAssets().open(AppConstants.DATABASENAME);
		OutputStream myOutput = new FileOutputStream(dbFile);
		try {
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks until read returns -1 at the end of the stream.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
		} finally {
			// Runs even when a read or write throws, so both streams are closed before the
			// IOException leaves the method.
			myOutput.close();
			myInput.close();
		}
	}

	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(
				myContext.getDatabasePath(AppConstants.DATABASENAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	public Cursor getCatValue() {
		return myDataBase.rawQuery(AppConstants.QUERY_GETCATVALUE, null);
	}

	public Cursor getDesValue(String category) {
		// The category is bound as a ? parameter rather than joined into the SQL text, so quotes
		// in a name cannot break the query.
		return myDataBase.rawQuery(
				"SELECT description FROM foods WHERE category = ? ORDER BY description",
				new String[] { category });
	}

	public Cursor getCalValue(String food) {
		// Matches the description exactly; a description shared by two rows yields two rows.
		return myDataBase.rawQuery("SELECT calories FROM foods WHERE description = ?",
				new String[] { food });
	}

	@Override
	public synchronized void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

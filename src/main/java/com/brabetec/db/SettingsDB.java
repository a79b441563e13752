package com.brabetec.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Wraps the app's stored settings: three tables of one row each, for the unit system, the list's
 * filters and search, and the purchase state. Call open() before any query and close() when
 * finished.
 */
public class SettingsDB {

	private static final String TAG = "SETTINGSDB";
	/**
	 * The file name on the device. A new name opens a fresh file with default values, and the
	 * stored purchase state stays behind in the old file.
	 */
	private static final String DATABASE_NAME = "SETTINGSDB";
	/**
	 * Raising this runs onUpgrade, which drops all three tables and starts over from PAID=NO and
	 * CLICKS=0.
	 */
	private static final int DATABASE_VERSION = 1;

	public static final String TABLE_SETTINGS = "TABLE_SETTINGS";
	public static final String TABLE_MATLIST_SETTINGS = "TABLE_MATLIST_SETTINGS";
	public static final String TABLE_BUY = "TABLE_BUY";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_SYSTEM = "SYSTEM";
	public static final String COLUMN_UNS_NAME = "UNS_NAME";
	public static final String COLUMN_SORT_PNUMBER = "SORT_PNUMBER";
	public static final String COLUMN_SORT_GNUMBER = "SORT_GNUMBER";
	public static final String COLUMN_SORT_FORM = "SORT_FORM";
	public static final String COLUMN_SORT_TYPE = "SORT_TYPE";
	public static final String COLUMN_IS_SEARCH = "IS_SEARCH";
	public static final String COLUMN_SEARCH_WORD = "SEARCH_WORD";
	public static final String COLUMN_COUNT_SEARCH = "COUNT_SEARCH";
	public static final String COLUMN_CLICKS = "CLICKS";
	public static final String COLUMN_PAID = "PAID";

	/**
	 * Every value is TEXT, counts included, so callers store and parse numbers as strings such as
	 * "0".
	 */
	private static final String CREATE_TABLE_SETTINGS = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SETTINGS + "( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_SYSTEM + " TEXT NOT NULL, " + COLUMN_UNS_NAME + " TEXT NOT NULL );";

	private static final String CREATE_TABLE_MATLIST_SETTINGS = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_MATLIST_SETTINGS + "( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_SORT_PNUMBER + " TEXT NOT NULL, " + COLUMN_SORT_GNUMBER + " TEXT NOT NULL, "
			+ COLUMN_SORT_FORM + " TEXT NOT NULL, " + COLUMN_SORT_TYPE + " TEXT NOT NULL, "
			+ COLUMN_IS_SEARCH + " TEXT NOT NULL, " + COLUMN_SEARCH_WORD + " TEXT NOT NULL, "
			+ COLUMN_COUNT_SEARCH + " TEXT NOT NULL );";

	private static final String CREATE_TABLE_BUY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_BUY + "( " + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ COLUMN_CLICKS + " TEXT NOT NULL, " + COLUMN_PAID + " TEXT NOT NULL );";

	private DatabaseHelper mDbHelper;
	private SQLiteDatabase mDb;
	private final Context mCtx;

	/**
	 * Creates the three tables with their one row of starting values on first open, and
	 * recreates them on a version change.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE_SETTINGS);
			db.execSQL(CREATE_TABLE_MATLIST_SETTINGS);
			db.execSQL(CREATE_TABLE_BUY);

			// update() changes every row, so each table must get exactly this one row and no other
			// insert.
			ContentValues initialValues = new ContentValues();
			initialValues.put(COLUMN_SYSTEM, "SI");
			initialValues.put(COLUMN_UNS_NAME, "NAME");
			db.insert(TABLE_SETTINGS, null, initialValues);

			// The same ContentValues is reused. Without clear(), the previous table's keys would
			// name columns this table lacks, and the insert would fail.
			initialValues.clear();
			initialValues.put(COLUMN_SORT_PNUMBER, "ALL");
			initialValues.put(COLUMN_SORT_GNUMBER, "ALL");
			initialValues.put(COLUMN_SORT_FORM, "ALL");
			initialValues.put(COLUMN_SORT_TYPE, "ALL");
			initialValues.put(COLUMN_IS_SEARCH, "NO");
			// The columns are NOT NULL, so "no search word" is the empty string, not null.
			initialValues.put(COLUMN_SEARCH_WORD, "");
			// A search with no match stores 0 here, so a fresh install starts at 1 instead.
			initialValues.put(COLUMN_COUNT_SEARCH, "1");
			db.insert(TABLE_MATLIST_SETTINGS, null, initialValues);

			initialValues.clear();
			initialValues.put(COLUMN_CLICKS, "0");
			initialValues.put(COLUMN_PAID, "NO");
			db.insert(TABLE_BUY, null, initialValues);
			initialValues.clear();

			Log.w("DbAdapter", "SETTINGS DB criado com sucesso!");
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			if (!db.isReadOnly()) {
				db.execSQL("PRAGMA foreign_keys=ON;");
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Atualizando o banco de dados da versão " + oldVersion + " para " + newVersion + ", todos os dados serão perdidos!");
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_SETTINGS);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATLIST_SETTINGS);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_BUY);
			onCreate(db);
		}
	}

	public SettingsDB(Context ctx) {
		this.mCtx = ctx;
	}

	/**
	 * Must run before any query or update, since those use mDb. Each call builds a new helper. It
	 * returns this so open() can be chained on the constructor.
	 */
	public SettingsDB open() throws SQLException {
		this.mDbHelper = new DatabaseHelper(this.mCtx);
		this.mDb = this.mDbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * The helper closes the database it gave out, so a second close finds nothing left to close.
	 */
	public void close() {
		// Only valid after open(); mDbHelper is null until then.
		this.mDbHelper.close();
	}

	/**
	 * Returns SYSTEM ("SI" or "US") and UNS_NAME ("NAME" or "UNS"), positioned on the row.
	 */
	public Cursor Settings() throws SQLException {
		return firstRow(TABLE_SETTINGS, new String[] {COLUMN_SYSTEM, COLUMN_UNS_NAME});
	}

	/**
	 * Returns the list's four filters, its search state and COUNT_SEARCH, positioned on the row.
	 */
	public Cursor MatListSet() throws SQLException {
		return firstRow(TABLE_MATLIST_SETTINGS, new String[] {COLUMN_SORT_PNUMBER, COLUMN_SORT_GNUMBER,
				COLUMN_SORT_FORM, COLUMN_SORT_TYPE, COLUMN_IS_SEARCH, COLUMN_SEARCH_WORD, COLUMN_COUNT_SEARCH});
	}

	/**
	 * Returns CLICKS and PAID, positioned on the row.
	 */
	public Cursor Buy() throws SQLException {
		return firstRow(TABLE_BUY, new String[] {COLUMN_CLICKS, COLUMN_PAID});
	}

	public int updateSettings(String column, String value) {
		return update(TABLE_SETTINGS, column, value);
	}

	public int updateMatSet(String column, String value) {
		return update(TABLE_MATLIST_SETTINGS, column, value);
	}

	public int updateBuy(String column, String value) {
		return update(TABLE_BUY, column, value);
	}

	private Cursor firstRow(String table, String[] columns) {
		// No selection, so this reads all rows of the table, which is its single row.
		Cursor mCursor = this.mDb.query(table, columns, null, null, null, null, null);
		if (mCursor != null) {
			// Positioned here so callers can read with getString at once. On an empty table
			// moveToFirst returns false and those reads throw. The caller closes the cursor.
			mCursor.moveToFirst();
		}
		return mCursor;
	}

	// Each table holds one row, so the update has no WHERE clause; the value is bound.
	private int update(String table, String column, String value) {
		ContentValues values = new ContentValues();
		// The column name is not bound, so it must be one of this table's columns.
		values.put(column, value);
		// Returns the rows changed: 1 while the table keeps its single row, 0 if it is empty.
		return this.mDb.update(table, values, null, null);
	}
}

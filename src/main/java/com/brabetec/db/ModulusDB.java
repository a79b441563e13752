/*
 * Keeps a fixed table of per-material values, spread over seventeen temperature columns, in an
 * SQLite database and serves it to the app. A caller builds ModulusDB with a Context, then calls
 * open(), which creates the nested DatabaseHelper and gets a writable database. When the database
 * file is new, or its stored version differs from DATABASE_VERSION, the helper runs
 * generateModulus, which creates the table and inserts 31 hard-coded rows. ModulusList and
 * ModulusProp then read through the shared mDb field, so open must come before them and close
 * after them. Every column, numbers included, is stored and returned as TEXT.
 */
package com.brabetec.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * An instance holds only the Context, the helper and the database handle it opens. It keeps no
 * rows in memory, so every call goes to SQLite. None of the query methods can run until open() has
 * set mDb.
 */
public class ModulusDB {

    /* KEY NAMES (=COLUMN NAMES) OF THE ModulusDB TABLE */
    public static final String COLUMN_ID = "_id";
    /**
     * Lookup key for ModulusProp and the only column ModulusList returns. The schema makes it TEXT
     * with no UNIQUE constraint, so it is unique only because the seeded rows use distinct values.
     * Comparisons are textual, so "120" sorts before "2".
     */
    public static final String COLUMN_REFERENCE_NUMBER = "REFERENCE_NUMBER";
    /**
     * Seeded rows hold either "TM-1" or "TM-2" here. The code never filters on this column; it is
     * only returned by ModulusProp.
     */
    public static final String COLUMN_ELASTIC_TABLE = "ELASTIC_TABLE";
    /**
     * Holds either a group label such as "Material Group A" or an alloy code such as "S13800",
     * depending on the row.
     */
    public static final String COLUMN_DESC_UNS = "DESC_UNS";
    /**
     * Holds "--" or a number written as a string; the code treats it as opaque text.
     */
    public static final String COLUMN_NOTE = "NOTE";
    /**
     * First of seventeen temperature columns, ordered from TEMP_M200 through TEMP_700. ModulusProp
     * returns them at cursor indices 4 to 20 in that order.
     */
    public static final String COLUMN_TEMP_M200 = "TEMP_M200";
    public static final String COLUMN_TEMP_M125 = "TEMP_M125";
    public static final String COLUMN_TEMP_M75 = "TEMP_M75";
    /**
     * Sits at index 7 in the column array of ModulusProp, so getString(7) on that cursor reads
     * this value.
     */
    public static final String COLUMN_TEMP_25 = "TEMP_25";
    public static final String COLUMN_TEMP_100 = "TEMP_100";
    public static final String COLUMN_TEMP_150 = "TEMP_150";
    public static final String COLUMN_TEMP_200 = "TEMP_200";
    public static final String COLUMN_TEMP_250 = "TEMP_250";
    public static final String COLUMN_TEMP_300 = "TEMP_300";
    public static final String COLUMN_TEMP_350 = "TEMP_350";
    public static final String COLUMN_TEMP_400 = "TEMP_400";
    public static final String COLUMN_TEMP_450 = "TEMP_450";
    public static final String COLUMN_TEMP_500 = "TEMP_500";
    public static final String COLUMN_TEMP_550 = "TEMP_550";
    public static final String COLUMN_TEMP_600 = "TEMP_600";
    public static final String COLUMN_TEMP_650 = "TEMP_650";
    /**
     * Last temperature column, at index 20 in the ModulusProp cursor. Several rows store "0.0" in
     * trailing columns such as this one; the code gives that string no special meaning, so readers
     * of the cursor decide how to treat it.
     */
    public static final String COLUMN_TEMP_700 = "TEMP_700";


    /* TABLE NAME */

    public static final String TABLE_MODULUS = "TABLE_MODULUS";

    /**
     * Log tag used only by onUpgrade; onCreate logs under its own literal tag instead.
     */
    private static final String TAG = "MODULUSDB";
    /**
     * Name of the database file that SQLiteOpenHelper creates in the app's private database
     * directory.
     */
    private static final String DATABASE_NAME = "MODULUSDB";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. A higher value runs
     * onUpgrade, which rebuilds the table from generateModulus. Raising it is therefore the only
     * way edits to the seeded rows reach an install that already has the file.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Needed by DatabaseHelper to locate the database file; it is kept until open() is called.
     */
    private final Context mCtx;
    /**
     * Set by open() and used by close(); it stays null until open runs.
     */
    private DatabaseHelper mDbHelper;
    /**
     * Shared by both query methods; it is null before open(), so querying first throws a
     * NullPointerException.
     */
    private SQLiteDatabase mDb;

    /**
     *Returns the reference numbers of all rows in the modulus table
     *@return The reference numbers, in cursor order
     * @throws SQLException if the query fails
     */
    public String[] ModulusList () throws SQLException {
        // A null projection selects every column, _id included, even though only REFERENCE_NUMBER
        // is read below.
        String[] columns = null;
        // With _id selected, every row differs from every other, so the distinct flag merges
        // nothing and each table row produces one entry. No ORDER BY is given, so the order is
        // whatever SQLite returns and is not fixed by this query.
        Cursor cursor = mDb.query(true, TABLE_MODULUS, columns, null, null, null, null, null, null);

        // Sized from the row count before iterating, so the array has exactly one slot per row. On
        // a freshly seeded table that is 31; an empty table gives a zero-length array and the loop
        // never runs.
        String[] output = new String[cursor.getCount()];

        int count =0;
        // The cursor starts before the first row, so moveToNext both advances and signals the end.
        // This lets the loop run exactly getCount() times, which matches the array size.
        while(cursor.moveToNext()) {
            // The index is looked up again on each pass but is the same every time, because every
            // row of a query shares one column layout.
            int column_index = cursor.getColumnIndex(COLUMN_REFERENCE_NUMBER);
            output[count] = cursor.getString(column_index);
            count++;
        }
        // The Strings are already copied into the array, so the cursor can be closed before
        // returning and the caller never has to manage it.
        cursor.close();

        return output;
    }

    /**
     *Queries the modulus row with the given reference number
     * @param title The reference number to look up
     * @return A cursor positioned on the first matching row, holding the temperature modulus values
     * @throws SQLException if the query fails
     */
    public Cursor ModulusProp (String title) throws SQLException {
        // The order of this array fixes the cursor indices callers read. REFERENCE_NUMBER is 0,
        // ELASTIC_TABLE 1, DESC_UNS 2 and NOTE 3, and the temperature columns follow from 4
        // (TEMP_M200) to 20 (TEMP_700). _id is left out.
        String[] columns = {COLUMN_REFERENCE_NUMBER, COLUMN_ELASTIC_TABLE, COLUMN_DESC_UNS, COLUMN_NOTE, COLUMN_TEMP_M200, COLUMN_TEMP_M125, COLUMN_TEMP_M75, COLUMN_TEMP_25, COLUMN_TEMP_100, COLUMN_TEMP_150, COLUMN_TEMP_200, COLUMN_TEMP_250, COLUMN_TEMP_300, COLUMN_TEMP_350, COLUMN_TEMP_400, COLUMN_TEMP_450, COLUMN_TEMP_500, COLUMN_TEMP_550, COLUMN_TEMP_600, COLUMN_TEMP_650, COLUMN_TEMP_700};
        // The value comes in through the selection argument rather than string concatenation, so
        // quotes inside title are matched literally and not parsed as SQL.
        String select= "REFERENCE_NUMBER =?";

        // Distinct here compares only the 21 projected columns. Rows with the same reference
        // number and identical values would collapse into one. With the seeded data each reference
        // number appears once, so the cursor has zero rows or one. Example: title "4" matches the
        // "Material Group B" row, and getString(7) returns "191.0".
        Cursor cursor = mDb.query(true, TABLE_MODULUS, columns, select, new String[] {title}, null, null, null, null);

        // moveToFirst returns false when nothing matched, and the cursor is then not on a row. Its
        // return value is discarded, so callers must check getCount() before reading columns, or a
        // read such as getString(0) fails.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // The caller owns the returned cursor and must close it; this method keeps no reference to
        // it.
        return cursor;
    }

    /**
     * Only stores the Context. No database work happens here, so construction cannot fail on
     * storage, and open() must follow before any query.
     */
    public ModulusDB(Context context)
    {
        this.mCtx = context;
    }

    /**
     *Close the database helper and the database.
     */
    public void close()
    {
        // Closing the helper closes the database it handed out. The order matters only in that
        // both fields must be non-null, which holds only after open().
        mDbHelper.close();
        // The fields are not cleared, so a later query on this instance would use a closed handle.
        // Calling open() again replaces both fields with fresh ones.
        mDb.close();
    }

    /**
     *Open the database helper. If the database cannot be opened, try to create a new
    instance of the database. If it cannot be created, throw an exception to signal the
    failure
     *@return this (self reference, allowing this to be chained in an initialization call)
     *@throws SQLException if the database could be neither opened or created
     */
    public ModulusDB open() throws SQLException
    {
        // A new helper is created on every call. Pairing each open() with one close() keeps a
        // single helper and connection per instance.
        mDbHelper = new DatabaseHelper(mCtx);
        // This call creates the file and runs onCreate on first use, or runs onUpgrade when the
        // stored version is lower than DATABASE_VERSION. So the first open after install or
        // upgrade also inserts all seed rows, and any SQLException from that work propagates to
        // the caller.
        mDb = mDbHelper.getWritableDatabase();
        // Returning this allows new ModulusDB(ctx).open() in one expression.
        return this;
    }

    /**
     * Database creation sql statement (Creates the table for ModulusDB)
     */
    private static final String CREATE_TABLE_MODULUS =
            "CREATE TABLE IF NOT EXISTS " + TABLE_MODULUS +
                    "( "+ COLUMN_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_REFERENCE_NUMBER + " TEXT NOT NULL, " +
                    COLUMN_ELASTIC_TABLE + " TEXT NOT NULL, " +
                    COLUMN_DESC_UNS + " TEXT NOT NULL, " +
                    COLUMN_NOTE + " TEXT NOT NULL, " +
                    COLUMN_TEMP_M200 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_M125 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_M75 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_25 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_100 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_150 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_200 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_250 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_300 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_350 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_400 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_450 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_500 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_550 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_600 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_650 + " TEXT NOT NULL, " +
                    COLUMN_TEMP_700 + " TEXT NOT NULL " + ");";

    /**
     * Creates the modulus table and inserts its data rows
     */
    private static void generateModulus(SQLiteDatabase db) {
        // IF NOT EXISTS turns this into a no-op on an existing table, but the inserts below would
        // still run. The method is reached only from onCreate on a new file, or from onUpgrade
        // right after the table is dropped, so rows are never added twice.
        db.execSQL(CREATE_TABLE_MODULUS);

        // One ContentValues is reused for every row. Each block puts all 21 data columns, because
        // every column is NOT NULL; a block missing one would make insert return -1 and skip that
        // row without throwing.
        ContentValues values = new ContentValues();
        // Each block gives its row a distinct reference number string. That distinctness is what
        // keeps ModulusProp to at most one row per lookup, since the schema does not enforce it.
        values.put(COLUMN_REFERENCE_NUMBER, "1");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Carbon Steels with C<= 0.3%");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "216.0");
        values.put(COLUMN_TEMP_M125, "212.0");
        values.put(COLUMN_TEMP_M75, "209.0");
        values.put(COLUMN_TEMP_25, "202.0");
        values.put(COLUMN_TEMP_100, "198.0");
        values.put(COLUMN_TEMP_150, "195.0");
        values.put(COLUMN_TEMP_200, "192.0");
        values.put(COLUMN_TEMP_250, "189.0");
        values.put(COLUMN_TEMP_300, "185.0");
        values.put(COLUMN_TEMP_350, "179.0");
        values.put(COLUMN_TEMP_400, "171.0");
        values.put(COLUMN_TEMP_450, "162.0");
        values.put(COLUMN_TEMP_500, "152.0");
        values.put(COLUMN_TEMP_550, "137.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        // _id is omitted so AUTOINCREMENT assigns it. The null second argument means an empty
        // ContentValues would not be turned into a NULL row; here it is never empty.
        db.insert(TABLE_MODULUS, null, values);

        // Clearing between rows guarantees that no value from the previous block leaks into the
        // next one if a put is ever removed.
        values.clear();
        // Rows 1 to 15 share the "TM-1" group and fill most temperature columns. How far the real
        // values reach varies: row 1 stores "0.0" from TEMP_600 onward, and row 2 only at TEMP_650
        // and TEMP_700.
        values.put(COLUMN_REFERENCE_NUMBER, "2");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Carbon Steels with C> 0.3%");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "215.0");
        values.put(COLUMN_TEMP_M125, "211.0");
        values.put(COLUMN_TEMP_M75, "207.0");
        values.put(COLUMN_TEMP_25, "201.0");
        values.put(COLUMN_TEMP_100, "197.0");
        values.put(COLUMN_TEMP_150, "194.0");
        values.put(COLUMN_TEMP_200, "191.0");
        values.put(COLUMN_TEMP_250, "188.0");
        values.put(COLUMN_TEMP_300, "183.0");
        values.put(COLUMN_TEMP_350, "178.0");
        values.put(COLUMN_TEMP_400, "170.0");
        values.put(COLUMN_TEMP_450, "161.0");
        values.put(COLUMN_TEMP_500, "149.0");
        values.put(COLUMN_TEMP_550, "136.0");
        values.put(COLUMN_TEMP_600, "121.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        // Rows 3 to 9 and 120 to 122 use a group label in DESC_UNS and a number string in NOTE,
        // while rows 1 and 2 use "--" in NOTE.
        values.put(COLUMN_REFERENCE_NUMBER, "3");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group A");
        values.put(COLUMN_NOTE, "1");
        values.put(COLUMN_TEMP_M200, "214.0");
        values.put(COLUMN_TEMP_M125, "210.0");
        values.put(COLUMN_TEMP_M75, "207.0");
        values.put(COLUMN_TEMP_25, "200.0");
        values.put(COLUMN_TEMP_100, "196.0");
        values.put(COLUMN_TEMP_150, "193.0");
        values.put(COLUMN_TEMP_200, "190.0");
        values.put(COLUMN_TEMP_250, "187.0");
        values.put(COLUMN_TEMP_300, "183.0");
        values.put(COLUMN_TEMP_350, "177.0");
        values.put(COLUMN_TEMP_400, "170.0");
        values.put(COLUMN_TEMP_450, "160.0");
        values.put(COLUMN_TEMP_500, "149.0");
        values.put(COLUMN_TEMP_550, "135.0");
        values.put(COLUMN_TEMP_600, "121.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "4");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group B");
        values.put(COLUMN_NOTE, "2");
        // This row (reference "4") fills all seventeen temperature columns with non-zero values,
        // from "204.0" down to "133.0". It is the row used in the ModulusProp example, where index
        // 7 reads "191.0".
        values.put(COLUMN_TEMP_M200, "204.0");
        values.put(COLUMN_TEMP_M125, "200.0");
        values.put(COLUMN_TEMP_M75, "197.0");
        values.put(COLUMN_TEMP_25, "191.0");
        values.put(COLUMN_TEMP_100, "187.0");
        values.put(COLUMN_TEMP_150, "184.0");
        values.put(COLUMN_TEMP_200, "181.0");
        values.put(COLUMN_TEMP_250, "178.0");
        values.put(COLUMN_TEMP_300, "174.0");
        values.put(COLUMN_TEMP_350, "171.0");
        values.put(COLUMN_TEMP_400, "167.0");
        values.put(COLUMN_TEMP_450, "163.0");
        values.put(COLUMN_TEMP_500, "158.0");
        values.put(COLUMN_TEMP_550, "153.0");
        values.put(COLUMN_TEMP_600, "147.0");
        values.put(COLUMN_TEMP_650, "141.0");
        values.put(COLUMN_TEMP_700, "133.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "5");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group C");
        values.put(COLUMN_NOTE, "3");
        values.put(COLUMN_TEMP_M200, "218.0");
        values.put(COLUMN_TEMP_M125, "213.0");
        values.put(COLUMN_TEMP_M75, "210.0");
        values.put(COLUMN_TEMP_25, "204.0");
        values.put(COLUMN_TEMP_100, "200.0");
        values.put(COLUMN_TEMP_150, "197.0");
        values.put(COLUMN_TEMP_200, "193.0");
        values.put(COLUMN_TEMP_250, "190.0");
        values.put(COLUMN_TEMP_300, "186.0");
        values.put(COLUMN_TEMP_350, "183.0");
        values.put(COLUMN_TEMP_400, "179.0");
        values.put(COLUMN_TEMP_450, "174.0");
        values.put(COLUMN_TEMP_500, "169.0");
        values.put(COLUMN_TEMP_550, "164.0");
        values.put(COLUMN_TEMP_600, "157.0");
        values.put(COLUMN_TEMP_650, "150.0");
        values.put(COLUMN_TEMP_700, "142.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "6");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group D");
        values.put(COLUMN_NOTE, "4");
        values.put(COLUMN_TEMP_M200, "225.0");
        values.put(COLUMN_TEMP_M125, "220.0");
        values.put(COLUMN_TEMP_M75, "217.0");
        values.put(COLUMN_TEMP_25, "210.0");
        values.put(COLUMN_TEMP_100, "206.0");
        values.put(COLUMN_TEMP_150, "202.0");
        values.put(COLUMN_TEMP_200, "199.0");
        values.put(COLUMN_TEMP_250, "196.0");
        values.put(COLUMN_TEMP_300, "188.0");
        values.put(COLUMN_TEMP_350, "188.0");
        values.put(COLUMN_TEMP_400, "184.0");
        values.put(COLUMN_TEMP_450, "180.0");
        values.put(COLUMN_TEMP_500, "175.0");
        values.put(COLUMN_TEMP_550, "169.0");
        values.put(COLUMN_TEMP_600, "162.0");
        values.put(COLUMN_TEMP_650, "155.0");
        values.put(COLUMN_TEMP_700, "146.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "7");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group E");
        values.put(COLUMN_NOTE, "5");
        values.put(COLUMN_TEMP_M200, "228.0");
        values.put(COLUMN_TEMP_M125, "223.0");
        values.put(COLUMN_TEMP_M75, "220.0");
        values.put(COLUMN_TEMP_25, "213.0");
        values.put(COLUMN_TEMP_100, "208.0");
        values.put(COLUMN_TEMP_150, "205.0");
        values.put(COLUMN_TEMP_200, "201.0");
        values.put(COLUMN_TEMP_250, "198.0");
        values.put(COLUMN_TEMP_300, "191.0");
        values.put(COLUMN_TEMP_350, "191.0");
        values.put(COLUMN_TEMP_400, "187.0");
        values.put(COLUMN_TEMP_450, "183.0");
        values.put(COLUMN_TEMP_500, "179.0");
        values.put(COLUMN_TEMP_550, "174.0");
        values.put(COLUMN_TEMP_600, "168.0");
        values.put(COLUMN_TEMP_650, "161.0");
        values.put(COLUMN_TEMP_700, "156.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "8");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group F");
        values.put(COLUMN_NOTE, "6");
        values.put(COLUMN_TEMP_M200, "218.0");
        values.put(COLUMN_TEMP_M125, "212.0");
        values.put(COLUMN_TEMP_M75, "208.0");
        values.put(COLUMN_TEMP_25, "201.0");
        values.put(COLUMN_TEMP_100, "195.0");
        values.put(COLUMN_TEMP_150, "192.0");
        values.put(COLUMN_TEMP_200, "189.0");
        values.put(COLUMN_TEMP_250, "186.0");
        values.put(COLUMN_TEMP_300, "178.0");
        values.put(COLUMN_TEMP_350, "178.0");
        values.put(COLUMN_TEMP_400, "173.0");
        values.put(COLUMN_TEMP_450, "166.0");
        values.put(COLUMN_TEMP_500, "157.0");
        values.put(COLUMN_TEMP_550, "145.0");
        values.put(COLUMN_TEMP_600, "131.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "9");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group G");
        values.put(COLUMN_NOTE, "7");
        values.put(COLUMN_TEMP_M200, "209.0");
        values.put(COLUMN_TEMP_M125, "204.0");
        values.put(COLUMN_TEMP_M75, "201.0");
        values.put(COLUMN_TEMP_25, "195.0");
        values.put(COLUMN_TEMP_100, "189.0");
        values.put(COLUMN_TEMP_150, "186.0");
        values.put(COLUMN_TEMP_200, "183.0");
        values.put(COLUMN_TEMP_250, "179.0");
        values.put(COLUMN_TEMP_300, "172.0");
        values.put(COLUMN_TEMP_350, "172.0");
        values.put(COLUMN_TEMP_400, "169.0");
        values.put(COLUMN_TEMP_450, "165.0");
        values.put(COLUMN_TEMP_500, "160.0");
        values.put(COLUMN_TEMP_550, "156.0");
        values.put(COLUMN_TEMP_600, "151.0");
        values.put(COLUMN_TEMP_650, "146.0");
        values.put(COLUMN_TEMP_700, "140.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        // Rows 10 to 15 use alloy codes in DESC_UNS and store "0.0" from TEMP_500 through
        // TEMP_700.
        values.put(COLUMN_REFERENCE_NUMBER, "10");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S13800");
        values.put(COLUMN_NOTE, "11");
        values.put(COLUMN_TEMP_M200, "217.0");
        values.put(COLUMN_TEMP_M125, "213.0");
        values.put(COLUMN_TEMP_M75, "209.0");
        values.put(COLUMN_TEMP_25, "202.0");
        values.put(COLUMN_TEMP_100, "197.0");
        values.put(COLUMN_TEMP_150, "194.0");
        values.put(COLUMN_TEMP_200, "190.0");
        values.put(COLUMN_TEMP_250, "186.0");
        values.put(COLUMN_TEMP_300, "183.0");
        values.put(COLUMN_TEMP_350, "179.0");
        values.put(COLUMN_TEMP_400, "175.0");
        values.put(COLUMN_TEMP_450, "171.0");
        // Here the zero run begins, five columns before the end of the row.
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "11");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S15500");
        values.put(COLUMN_NOTE, "12");
        values.put(COLUMN_TEMP_M200, "210.0");
        values.put(COLUMN_TEMP_M125, "206.0");
        values.put(COLUMN_TEMP_M75, "203.0");
        values.put(COLUMN_TEMP_25, "196.0");
        values.put(COLUMN_TEMP_100, "191.0");
        values.put(COLUMN_TEMP_150, "188.0");
        values.put(COLUMN_TEMP_200, "184.0");
        values.put(COLUMN_TEMP_250, "181.0");
        values.put(COLUMN_TEMP_300, "177.0");
        values.put(COLUMN_TEMP_350, "173.0");
        values.put(COLUMN_TEMP_400, "169.0");
        values.put(COLUMN_TEMP_450, "166.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "12");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S45000");
        values.put(COLUMN_NOTE, "13");
        values.put(COLUMN_TEMP_M200, "218.0");
        values.put(COLUMN_TEMP_M125, "213.0");
        values.put(COLUMN_TEMP_M75, "210.0");
        values.put(COLUMN_TEMP_25, "203.0");
        values.put(COLUMN_TEMP_100, "198.0");
        values.put(COLUMN_TEMP_150, "194.0");
        values.put(COLUMN_TEMP_200, "191.0");
        values.put(COLUMN_TEMP_250, "187.0");
        values.put(COLUMN_TEMP_300, "183.0");
        values.put(COLUMN_TEMP_350, "179.0");
        values.put(COLUMN_TEMP_400, "175.0");
        values.put(COLUMN_TEMP_450, "171.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "13");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S17400");
        values.put(COLUMN_NOTE, "14");
        values.put(COLUMN_TEMP_M200, "210.0");
        values.put(COLUMN_TEMP_M125, "206.0");
        values.put(COLUMN_TEMP_M75, "203.0");
        values.put(COLUMN_TEMP_25, "196.0");
        values.put(COLUMN_TEMP_100, "191.0");
        values.put(COLUMN_TEMP_150, "188.0");
        values.put(COLUMN_TEMP_200, "184.0");
        values.put(COLUMN_TEMP_250, "181.0");
        values.put(COLUMN_TEMP_300, "177.0");
        values.put(COLUMN_TEMP_350, "173.0");
        values.put(COLUMN_TEMP_400, "169.0");
        values.put(COLUMN_TEMP_450, "166.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "14");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S17700");
        values.put(COLUMN_NOTE, "15");
        values.put(COLUMN_TEMP_M200, "218.0");
        values.put(COLUMN_TEMP_M125, "213.0");
        values.put(COLUMN_TEMP_M75, "210.0");
        values.put(COLUMN_TEMP_25, "203.0");
        values.put(COLUMN_TEMP_100, "198.0");
        values.put(COLUMN_TEMP_150, "194.0");
        values.put(COLUMN_TEMP_200, "191.0");
        values.put(COLUMN_TEMP_250, "187.0");
        values.put(COLUMN_TEMP_300, "183.0");
        values.put(COLUMN_TEMP_350, "179.0");
        values.put(COLUMN_TEMP_400, "175.0");
        values.put(COLUMN_TEMP_450, "171.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "15");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "S66286");
        values.put(COLUMN_NOTE, "16");
        values.put(COLUMN_TEMP_M200, "214.0");
        values.put(COLUMN_TEMP_M125, "211.0");
        values.put(COLUMN_TEMP_M75, "208.0");
        values.put(COLUMN_TEMP_25, "201.0");
        values.put(COLUMN_TEMP_100, "196.0");
        values.put(COLUMN_TEMP_150, "192.0");
        values.put(COLUMN_TEMP_200, "189.0");
        values.put(COLUMN_TEMP_250, "185.0");
        values.put(COLUMN_TEMP_300, "181.0");
        values.put(COLUMN_TEMP_350, "178.0");
        values.put(COLUMN_TEMP_400, "174.0");
        values.put(COLUMN_TEMP_450, "169.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        // From this row through reference "28", the group switches to "TM-2", the values drop to
        // two-digit numbers, and "0.0" fills every column from TEMP_250 on.
        values.put(COLUMN_REFERENCE_NUMBER, "16");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A03560");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "79.0");
        values.put(COLUMN_TEMP_M125, "76.0");
        values.put(COLUMN_TEMP_M75, "75.0");
        values.put(COLUMN_TEMP_25, "71.0");
        values.put(COLUMN_TEMP_100, "68.0");
        values.put(COLUMN_TEMP_150, "65.0");
        values.put(COLUMN_TEMP_200, "62.0");
        // First of ten "0.0" columns in each TM-2 row; only TEMP_M200 through TEMP_200 carry
        // non-zero text.
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "17");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A95083");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "79.0");
        values.put(COLUMN_TEMP_M125, "76.0");
        values.put(COLUMN_TEMP_M75, "75.0");
        values.put(COLUMN_TEMP_25, "71.0");
        values.put(COLUMN_TEMP_100, "68.0");
        values.put(COLUMN_TEMP_150, "65.0");
        values.put(COLUMN_TEMP_200, "62.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "18");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A95086");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "79.0");
        values.put(COLUMN_TEMP_M125, "76.0");
        values.put(COLUMN_TEMP_M75, "75.0");
        values.put(COLUMN_TEMP_25, "71.0");
        values.put(COLUMN_TEMP_100, "68.0");
        values.put(COLUMN_TEMP_150, "65.0");
        values.put(COLUMN_TEMP_200, "62.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "19");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A95456");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "79.0");
        values.put(COLUMN_TEMP_M125, "76.0");
        values.put(COLUMN_TEMP_M75, "75.0");
        values.put(COLUMN_TEMP_25, "71.0");
        values.put(COLUMN_TEMP_100, "68.0");
        values.put(COLUMN_TEMP_150, "65.0");
        values.put(COLUMN_TEMP_200, "62.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "20");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A24430");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "21");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A91060");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "22");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A91100");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "23");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A93003");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "24");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A93004");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "25");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A96061");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "26");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A96063");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "77.0");
        values.put(COLUMN_TEMP_M125, "74.0");
        values.put(COLUMN_TEMP_M75, "72.0");
        values.put(COLUMN_TEMP_25, "69.0");
        values.put(COLUMN_TEMP_100, "66.0");
        values.put(COLUMN_TEMP_150, "63.0");
        values.put(COLUMN_TEMP_200, "60.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "27");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A92014");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "81.0");
        values.put(COLUMN_TEMP_M125, "78.0");
        values.put(COLUMN_TEMP_M75, "77.0");
        values.put(COLUMN_TEMP_25, "73.0");
        values.put(COLUMN_TEMP_100, "70.0");
        values.put(COLUMN_TEMP_150, "67.0");
        values.put(COLUMN_TEMP_200, "64.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "28");
        values.put(COLUMN_ELASTIC_TABLE, "TM-2");
        values.put(COLUMN_DESC_UNS, "A92024");
        values.put(COLUMN_NOTE, "--");
        values.put(COLUMN_TEMP_M200, "81.0");
        values.put(COLUMN_TEMP_M125, "78.0");
        values.put(COLUMN_TEMP_M75, "77.0");
        values.put(COLUMN_TEMP_25, "73.0");
        values.put(COLUMN_TEMP_100, "70.0");
        values.put(COLUMN_TEMP_150, "67.0");
        values.put(COLUMN_TEMP_200, "64.0");
        values.put(COLUMN_TEMP_250, "0.0");
        values.put(COLUMN_TEMP_300, "0.0");
        values.put(COLUMN_TEMP_350, "0.0");
        values.put(COLUMN_TEMP_400, "0.0");
        values.put(COLUMN_TEMP_450, "0.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        // Reference numbers jump from "28" to "120". The rows are still inserted after "28", so a
        // cursor read in insertion order lists them last, while a text sort on REFERENCE_NUMBER
        // would put "120" right after "12".
        values.put(COLUMN_REFERENCE_NUMBER, "120");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group H");
        values.put(COLUMN_NOTE, "8");
        // Unlike the other rows, this one stores "0.0" in the two leftmost temperature columns,
        // TEMP_M200 and TEMP_M125, as well as from TEMP_500 onward.
        values.put(COLUMN_TEMP_M200, "0.0");
        values.put(COLUMN_TEMP_M125, "0.0");
        values.put(COLUMN_TEMP_M75, "209.0");
        values.put(COLUMN_TEMP_25, "200.0");
        values.put(COLUMN_TEMP_100, "194.0");
        values.put(COLUMN_TEMP_150, "190.0");
        values.put(COLUMN_TEMP_200, "186.0");
        values.put(COLUMN_TEMP_250, "183.0");
        values.put(COLUMN_TEMP_300, "180.0");
        values.put(COLUMN_TEMP_350, "177.0");
        values.put(COLUMN_TEMP_400, "174.0");
        values.put(COLUMN_TEMP_450, "172.0");
        values.put(COLUMN_TEMP_500, "0.0");
        values.put(COLUMN_TEMP_550, "0.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        values.put(COLUMN_REFERENCE_NUMBER, "121");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group I");
        values.put(COLUMN_NOTE, "9");
        values.put(COLUMN_TEMP_M200, "192.0");
        values.put(COLUMN_TEMP_M125, "187.0");
        values.put(COLUMN_TEMP_M75, "184.0");
        values.put(COLUMN_TEMP_25, "178.0");
        values.put(COLUMN_TEMP_100, "173.0");
        values.put(COLUMN_TEMP_150, "170.0");
        values.put(COLUMN_TEMP_200, "167.0");
        values.put(COLUMN_TEMP_250, "163.0");
        values.put(COLUMN_TEMP_300, "160.0");
        values.put(COLUMN_TEMP_350, "157.0");
        values.put(COLUMN_TEMP_400, "154.0");
        values.put(COLUMN_TEMP_450, "151.0");
        values.put(COLUMN_TEMP_500, "148.0");
        values.put(COLUMN_TEMP_550, "145.0");
        values.put(COLUMN_TEMP_600, "142.0");
        values.put(COLUMN_TEMP_650, "139.0");
        values.put(COLUMN_TEMP_700, "135.0");

        db.insert(TABLE_MODULUS, null, values);

        values.clear();
        // Last of the 31 seeded rows. It stores "0.0" from TEMP_600 through TEMP_700.
        values.put(COLUMN_REFERENCE_NUMBER, "122");
        values.put(COLUMN_ELASTIC_TABLE, "TM-1");
        values.put(COLUMN_DESC_UNS, "Material Group J");
        values.put(COLUMN_NOTE, "10");
        values.put(COLUMN_TEMP_M200, "214.0");
        values.put(COLUMN_TEMP_M125, "209.0");
        values.put(COLUMN_TEMP_M75, "205.0");
        values.put(COLUMN_TEMP_25, "197.0");
        values.put(COLUMN_TEMP_100, "191.0");
        values.put(COLUMN_TEMP_150, "187.0");
        values.put(COLUMN_TEMP_200, "184.0");
        values.put(COLUMN_TEMP_250, "180.0");
        values.put(COLUMN_TEMP_300, "176.0");
        values.put(COLUMN_TEMP_350, "172.0");
        values.put(COLUMN_TEMP_400, "168.0");
        values.put(COLUMN_TEMP_450, "164.0");
        values.put(COLUMN_TEMP_500, "161.0");
        values.put(COLUMN_TEMP_550, "157.0");
        values.put(COLUMN_TEMP_600, "0.0");
        values.put(COLUMN_TEMP_650, "0.0");
        values.put(COLUMN_TEMP_700, "0.0");

        db.insert(TABLE_MODULUS, null, values);

        // Runs after the final insert and has no effect on the database; the ContentValues goes
        // out of scope when the method returns.
        values.clear();
    }

    /**
     * Declared static, so it holds no reference to a ModulusDB instance. It reaches only the outer
     * class's static constants and generateModulus.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
            // onUpgrade runs when DATABASE_VERSION is raised above the version already on the
            // device.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * SQLiteOpenHelper calls this once, when the database file has just been created, inside a
         * transaction it manages. So all 31 inserts either commit together or not at all.
         */
        @Override
        public void onCreate(SQLiteDatabase db)
        {
                // Table creation and seeding both happen in this one call, so a new database is
                // never left with an empty table.
                generateModulus(db);
                // The message, in Portuguese, reports that the database was created successfully.
                // It uses the literal tag "DbAdapter" rather than TAG, so filtering the log by TAG
                // does not show it.
                Log.w("DbAdapter", "MODULUS DB criado com sucesso!");
        }

        /**
         * Enables foreign key constraints on writable databases.
         */
        @Override
        public void onOpen(SQLiteDatabase db)
        {
            // The superclass call comes first. This method runs on every open, after any onCreate
            // or onUpgrade for that open.
            super.onOpen(db);
            if (!db.isReadOnly()) {
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        /**
         * Any upgrade drops the whole table and rebuilds it from the rows in generateModulus, so
         * every row in the table must come from that method; rows added some other way would not
         * survive a version bump.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            // The message, in Portuguese, warns that all data will be lost. Example: an install
            // whose file stores version 1 logs "1" and "2" here on the first open after updating
            // to DATABASE_VERSION 2. Only upgrades reach this method; a lower DATABASE_VERSION
            // goes to SQLiteOpenHelper's onDowngrade.
            Log.w(TAG, "Atualizando o banco de dados da versão " + oldVersion + " para "
                    + newVersion + ", todos os dados serão perdidos!");
            // The drop must come before onCreate. Because CREATE TABLE IF NOT EXISTS would keep
            // the old table, skipping the drop would make generateModulus append all 31 rows
            // again. ModulusList would then return every reference number twice, since the
            // duplicates differ in _id.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_MODULUS);
            // It reuses onCreate so that upgraded and fresh installs end with identical rows. This
            // also runs inside the helper's transaction, so a failure leaves the old table in
            // place.
            onCreate(db);
        }
    }

}

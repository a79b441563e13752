/*
 * Stores a fixed table of material records in an on-device SQLite database and answers lookups
 * against it as string arrays or cursors. A caller builds the object with a Context, calls open()
 * before any query or update, and calls close() when done. The nested helper creates the table and
 * inserts six seed rows the first time the database is opened. It drops and rebuilds everything
 * when DATABASE_VERSION changes. Each query method reads through the single shared mDb handle.
 * Array-returning methods close their cursor themselves, while cursor-returning methods hand the
 * open cursor to the caller to close.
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
 * Thin wrapper around one SQLite table; all reads and writes go through the mDb handle that open()
 * sets, so every public query fails with a NullPointerException if called before open().
 */
public class MaterialsDB {

	/**
	 * Log tag used by onUpgrade's warning; onCreate logs under its own literal tag instead.
	 */
	private static final String TAG = "MATERIALSDB";


	/**
	 * Table and column names shared by the DDL, the seed inserts and every query; renaming a
	 * constant changes the SQL column name, which only takes effect for existing installs after a
	 * version bump rebuilds the table.
	 */
	public static final String TABLE_MATERIALS = "TABLE_MATERIALS";
	/**
	 * Kept as "_id" and declared INTEGER PRIMARY KEY AUTOINCREMENT, so the seed rows receive ids 1
	 * to 6 in insertion order on a fresh table.
	 */
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_MATERIAL_NAME = "MATERIAL_NAME";
	public static final String COLUMN_SPEC_NO = "SPEC_NO";
	public static final String COLUMN_TYPE_GRADE = "TYPE_GRADE";
	public static final String COLUMN_UNS_NUMBER = "UNS_NUMBER";
	public static final String COLUMN_NOTES = "NOTES";
	public static final String COLUMN_NOMINAL_COMPOSITION = "NOMINAL_COMPOSITION";
	public static final String COLUMN_PRODUCT_FORM = "PRODUCT_FORM";
	public static final String COLUMN_CLASS_CONDITION_TEMPER = "CLASS_CONDITION_TEMPER";
	public static final String COLUMN_SIZE_THICKNESS = "SIZE_THICKNESS";
	public static final String COLUMN_P_NUMBER_THICKNESS = "P_NUMBER_THICKNESS";
	public static final String COLUMN_P_NUMBER = "P_NUMBER";
	public static final String COLUMN_GROUP_NUMBER = "GROUP_NUMBER";
	/**
	 * Numeric-looking properties such as this one are still declared TEXT, so callers get strings
	 * back and must parse them themselves.
	 */
	public static final String COLUMN_MINIMUM_TENSILE_STRESS = "MINIMUM_TENSILE_STRESS";	
	public static final String COLUMN_MINIMUM_YIELD_STRESS = "MINIMUM_YIELD_STRESS";	
	public static final String COLUMN_EXTERNAL_PRESSURE_CURVE = "EXTERNAL_PRESSURE_CURVE";	
	public static final String COLUMN_ELASTIC_MODULUS_ID = "ELASTIC_MODULUS_ID";
	public static final String COLUMN_THERMAL_EXPANSION_COEF_ID = "THERMAL_EXPANSION_COEF_ID";
	public static final String COLUMN_MATERIAL_DENSITY = "MATERIAL_DENSITY";
	public static final String COLUMN_MDMT_CURVE_1 = "MDMT_CURVE_1";
	public static final String COLUMN_MDMT_CURVE_2 = "MDMT_CURVE_2";
	public static final String COLUMN_FLANGE_GROUP = "FLANGE_GROUP";
    public static final String COLUMN_DESCRIPTION = "DESCRIPTION";	
    public static final String COLUMN_CREEP_TEMPERATURE = "CREEP_TEMPERATURE";	
    public static final String COLUMN_SECTION_I = "SECTION_I";	
    public static final String COLUMN_SECTION_III = "SECTION_III";	
    public static final String COLUMN_SECTION_IV = "SECTION_IV";	
    public static final String COLUMN_SECTION_VIII_1 = "SECTION_VIII_1";	
    public static final String COLUMN_SECTION_VIII_2 = "SECTION_VIII_2";	
    public static final String COLUMN_SECTION_VIII_3 = "SECTION_VIII_3";	
    public static final String COLUMN_SECTION_XII = "SECTION_XII";	
	public static final String COLUMN_LISTING = "LISTING";	
	/**
	 * The TEMP_ columns run from 40, then 65, then from 100 to 825 in steps of 25; each seed row
	 * fills every one, writing "0.0" where it has no value.
	 */
	public static final String COLUMN_TEMP_40 = "TEMP_40";
	public static final String COLUMN_TEMP_65 = "TEMP_65";
	public static final String COLUMN_TEMP_100 = "TEMP_100";
	public static final String COLUMN_TEMP_125 = "TEMP_125";
	public static final String COLUMN_TEMP_150 = "TEMP_150";
	public static final String COLUMN_TEMP_175 = "TEMP_175";
	public static final String COLUMN_TEMP_200 = "TEMP_200";
	public static final String COLUMN_TEMP_225 = "TEMP_225";
	public static final String COLUMN_TEMP_250 = "TEMP_250";
	public static final String COLUMN_TEMP_275 = "TEMP_275";
	public static final String COLUMN_TEMP_300 = "TEMP_300";
	public static final String COLUMN_TEMP_325 = "TEMP_325";
	public static final String COLUMN_TEMP_350 = "TEMP_350";
	public static final String COLUMN_TEMP_375 = "TEMP_375";
	public static final String COLUMN_TEMP_400 = "TEMP_400";
	public static final String COLUMN_TEMP_425 = "TEMP_425";
	public static final String COLUMN_TEMP_450 = "TEMP_450";
	public static final String COLUMN_TEMP_475 = "TEMP_475";
	public static final String COLUMN_TEMP_500 = "TEMP_500";
	public static final String COLUMN_TEMP_525 = "TEMP_525";
	public static final String COLUMN_TEMP_550 = "TEMP_550";
	public static final String COLUMN_TEMP_575 = "TEMP_575";
	public static final String COLUMN_TEMP_600 = "TEMP_600";
	public static final String COLUMN_TEMP_625 = "TEMP_625";
	public static final String COLUMN_TEMP_650 = "TEMP_650";
	public static final String COLUMN_TEMP_675 = "TEMP_675";
	public static final String COLUMN_TEMP_700 = "TEMP_700";
	public static final String COLUMN_TEMP_725 = "TEMP_725";
	public static final String COLUMN_TEMP_750 = "TEMP_750";
	public static final String COLUMN_TEMP_775 = "TEMP_775";
	public static final String COLUMN_TEMP_800 = "TEMP_800";
	public static final String COLUMN_TEMP_825 = "TEMP_825";
	



	/**
	 * File name handed to SQLiteOpenHelper; the database lives in the app's private database
	 * directory under this name.
	 */
	private static final String DATABASE_NAME = "MATERIALSDB";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file; raising it makes the
	 * next open run onUpgrade, which discards all rows, including edits made through update(), and
	 * reinserts the seed data.
	 */
	private static final int DATABASE_VERSION = 17;
	/**
	 * IF NOT EXISTS lets onCreate run without failing if the table is already there. Every column
	 * except _id is NOT NULL, so an insert missing any column fails. Column order here differs
	 * from the constant order, for example UNS_NUMBER comes after SIZE_THICKNESS, which is
	 * harmless because every read looks columns up by name.
	 */
	private static final String CREATE_TABLE_MATERIALS = "CREATE TABLE " 
			+ "IF NOT EXISTS "
			+ TABLE_MATERIALS + 
			"( "
			+ COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT" + ", "
			+ COLUMN_MATERIAL_NAME + " TEXT NOT NULL" + ", "
			+ COLUMN_SPEC_NO + " TEXT NOT NULL" + ", "
			+ COLUMN_TYPE_GRADE + " TEXT NOT NULL" + ", "
			+ COLUMN_NOTES + " TEXT NOT NULL" + ", "
			+ COLUMN_NOMINAL_COMPOSITION + " TEXT NOT NULL" + ", "
			+ COLUMN_PRODUCT_FORM + " TEXT NOT NULL" + ", "
			+ COLUMN_CLASS_CONDITION_TEMPER + " TEXT NOT NULL" + ", "
			+ COLUMN_SIZE_THICKNESS + " TEXT NOT NULL" + ", "
			+ COLUMN_UNS_NUMBER + " TEXT NOT NULL" + ", "
			+ COLUMN_P_NUMBER_THICKNESS + " TEXT NOT NULL" + ", "
			+ COLUMN_P_NUMBER + " TEXT NOT NULL" + ", "
			+ COLUMN_GROUP_NUMBER + " TEXT NOT NULL" + ", "
			+ COLUMN_MINIMUM_TENSILE_STRESS + " TEXT NOT NULL" + ", "
			+ COLUMN_MINIMUM_YIELD_STRESS + " TEXT NOT NULL" + ", "
			+ COLUMN_EXTERNAL_PRESSURE_CURVE + " TEXT NOT NULL" + ", "
			+ COLUMN_ELASTIC_MODULUS_ID + " TEXT NOT NULL" + ",  "
			+ COLUMN_THERMAL_EXPANSION_COEF_ID + " TEXT NOT NULL" + ", "
			+ COLUMN_MATERIAL_DENSITY + " TEXT NOT NULL" + ", "
			+ COLUMN_MDMT_CURVE_1 + " TEXT NOT NULL" + ", "
			+ COLUMN_MDMT_CURVE_2 + " TEXT NOT NULL" + ", "
			+ COLUMN_FLANGE_GROUP + " TEXT NOT NULL" + ", "
			+ COLUMN_DESCRIPTION + " TEXT NOT NULL" + ", "
			+ COLUMN_CREEP_TEMPERATURE + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_I + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_III + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_IV + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_VIII_1 + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_VIII_2 + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_VIII_3 + " TEXT NOT NULL" + ", "
			+ COLUMN_SECTION_XII + " TEXT NOT NULL" + ", "
			+ COLUMN_LISTING + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_40 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_65 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_100 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_125 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_150 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_175 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_200 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_225 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_250 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_275 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_300 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_325 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_350 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_375 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_400 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_425 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_450 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_475 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_500 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_525 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_550 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_575 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_600 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_625 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_650 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_675 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_700 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_725 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_750 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_775 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_800 + " TEXT NOT NULL" + ", "
			+ COLUMN_TEMP_825 + " TEXT NOT NULL"
			
			+ " );";
	

	
    /**
     * Returns MATERIAL_NAME for every row. Because the columns argument is null, DISTINCT compares
     * whole rows including _id, so no rows merge and a name shared by two listings appears twice.
     */
    public String[] materialList() throws SQLException {
    	    
    	Cursor c = mDb.query(true, TABLE_MATERIALS, null, null,
                null, null, null, null, null);
    	// The array is sized from the row count before iterating; the cursor starts before the
    	// first row, so moveToNext visits each row once and fills slots 0 to count-1 with none
    	// left null.
    	String[] items = new String[c.getCount()];
    	int i = 0;
        
        while (c.moveToNext()) {
            items[i] = c.getString(c.getColumnIndex(MaterialsDB.COLUMN_MATERIAL_NAME));
            i++;
        }
        c.close();
        return items;	
	    
	}
    

    /**
     * Cursor over the distinct material names, already moved to the first row. On an empty table
     * moveToFirst returns false and the cursor has no current row, so callers must check before
     * reading. The caller owns the cursor and must close it.
     */
    public Cursor Materials() throws SQLException
    {
    	Cursor mCursor = 
    		mDb.query(true, TABLE_MATERIALS,new String[] {MaterialsDB.COLUMN_MATERIAL_NAME}, null, null, null, null, null, null);
    	if (mCursor != null) {
    		mCursor.moveToFirst(); 
    	} 
        
        return mCursor;
    }

    /**
     * Returns the names of rows whose MATERIAL_NAME contains mname anywhere. For example, "516"
     * yields {"SA-516 70"} from the seed data. The value is bound as a parameter, but % or _
     * inside mname still act as LIKE wildcards, and SQLite LIKE ignores ASCII case. A null mname
     * becomes the literal pattern "%null%".
     */
    public String[] MaterialsAny(String mname) throws SQLException
    {
    	// DISTINCT over the single name column merges rows that share a name, so each name appears
    	// at most once.
    	Cursor c = mDb.query(true, TABLE_MATERIALS, new String[] {MaterialsDB.COLUMN_MATERIAL_NAME}, "MATERIAL_NAME LIKE ?", new String[] {"%" + mname + "%"}, null, null, null, null);
    	String[] items = new String[c.getCount()];
    	int i = 0;
        
        while (c.moveToNext()) {
            items[i] = c.getString(c.getColumnIndex(MaterialsDB.COLUMN_MATERIAL_NAME));
            i++;
        }
        c.close();
        return items;
    }
    

    // p, g, f and t are SQL condition fragments appended after their column names
    public String[] MaterialsAnyCol(String column, String column_output, String name_or_uns, String p, String g, String f, String t) throws SQLException
    {
    	// Example: p "= '1'", g "= '2'", f "= 'Plate'", t "= 'Carbon Steel'", column
    	// MATERIAL_NAME, name_or_uns "70" and column_output UNS_NUMBER select only the SA-516 70
    	// seed row and return {"K02700"}. Only name_or_uns is bound; column and the four fragments
    	// become part of the SQL text, so each fragment must carry its own operator and quoting.
    	Cursor c = mDb.rawQuery("SELECT * FROM " + TABLE_MATERIALS +  " WHERE P_NUMBER " + p + " AND GROUP_NUMBER " + g + " AND PRODUCT_FORM " + f + " AND NOMINAL_COMPOSITION " + t + " AND " + column + " LIKE ?", new String[] {"%" + name_or_uns + "%"});
    	String[] items = new String[c.getCount()];
    	int i = 0;
    	
        
        while (c.moveToNext()) {
            // SELECT * returns every column, so column_output may be any table column. A name not
            // in the table makes getColumnIndex return -1, and reading that index throws.
            items[i] = c.getString(c.getColumnIndex(column_output));
            i++;
        }
        c.close();
        return items;
    }

    

    /**
     * Same four-fragment filter as MaterialsAnyCol without the LIKE step, returning the chosen
     * column for every matching row with duplicates kept. For example, p "= '1'", g "= '1'", f
     * "LIKE '%'", t "= 'Carbon Steel'" with column SPEC_NO match the SA-106 B and SA-283 B seed
     * rows and give their two spec numbers.
     */
    public String[] MatListCol(String column, String p, String g, String f, String t) throws SQLException
    {
    	Cursor c = mDb.rawQuery("SELECT * FROM " + TABLE_MATERIALS +  " WHERE P_NUMBER " + p + " AND GROUP_NUMBER " + g + " AND PRODUCT_FORM " + f + " AND NOMINAL_COMPOSITION " + t, null);
    	String[] items = new String[c.getCount()];
    	int i = 0;
    	
        
        while (c.moveToNext()) {
            items[i] = c.getString(c.getColumnIndex(column));
            i++;
        }
        c.close();
        return items;
    }
    
    public Cursor MaterialPropertiess(String material_name, String material_listing) throws SQLException
    {
        // Both values are bound to the ? placeholders, so they are compared as exact strings with
        // no wildcards.
        Cursor mCursor = 
        	mDb.query(true, TABLE_MATERIALS,new String[] {MaterialsDB.COLUMN_MATERIAL_NAME, MaterialsDB.COLUMN_SPEC_NO, MaterialsDB.COLUMN_TYPE_GRADE, MaterialsDB.COLUMN_NOTES,
        		MaterialsDB.COLUMN_NOMINAL_COMPOSITION, MaterialsDB.COLUMN_PRODUCT_FORM, MaterialsDB.COLUMN_CLASS_CONDITION_TEMPER, MaterialsDB.COLUMN_SIZE_THICKNESS, 
        		MaterialsDB.COLUMN_UNS_NUMBER, MaterialsDB.COLUMN_P_NUMBER_THICKNESS, MaterialsDB.COLUMN_P_NUMBER, MaterialsDB.COLUMN_GROUP_NUMBER, MaterialsDB.COLUMN_MINIMUM_TENSILE_STRESS, 
        		MaterialsDB.COLUMN_MINIMUM_YIELD_STRESS, MaterialsDB.COLUMN_EXTERNAL_PRESSURE_CURVE,
        		MaterialsDB.COLUMN_ELASTIC_MODULUS_ID, MaterialsDB.COLUMN_THERMAL_EXPANSION_COEF_ID, MaterialsDB.COLUMN_MATERIAL_DENSITY, MaterialsDB.COLUMN_MDMT_CURVE_1, 
        		MaterialsDB.COLUMN_MDMT_CURVE_2, MaterialsDB.COLUMN_FLANGE_GROUP, MaterialsDB.COLUMN_DESCRIPTION, MaterialsDB.COLUMN_CREEP_TEMPERATURE, 
        		MaterialsDB.COLUMN_SECTION_I, MaterialsDB.COLUMN_SECTION_III, MaterialsDB.COLUMN_SECTION_IV, MaterialsDB.COLUMN_SECTION_VIII_1, MaterialsDB.COLUMN_SECTION_VIII_2, 
        		MaterialsDB.COLUMN_SECTION_VIII_3, MaterialsDB.COLUMN_SECTION_XII, MaterialsDB.COLUMN_LISTING, MaterialsDB.COLUMN_TEMP_40, MaterialsDB.COLUMN_TEMP_65, MaterialsDB.COLUMN_TEMP_100, 
        		MaterialsDB.COLUMN_TEMP_125, MaterialsDB.COLUMN_TEMP_150, MaterialsDB.COLUMN_TEMP_175, MaterialsDB.COLUMN_TEMP_200, MaterialsDB.COLUMN_TEMP_225, MaterialsDB.COLUMN_TEMP_250, 
        		MaterialsDB.COLUMN_TEMP_275, MaterialsDB.COLUMN_TEMP_300, MaterialsDB.COLUMN_TEMP_325, MaterialsDB.COLUMN_TEMP_350, MaterialsDB.COLUMN_TEMP_375, MaterialsDB.COLUMN_TEMP_400, 
        		MaterialsDB.COLUMN_TEMP_425, MaterialsDB.COLUMN_TEMP_450, MaterialsDB.COLUMN_TEMP_475, MaterialsDB.COLUMN_TEMP_500, MaterialsDB.COLUMN_TEMP_525, MaterialsDB.COLUMN_TEMP_550, 
        		MaterialsDB.COLUMN_TEMP_575, MaterialsDB.COLUMN_TEMP_600, MaterialsDB.COLUMN_TEMP_625, MaterialsDB.COLUMN_TEMP_650, MaterialsDB.COLUMN_TEMP_675, MaterialsDB.COLUMN_TEMP_700, 
        		MaterialsDB.COLUMN_TEMP_725, MaterialsDB.COLUMN_TEMP_750, MaterialsDB.COLUMN_TEMP_775, MaterialsDB.COLUMN_TEMP_800, MaterialsDB.COLUMN_TEMP_825
        		}, MaterialsDB.COLUMN_MATERIAL_NAME + " =? AND " + MaterialsDB.COLUMN_LISTING + " =?"  , new String[] {material_name, material_listing}, null, null, null, null);
        // Positioning here lets a caller read the first row straight away without calling a move
        // method itself.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

	/**
	 * Creates and fills the materials table on first open, and recreates it on a version change.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		/**
		 * Passes a null CursorFactory so the platform default cursors are used; name and version
		 * come from the outer class constants.
		 */
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Runs only when the database file has no stored version, or when onUpgrade calls it after
		 * dropping the table. Creating the table must come before the inserts, which need it to
		 * exist.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_TABLE_MATERIALS);

			// Every column is NOT NULL, so each row supplies all of them; a TEMP_ column is "0.0"
			// where the table has no value.
			ContentValues values = new ContentValues();
			// Each seed row fills every column. SQLiteDatabase.insert reports a failure such as a
			// NOT NULL violation by returning -1 rather than throwing, so a row with a missing key
			// would be skipped silently.
			values.put(COLUMN_MATERIAL_NAME, "SA-516 70");
			values.put(COLUMN_SPEC_NO, "SA-516");
			values.put(COLUMN_TYPE_GRADE, "70");
			values.put(COLUMN_NOTES, "G10, S1, T2");
			values.put(COLUMN_NOMINAL_COMPOSITION, "Carbon Steel");
			values.put(COLUMN_PRODUCT_FORM, "Plate");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "--");
			values.put(COLUMN_SIZE_THICKNESS, "--");
			values.put(COLUMN_UNS_NUMBER, "K02700");
			values.put(COLUMN_P_NUMBER_THICKNESS, "38");
			values.put(COLUMN_P_NUMBER, "1");
			values.put(COLUMN_GROUP_NUMBER, "2");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "485");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "260");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "CS-2");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "1");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "7850");
			values.put(COLUMN_MDMT_CURVE_1, "B");
			values.put(COLUMN_MDMT_CURVE_2, "D");
			values.put(COLUMN_FLANGE_GROUP, "1.1");
			values.put(COLUMN_DESCRIPTION, "Pressure vessel plates, carbon steel, for moderate- and lower-temperature service");
			values.put(COLUMN_CREEP_TEMPERATURE, "400");
			values.put(COLUMN_SECTION_I, "X");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "X");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "X");
			values.put(COLUMN_SECTION_VIII_3, "--");
			values.put(COLUMN_SECTION_XII, "X");
			values.put(COLUMN_LISTING, "Line 1");
			values.put(COLUMN_TEMP_40, "138.0");
			values.put(COLUMN_TEMP_65, "138.0");
			values.put(COLUMN_TEMP_100, "138.0");
			values.put(COLUMN_TEMP_125, "138.0");
			values.put(COLUMN_TEMP_150, "138.0");
			values.put(COLUMN_TEMP_175, "138.0");
			values.put(COLUMN_TEMP_200, "138.0");
			values.put(COLUMN_TEMP_225, "138.0");
			values.put(COLUMN_TEMP_250, "138.0");
			values.put(COLUMN_TEMP_275, "138.0");
			values.put(COLUMN_TEMP_300, "138.0");
			values.put(COLUMN_TEMP_325, "138.0");
			values.put(COLUMN_TEMP_350, "135.0");
			values.put(COLUMN_TEMP_375, "122.0");
			values.put(COLUMN_TEMP_400, "101.0");
			values.put(COLUMN_TEMP_425, "83.9");
			values.put(COLUMN_TEMP_450, "67.1");
			values.put(COLUMN_TEMP_475, "50.9");
			values.put(COLUMN_TEMP_500, "34.3");
			values.put(COLUMN_TEMP_525, "22.0");
			values.put(COLUMN_TEMP_550, "0.0");
			values.put(COLUMN_TEMP_575, "0.0");
			values.put(COLUMN_TEMP_600, "0.0");
			values.put(COLUMN_TEMP_625, "0.0");
			values.put(COLUMN_TEMP_650, "0.0");
			values.put(COLUMN_TEMP_675, "0.0");
			values.put(COLUMN_TEMP_700, "0.0");
			values.put(COLUMN_TEMP_725, "0.0");
			values.put(COLUMN_TEMP_750, "0.0");
			values.put(COLUMN_TEMP_775, "0.0");
			values.put(COLUMN_TEMP_800, "0.0");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);

			// Clearing before reuse ensures no value from the previous row carries into this one
			// if a later row leaves a column out.
			values.clear();
			values.put(COLUMN_MATERIAL_NAME, "SA-106 B");
			values.put(COLUMN_SPEC_NO, "SA-106");
			values.put(COLUMN_TYPE_GRADE, "B");
			values.put(COLUMN_NOTES, "G10, S1, T2");
			values.put(COLUMN_NOMINAL_COMPOSITION, "Carbon Steel");
			values.put(COLUMN_PRODUCT_FORM, "Smls. Pipe");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "--");
			values.put(COLUMN_SIZE_THICKNESS, "--");
			values.put(COLUMN_UNS_NUMBER, "K03006");
			values.put(COLUMN_P_NUMBER_THICKNESS, "38");
			values.put(COLUMN_P_NUMBER, "1");
			values.put(COLUMN_GROUP_NUMBER, "1");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "415");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "240");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "CS-2");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "1");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "7850");
			values.put(COLUMN_MDMT_CURVE_1, "B");
			values.put(COLUMN_MDMT_CURVE_2, "--");
			values.put(COLUMN_FLANGE_GROUP, "1.1");
			values.put(COLUMN_DESCRIPTION, "Seamless carbon steel pipe for high-temperature service");
			values.put(COLUMN_CREEP_TEMPERATURE, "400");
			values.put(COLUMN_SECTION_I, "X");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "X");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "X");
			values.put(COLUMN_SECTION_VIII_3, "--");
			values.put(COLUMN_SECTION_XII, "X");
			values.put(COLUMN_LISTING, "Line 2");
			values.put(COLUMN_TEMP_40, "118.0");
			values.put(COLUMN_TEMP_65, "118.0");
			values.put(COLUMN_TEMP_100, "118.0");
			values.put(COLUMN_TEMP_125, "118.0");
			values.put(COLUMN_TEMP_150, "118.0");
			values.put(COLUMN_TEMP_175, "118.0");
			values.put(COLUMN_TEMP_200, "118.0");
			values.put(COLUMN_TEMP_225, "118.0");
			values.put(COLUMN_TEMP_250, "118.0");
			values.put(COLUMN_TEMP_275, "118.0");
			values.put(COLUMN_TEMP_300, "118.0");
			values.put(COLUMN_TEMP_325, "118.0");
			values.put(COLUMN_TEMP_350, "115.0");
			values.put(COLUMN_TEMP_375, "105.0");
			values.put(COLUMN_TEMP_400, "89.0");
			values.put(COLUMN_TEMP_425, "75.4");
			values.put(COLUMN_TEMP_450, "62.3");
			values.put(COLUMN_TEMP_475, "45.7");
			values.put(COLUMN_TEMP_500, "32.3");
			values.put(COLUMN_TEMP_525, "22.0");
			values.put(COLUMN_TEMP_550, "0.0");
			values.put(COLUMN_TEMP_575, "0.0");
			values.put(COLUMN_TEMP_600, "0.0");
			values.put(COLUMN_TEMP_625, "0.0");
			values.put(COLUMN_TEMP_650, "0.0");
			values.put(COLUMN_TEMP_675, "0.0");
			values.put(COLUMN_TEMP_700, "0.0");
			values.put(COLUMN_TEMP_725, "0.0");
			values.put(COLUMN_TEMP_750, "0.0");
			values.put(COLUMN_TEMP_775, "0.0");
			values.put(COLUMN_TEMP_800, "0.0");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);

			values.clear();
			// This row stores "--" for UNS_NUMBER; a UNS search through MaterialsAnyCol with "-"
			// would therefore match it.
			values.put(COLUMN_MATERIAL_NAME, "SA-283 B");
			values.put(COLUMN_SPEC_NO, "SA-283");
			values.put(COLUMN_TYPE_GRADE, "B");
			values.put(COLUMN_NOTES, "G10, T2");
			values.put(COLUMN_NOMINAL_COMPOSITION, "Carbon Steel");
			values.put(COLUMN_PRODUCT_FORM, "Plate");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "--");
			values.put(COLUMN_SIZE_THICKNESS, "--");
			values.put(COLUMN_UNS_NUMBER, "--");
			values.put(COLUMN_P_NUMBER_THICKNESS, "38");
			values.put(COLUMN_P_NUMBER, "1");
			values.put(COLUMN_GROUP_NUMBER, "1");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "345");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "185");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "CS-1");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "1");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "7850");
			values.put(COLUMN_MDMT_CURVE_1, "A");
			values.put(COLUMN_MDMT_CURVE_2, "--");
			values.put(COLUMN_FLANGE_GROUP, "--");
			values.put(COLUMN_DESCRIPTION, "Low and intermediate tensile strength carbon steel plates");
			values.put(COLUMN_CREEP_TEMPERATURE, "400");
			values.put(COLUMN_SECTION_I, "--");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "X");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "--");
			values.put(COLUMN_SECTION_VIII_3, "--");
			values.put(COLUMN_SECTION_XII, "--");
			values.put(COLUMN_LISTING, "Line 3");
			values.put(COLUMN_TEMP_40, "98.6");
			values.put(COLUMN_TEMP_65, "98.6");
			values.put(COLUMN_TEMP_100, "98.6");
			values.put(COLUMN_TEMP_125, "98.6");
			values.put(COLUMN_TEMP_150, "98.6");
			values.put(COLUMN_TEMP_175, "98.6");
			values.put(COLUMN_TEMP_200, "98.6");
			values.put(COLUMN_TEMP_225, "98.6");
			values.put(COLUMN_TEMP_250, "98.6");
			values.put(COLUMN_TEMP_275, "98.6");
			values.put(COLUMN_TEMP_300, "98.6");
			values.put(COLUMN_TEMP_325, "98.6");
			values.put(COLUMN_TEMP_350, "0.0");
			values.put(COLUMN_TEMP_375, "0.0");
			values.put(COLUMN_TEMP_400, "0.0");
			values.put(COLUMN_TEMP_425, "0.0");
			values.put(COLUMN_TEMP_450, "0.0");
			values.put(COLUMN_TEMP_475, "0.0");
			values.put(COLUMN_TEMP_500, "0.0");
			values.put(COLUMN_TEMP_525, "0.0");
			values.put(COLUMN_TEMP_550, "0.0");
			values.put(COLUMN_TEMP_575, "0.0");
			values.put(COLUMN_TEMP_600, "0.0");
			values.put(COLUMN_TEMP_625, "0.0");
			values.put(COLUMN_TEMP_650, "0.0");
			values.put(COLUMN_TEMP_675, "0.0");
			values.put(COLUMN_TEMP_700, "0.0");
			values.put(COLUMN_TEMP_725, "0.0");
			values.put(COLUMN_TEMP_750, "0.0");
			values.put(COLUMN_TEMP_775, "0.0");
			values.put(COLUMN_TEMP_800, "0.0");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);

			// The values for this row stay non-zero up to TEMP_800, further than any other seed
			// row, and only TEMP_825 holds "0.0".
			values.clear();
			values.put(COLUMN_MATERIAL_NAME, "SA-240 304");
			values.put(COLUMN_SPEC_NO, "SA-240");
			values.put(COLUMN_TYPE_GRADE, "304");
			values.put(COLUMN_NOTES, "G12, T6");
			values.put(COLUMN_NOMINAL_COMPOSITION, "18Cr-8Ni");
			values.put(COLUMN_PRODUCT_FORM, "Plate, Sheet, Strip");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "--");
			values.put(COLUMN_SIZE_THICKNESS, "--");
			values.put(COLUMN_UNS_NUMBER, "S30400");
			values.put(COLUMN_P_NUMBER_THICKNESS, "--");
			values.put(COLUMN_P_NUMBER, "8");
			values.put(COLUMN_GROUP_NUMBER, "1");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "515");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "205");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "HA-1");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "9");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "8030");
			values.put(COLUMN_MDMT_CURVE_1, "Not a Carbon Steel");
			values.put(COLUMN_MDMT_CURVE_2, "Not a Carbon Steel");
			values.put(COLUMN_FLANGE_GROUP, "2.1");
			values.put(COLUMN_DESCRIPTION, "Chromium and chromium-nickel stainless steel plate, sheet, and strip for pressure vessels");
			values.put(COLUMN_CREEP_TEMPERATURE, "540");
			values.put(COLUMN_SECTION_I, "X");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "--");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "X");
			values.put(COLUMN_SECTION_VIII_3, "X");
			values.put(COLUMN_SECTION_XII, "X");
			values.put(COLUMN_LISTING, "Line 4");
			values.put(COLUMN_TEMP_40, "138.0");
			values.put(COLUMN_TEMP_65, "127.0");
			values.put(COLUMN_TEMP_100, "114.0");
			values.put(COLUMN_TEMP_125, "108.0");
			values.put(COLUMN_TEMP_150, "103.0");
			values.put(COLUMN_TEMP_175, "99.5");
			values.put(COLUMN_TEMP_200, "95.8");
			values.put(COLUMN_TEMP_225, "92.9");
			values.put(COLUMN_TEMP_250, "90.1");
			values.put(COLUMN_TEMP_275, "87.8");
			values.put(COLUMN_TEMP_300, "86.0");
			values.put(COLUMN_TEMP_325, "84.1");
			values.put(COLUMN_TEMP_350, "82.2");
			values.put(COLUMN_TEMP_375, "80.5");
			values.put(COLUMN_TEMP_400, "79.2");
			values.put(COLUMN_TEMP_425, "77.3");
			values.put(COLUMN_TEMP_450, "76.1");
			values.put(COLUMN_TEMP_475, "74.8");
			values.put(COLUMN_TEMP_500, "73.6");
			values.put(COLUMN_TEMP_525, "72.3");
			values.put(COLUMN_TEMP_550, "70.8");
			values.put(COLUMN_TEMP_575, "68.9");
			values.put(COLUMN_TEMP_600, "64.1");
			values.put(COLUMN_TEMP_625, "51.5");
			values.put(COLUMN_TEMP_650, "41.7");
			values.put(COLUMN_TEMP_675, "33.0");
			values.put(COLUMN_TEMP_700, "26.6");
			values.put(COLUMN_TEMP_725, "21.4");
			values.put(COLUMN_TEMP_750, "17.3");
			values.put(COLUMN_TEMP_775, "14.0");
			values.put(COLUMN_TEMP_800, "11.2");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);

			values.clear();
			// P_NUMBER and GROUP_NUMBER are "--" here, so the filter fragments in MaterialsAnyCol
			// and MatListCol exclude this row unless they accept that string.
			values.put(COLUMN_MATERIAL_NAME, "SA-193 B7");
			values.put(COLUMN_SPEC_NO, "SA-193");
			values.put(COLUMN_TYPE_GRADE, "B7");
			values.put(COLUMN_NOTES, "--");
			values.put(COLUMN_NOMINAL_COMPOSITION, "1Cr-1/5Mo");
			values.put(COLUMN_PRODUCT_FORM, "Bolting");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "--");
			values.put(COLUMN_SIZE_THICKNESS, "t <= 64");
			values.put(COLUMN_UNS_NUMBER, "G41400");
			values.put(COLUMN_P_NUMBER_THICKNESS, "--");
			values.put(COLUMN_P_NUMBER, "--");
			values.put(COLUMN_GROUP_NUMBER, "--");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "860");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "725");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "--");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "--");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "7850");
			values.put(COLUMN_MDMT_CURVE_1, "--");
			values.put(COLUMN_MDMT_CURVE_2, "--");
			values.put(COLUMN_FLANGE_GROUP, "--");
			values.put(COLUMN_DESCRIPTION, "Alloy steel bolting for high-temperature or high pressure service");
			values.put(COLUMN_CREEP_TEMPERATURE, "--");
			values.put(COLUMN_SECTION_I, "X");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "--");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "X");
			values.put(COLUMN_SECTION_VIII_3, "X");
			values.put(COLUMN_SECTION_XII, "X");
			values.put(COLUMN_LISTING, "Line 5");
			values.put(COLUMN_TEMP_40, "172.0");
			values.put(COLUMN_TEMP_65, "172.0");
			values.put(COLUMN_TEMP_100, "172.0");
			values.put(COLUMN_TEMP_125, "172.0");
			values.put(COLUMN_TEMP_150, "172.0");
			values.put(COLUMN_TEMP_175, "172.0");
			values.put(COLUMN_TEMP_200, "172.0");
			values.put(COLUMN_TEMP_225, "172.0");
			values.put(COLUMN_TEMP_250, "172.0");
			values.put(COLUMN_TEMP_275, "172.0");
			values.put(COLUMN_TEMP_300, "172.0");
			values.put(COLUMN_TEMP_325, "172.0");
			values.put(COLUMN_TEMP_350, "172.0");
			values.put(COLUMN_TEMP_375, "171.0");
			values.put(COLUMN_TEMP_400, "162.0");
			values.put(COLUMN_TEMP_425, "146.0");
			values.put(COLUMN_TEMP_450, "122.0");
			values.put(COLUMN_TEMP_475, "94.3");
			values.put(COLUMN_TEMP_500, "68.5");
			values.put(COLUMN_TEMP_525, "43.7");
			values.put(COLUMN_TEMP_550, "0.0");
			values.put(COLUMN_TEMP_575, "0.0");
			values.put(COLUMN_TEMP_600, "0.0");
			values.put(COLUMN_TEMP_625, "0.0");
			values.put(COLUMN_TEMP_650, "0.0");
			values.put(COLUMN_TEMP_675, "0.0");
			values.put(COLUMN_TEMP_700, "0.0");
			values.put(COLUMN_TEMP_725, "0.0");
			values.put(COLUMN_TEMP_750, "0.0");
			values.put(COLUMN_TEMP_775, "0.0");
			values.put(COLUMN_TEMP_800, "0.0");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);

			values.clear();
			// GROUP_NUMBER is "--" here, so a group filter that compares with a number skips this
			// row.
			values.put(COLUMN_MATERIAL_NAME, "SB-209 6061");
			values.put(COLUMN_SPEC_NO, "SB-209");
			values.put(COLUMN_TYPE_GRADE, "6061");
			values.put(COLUMN_NOTES, "W6");
			values.put(COLUMN_NOMINAL_COMPOSITION, "Al-Mg-Si");
			values.put(COLUMN_PRODUCT_FORM, "Plate, Sheet");
			values.put(COLUMN_CLASS_CONDITION_TEMPER, "T6");
			values.put(COLUMN_SIZE_THICKNESS, "--");
			values.put(COLUMN_UNS_NUMBER, "A96061");
			values.put(COLUMN_P_NUMBER_THICKNESS, "--");
			values.put(COLUMN_P_NUMBER, "23");
			values.put(COLUMN_GROUP_NUMBER, "--");
			values.put(COLUMN_MINIMUM_TENSILE_STRESS, "290");
			values.put(COLUMN_MINIMUM_YIELD_STRESS, "240");
			values.put(COLUMN_EXTERNAL_PRESSURE_CURVE, "--");
			values.put(COLUMN_ELASTIC_MODULUS_ID, "25");
			values.put(COLUMN_THERMAL_EXPANSION_COEF_ID, "--");
			values.put(COLUMN_MATERIAL_DENSITY, "2700");
			values.put(COLUMN_MDMT_CURVE_1, "Not a Carbon Steel");
			values.put(COLUMN_MDMT_CURVE_2, "Not a Carbon Steel");
			values.put(COLUMN_FLANGE_GROUP, "--");
			values.put(COLUMN_DESCRIPTION, "Aluminum and aluminum-alloy sheet and plate");
			values.put(COLUMN_CREEP_TEMPERATURE, "--");
			values.put(COLUMN_SECTION_I, "--");
			values.put(COLUMN_SECTION_III, "X");
			values.put(COLUMN_SECTION_IV, "--");
			values.put(COLUMN_SECTION_VIII_1, "X");
			values.put(COLUMN_SECTION_VIII_2, "X");
			values.put(COLUMN_SECTION_VIII_3, "--");
			values.put(COLUMN_SECTION_XII, "X");
			values.put(COLUMN_LISTING, "Line 6");
			values.put(COLUMN_TEMP_40, "82.7");
			values.put(COLUMN_TEMP_65, "82.7");
			values.put(COLUMN_TEMP_100, "82.1");
			values.put(COLUMN_TEMP_125, "79.0");
			values.put(COLUMN_TEMP_150, "72.6");
			values.put(COLUMN_TEMP_175, "60.8");
			values.put(COLUMN_TEMP_200, "46.1");
			values.put(COLUMN_TEMP_225, "0.0");
			values.put(COLUMN_TEMP_250, "0.0");
			values.put(COLUMN_TEMP_275, "0.0");
			values.put(COLUMN_TEMP_300, "0.0");
			values.put(COLUMN_TEMP_325, "0.0");
			values.put(COLUMN_TEMP_350, "0.0");
			values.put(COLUMN_TEMP_375, "0.0");
			values.put(COLUMN_TEMP_400, "0.0");
			values.put(COLUMN_TEMP_425, "0.0");
			values.put(COLUMN_TEMP_450, "0.0");
			values.put(COLUMN_TEMP_475, "0.0");
			values.put(COLUMN_TEMP_500, "0.0");
			values.put(COLUMN_TEMP_525, "0.0");
			values.put(COLUMN_TEMP_550, "0.0");
			values.put(COLUMN_TEMP_575, "0.0");
			values.put(COLUMN_TEMP_600, "0.0");
			values.put(COLUMN_TEMP_625, "0.0");
			values.put(COLUMN_TEMP_650, "0.0");
			values.put(COLUMN_TEMP_675, "0.0");
			values.put(COLUMN_TEMP_700, "0.0");
			values.put(COLUMN_TEMP_725, "0.0");
			values.put(COLUMN_TEMP_750, "0.0");
			values.put(COLUMN_TEMP_775, "0.0");
			values.put(COLUMN_TEMP_800, "0.0");
			values.put(COLUMN_TEMP_825, "0.0");
			db.insert(TABLE_MATERIALS, null, values);
			// Leaves the reused ContentValues empty once the last insert has run.
			values.clear();

			Log.w("DbAdapter", "MATERIALS DB criado com sucesso!");
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			if (!db.isReadOnly()) {
				db.execSQL("PRAGMA foreign_keys=ON;");
			}
		}

		/**
		 * Handles any version difference by dropping the table and calling onCreate, so the table
		 * returns to the six seed rows whatever the old version held.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Atualizando o banco de dados da versão " + oldVersion + " para " + newVersion + ", todos os dados serão perdidos!");
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_MATERIALS);
			onCreate(db);
		}
	}

	/**
	 * Both are set by open() and released by close(); mDb stays null until open() runs.
	 */
	private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    // We'll need to know the context
    private final Context mCtx;
    

    /**
     * Constructor - stores the context used to open the materials database
     * @param ctx the Context within which to work
     */
    public MaterialsDB(Context ctx) {
        // Only stored here; it is used when open() builds the helper, so constructing the object
        // touches no database.
        this.mCtx = ctx;
    }

    /**
     * Open the materials database. Create it if it cannot be opened.
     * 
     * @return this (self reference, allowing this to be chained in an initialisation call)
     * @throws SQLException if the database could be neither opened or created
     */
    public MaterialsDB open() throws SQLException {
    	
    	// A new helper is built on each open, so calling open again after close gives a fresh
    	// handle.
    	mDbHelper = new DatabaseHelper(mCtx);
		// The first call on a device, or the first after a version change, runs onCreate or
		// onUpgrade before returning, so this line can take time while the seed rows are written.
		mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    
    /**
     * Close the Material database
     */
    public void close() {
        // Closing the helper closes the database it opened; after this, open() must be called
        // again before any query.
        mDbHelper.close();
        mDb.close();
    }

    // returns the number of rows updated
    public int update(String col_header, String value, String where, String[] selectionArgs) { 

    	// Builds a single-column change set, for example update(COLUMN_NOTES, "G10",
    	// COLUMN_MATERIAL_NAME + " = ?", new String[] {"SA-283 B"}) on the seed data changes one
    	// row and returns 1.
    	ContentValues values = new ContentValues(); 
    	values.put(col_header, value); 
    	// Each ? in where is bound from selectionArgs in order. A null where applies the change to
    	// every row. The edit lasts only until the next version change rebuilds the table.
    	int rows = mDb.update(TABLE_MATERIALS, values, where, selectionArgs); 
    	values.clear();
    	return rows; 
    }

    
    /**
     * Runs the same distinct-name query as Materials and returns a cursor on its first row, which
     * the caller must close.
     */
    public Cursor MaterialName() throws SQLException
    {
    	Cursor mCursor = 
    		mDb.query(true, TABLE_MATERIALS,new String[] {MaterialsDB.COLUMN_MATERIAL_NAME}, null, null, null, null, null, null);
    	if (mCursor != null) {
    		mCursor.moveToFirst(); 
    	} 
        
        return mCursor;
    }


}

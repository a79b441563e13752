package com.brabetec.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class MaterialsDB {

	private static final String TAG = "MATERIALSDB";


	public static final String TABLE_MATERIALS = "TABLE_MATERIALS";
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
	



	private static final String DATABASE_NAME = "MATERIALSDB";
	private static final int DATABASE_VERSION = 17;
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
	

	
    public String[] materialList() throws SQLException {
    	    
    	Cursor c = mDb.query(true, TABLE_MATERIALS, null, null,
                null, null, null, null, null);
    	String[] items = new String[c.getCount()];
    	int i = 0;
        
        while (c.moveToNext()) {
            String m_db = c.getString(c.getColumnIndex(MaterialsDB.COLUMN_MATERIAL_NAME));
            items[i] = m_db;
            i++;
        }
        return items;	
	    
	}
    

    public Cursor Materials() throws SQLException
    {
    	Cursor mCursor = 
    		mDb.query(true, TABLE_MATERIALS,new String[] {MaterialsDB.COLUMN_MATERIAL_NAME}, null, null, null, null, null, null);
    	if (mCursor != null) {
    		mCursor.moveToFirst(); 
    	} 
        
        return mCursor;
    }

    public String[] MaterialsAny(String mname) throws SQLException
    {
    	Cursor c = mDb.query(true, TABLE_MATERIALS, new String[] {MaterialsDB.COLUMN_MATERIAL_NAME}, "MATERIAL_NAME LIKE ?", new String[] {"%" + mname + "%"}, null, null, null, null);
    	String[] items = new String[c.getCount()];
    	int i = 0;
        
        while (c.moveToNext()) {
            String m_db = c.getString(c.getColumnIndex(MaterialsDB.COLUMN_MATERIAL_NAME));
            items[i] = m_db;
            i++;
        }
        return items;
    }
    

    // p, g, f and t are SQL condition fragments appended after their column names
    public String[] MaterialsAnyCol(String column, String column_output, String name_or_uns, String p, String g, String f, String t) throws SQLException
    {
    	Cursor c = mDb.rawQuery("SELECT * FROM " + TABLE_MATERIALS +  " WHERE P_NUMBER " + p + " AND GROUP_NUMBER " + g + " AND PRODUCT_FORM " + f + " AND NOMINAL_COMPOSITION " + t + " AND " + column + " LIKE ?", new String[] {"%" + name_or_uns + "%"});
    	String[] items = new String[c.getCount()];
    	int i = 0;
    	
        
        while (c.moveToNext()) {
            String m_db = c.getString(c.getColumnIndex(column_output));
            items[i] = m_db;
            i++;
        }
        return items;
    }

    

    public String[] MatListCol(String column, String p, String g, String f, String t) throws SQLException
    {
    	Cursor c = mDb.rawQuery("SELECT * FROM " + TABLE_MATERIALS +  " WHERE P_NUMBER " + p + " AND GROUP_NUMBER " + g + " AND PRODUCT_FORM " + f + " AND NOMINAL_COMPOSITION " + t, null);
    	String[] items = new String[c.getCount()];
    	int i = 0;
    	
        
        while (c.moveToNext()) {
            String m_db = c.getString(c.getColumnIndex(column));
            items[i] = m_db;
            i++;
        }
        return items;
    }
    
    public Cursor MaterialPropertiess(String material_name, String material_listing) throws SQLException
    {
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
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

	private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    // We'll need to know the context
    private final Context mCtx;
    

    /**
     * Constructor - stores the context used to open the materials database
     * @param ctx the Context within which to work
     */
    public MaterialsDB(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * Open the materials database. Create it if it cannot be opened.
     * 
     * @return this (self reference, allowing this to be chained in an initialisation call)
     * @throws SQLException if the database could be neither opened or created
     */
    public MaterialsDB open() throws SQLException {
    	
    	mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
        return this;
    }
    
    /**
     * Close the Material database
     */
    public void close() {
        mDbHelper.close();
        mDb.close();
    }

    // returns the number of rows updated
    public int update(String col_header, String nozzle_values, String where, String[] selectionArgs) { 

    	ContentValues values = new ContentValues(); 
    	values.put(col_header, nozzle_values); 
    	int id = mDb.update(TABLE_MATERIALS, values, where, selectionArgs); 
    	values.clear();
    	return id; 
    }

    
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

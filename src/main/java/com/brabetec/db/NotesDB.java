/*
 * Keeps a small SQLite table of reference notes and hands callers the text for a given note code.
 * Each note is a short code such as G1, H3, S5, T2 or W12 paired with its full text. The nested
 * helper creates the table and seeds every note the first time the database file is opened. It
 * drops and reseeds the table when the version number rises, and turns on foreign-key checks on
 * each writable open. Callers must construct the wrapper, call open() before any lookup, read rows
 * through NoteProp1A(), and call close() when done, because the helper and the database handle are
 * shared fields set only by open().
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
 * Owns one helper and one database handle per open() call. The table and column names are public
 * so callers can pull values out of the returned cursor by name, for example with
 * getColumnIndex(COLUMN_DESCRIPTION).
 */
public class NotesDB {

    /**
     * Log tag used by onUpgrade only; onCreate logs its message under a different tag string, so
     * filtering on this tag alone does not show the creation message.
     */
    private static final String TAG = "NOTESDB";

    /**
     * A new helper is created on every open(). The field stays null until then, so close() or a
     * lookup made before open() has nothing to work with.
     */
    private DatabaseHelper mDbHelper;
    /**
     * Writable handle obtained from the helper. Every query goes through it, so it must be set by
     * open() before NoteProp1A() is called.
     */
    private SQLiteDatabase mDb;
    /**
     * Context handed to the helper on each open(). It is kept for the whole lifetime of the
     * wrapper, so the wrapper keeps that context reachable for as long as it exists.
     */
    private final Context mCtx;   
    
    /**
     * The helper stores this number in the file's user_version. A file recorded at version 1 is
     * upgraded, meaning wiped and reseeded, when opened with this value of 2. A file recorded at a
     * higher number fails to open, because no onDowngrade override exists and SQLiteOpenHelper's
     * default downgrade throws.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Name of the database file in the app's private database directory. Changing it makes the
     * helper create and seed a new file under the new name, and this code no longer touches the
     * old one.
     */
    private static final String DATABASE_NAME = "NOTEDB";
    /**
     * Single table holding every note. The same constant is used in the DROP in onUpgrade, so
     * renaming it here changes creation and removal together.
     */
    public static final String TABLE_NOTES_1A = "TABLE_NOTES_1A";
    /**
     * Integer key that SQLite assigns in insert order. The lookup does not select this column.
     */
    public static final String COLUMN_ID = "_id";
    /**
     * Short note code, used as the lookup key in NoteProp1A. The schema does not declare it
     * unique, so uniqueness rests only on the seed data below, where no code is repeated.
     */
    public static final String COLUMN_NOTE = "NOTE";
    /**
     * Full note text returned together with its code.
     */
    public static final String COLUMN_DESCRIPTION = "DESCRIPTION";
      
    /**
     * Built once by string concatenation. IF NOT EXISTS makes the statement do nothing if the
     * table is already there. Both columns are NOT NULL, so an insert missing either value is
     * rejected and db.insert() returns -1 instead of throwing.
     */
    private static final String CREATE_TABLE_NOTES_1A = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTES_1A + "( "+ COLUMN_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NOTE +" TEXT NOT NULL, "+ COLUMN_DESCRIPTION +" TEXT NOT NULL );";   
    
    /**
     * Opens the file through SQLiteOpenHelper. The helper compares the stored version with
     * DATABASE_VERSION, then calls onCreate for a new file or onUpgrade for an older one, inside a
     * transaction, before handing back the database.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
 
        DatabaseHelper(Context context) {
            // This file name and version decide which file is opened and when onUpgrade() runs.
            // Raising DATABASE_VERSION wipes and reseeds the table on the next open().
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the file has no version recorded yet, so the seed is written once per new
         * file or again after each onUpgrade. The helper wraps this call in a transaction, so a
         * thrown SQLException rolls back the table and every row and leaves the version unset, and
         * the next open() tries again. A failed db.insert() does not throw; it returns -1 and that
         * one row is simply missing.
         */
        @Override
        public void onCreate(SQLiteDatabase db) { 
            
            /*************** CREATE TABLES ***********************************************/
            db.execSQL(CREATE_TABLE_NOTES_1A);           
            /*****************************************************************************/
            
            /*************** INSERT DATA INTO TABLE NOTES_1A *******************/
            ContentValues initialValues = new ContentValues(); 
           
            // One ContentValues object is reused for every row: each block puts a code and its
            // text, inserts, then clears. Rows receive _id values in the order of these blocks,
            // beginning here with the G family, G1 to G29.
            initialValues.put(COLUMN_NOTE, "G1");
            initialValues.put(COLUMN_DESCRIPTION, "To these stress values a casting quality factor as specified in PG-25 of Section I; UG-24 of Section VIII, Division 1; or TM-190 of Section XII is applied.");
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            // Clearing before the next puts means each insert carries only the two values set for
            // it.
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G2");
            // The 0.60 and similar figures throughout the seed are plain text inside the
            // description; nothing in this class parses or computes with them.
            initialValues.put(COLUMN_DESCRIPTION, "These stress values include a joint efficiency factor of 0.60.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G3");
            initialValues.put(COLUMN_DESCRIPTION, "These stress values include a joint efficiency factor of 0.85.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G4");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, these stresses apply when used for boiler, water wall, superheater, and economizer tubes that are enclosed within a setting. A joint efficiency factor of 0.85 is included in values above 450ºC.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G5");
            initialValues.put(COLUMN_DESCRIPTION, "Due to the relatively low yield strength of these materials, these higher stress values were established at temperatures where the short time tensile properties govern to permit the use of these alloys where slightly greater deformation is acceptable. The stress values in this range exceed 66 2/3 % but do not exceed 90% of the yield strength at temperature. Use of these stresses may results in dimensional changes due to permanent strain. These stress values are not recommended for the flanges of gasketed joints or other applications where slight amounts of distortion can cause leakage or malfunction. Table Y-2 lists multiplying factors which, when applied to the yield strength values shown in Table Y-1, will give allowable stress values that will result in lower values of permanent strain.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G6");
            initialValues.put(COLUMN_DESCRIPTION, "Creep-fatigue, thermal ratcheting, and environmental effects are increasingly significant failure modes at temperatures in excess of 825ºC and are considered in the design.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G7");
            initialValues.put(COLUMN_DESCRIPTION, "For Section VIII applications, these stress values are based on expected minimum values of 310 MPa tensile strength and yield strength of 140 MPa resulting from loss of strength due to thermal treatment required for the glass coating operation. UG-85 does not apply.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G8");
            initialValues.put(COLUMN_DESCRIPTION, "These stress values are established from a consideration of strength only and will be satisfactory for average service. For bolted joints where freedom from leakage over a long period of time without retightening is required, lower stress values may be necessary as determined from the flexibility of the flange and bolts and corresponding relaxation properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G9");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III applications, the use of these materials shall be limited to materials for tanks covered in Subsections NC and ND, component supports, and for nonpressure-retaining attachments (NC/ND-2190).");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G10");
            initialValues.put(COLUMN_DESCRIPTION, "Upon prolonged exposure to temperatures above 425ºC, the carbide phase of carbon steel may be converted to graphite. See Appendix A, A-240.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G11");
            initialValues.put(COLUMN_DESCRIPTION, "Upon prolonged exposure to temperatures above 475ºC, the carbide phase of carbon–molybdenum steel may be converted to graphite. See Appendix A, A-240.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G12");
            initialValues.put(COLUMN_DESCRIPTION, "At temperatures above 550ºC, these stress values apply only when the carbon is 0.04% or higher on heat analysis.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
 
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G13");
            initialValues.put(COLUMN_DESCRIPTION, "These stress values at 575ºC and above shall be used only when the grain size is ASTM No. 6 or coarser.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G14");
            initialValues.put(COLUMN_DESCRIPTION, "These stress values shall be used when the grain size is not determined or is determined to be finer than ASTM No. 6.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G15");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, use is limited to stays as defined in PG-13 except as permitted by PG-11.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G16");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III Class 3 applications, these S values do not include a casting quality factor. Statically and centrifugally cast products meeting the requirements of NC-2570 shall receive a casting quality factor of 1.00.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G17");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III Class 3 applications, statically and centrifugally cast products meeting the requirements of NC-2571(a) and (b), and cast pipe fittings, pumps, and valves with inlet piping connections of 2 in. nominal pipe size and less, shall receive a casting quality factor of 1.00. Other casting quality factors shall be in accordance with the following: for visual examiantion 0.80; for magnetic particle examination 0.85; for liquid penetrant examination 0.85; for radiography 1.00; for ultrasonic examination 1.00; for magnetic particle or liquid penetrant plus ultrasonic examination or radiography 1.00.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);

            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G18");
            initialValues.put(COLUMN_DESCRIPTION, "See Table Y-1 for yield strength values as a function of thickness over this range. Allowable stresses are independent of yield strength in this thickness range.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G19");
            initialValues.put(COLUMN_DESCRIPTION, "The steel may be expected to develop embrittlement after service at a moderately elevated temperature. See Nonmandatory Appendix A, A-207 and A-208.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G20");
            initialValues.put(COLUMN_DESCRIPTION, "These stresses are based on weld metal properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G21");
            initialValues.put(COLUMN_DESCRIPTION, "For Section 1, use is limited to PEB-5.3. See PG-5.5 for cautionary note.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G22");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, use of external pressure charts for material in the form of bar stock is permitted for stiffening rings only.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G23");
            initialValues.put(COLUMN_DESCRIPTION, "For temperatures above the maximum temperature shown on the external pressure chart for this material, Fig. CS-2 may be used for the design using this material.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G24");
            initialValues.put(COLUMN_DESCRIPTION, "A factor of 0.85 has been applied in arriving at the maximum allowable stress values in tension for this material. Divide tabulated values by 0.85 for maximum allowable longitudinal tensile stress.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G25");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III applications, for both Class 2 and Class 3, the completed vessel after final heat treatment is examined by the ultrasonic method in accordance with NB-2542 except that angle beam examination in both the circumferential and the axial directions may be performed in lieu of the straight beam examination in the axial direction. The tensile strength does not exceed 860 MPa.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G26");
            initialValues.put(COLUMN_DESCRIPTION, "Material that conforms to Class 10, 11, or 12 is not permitted.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G27");
            initialValues.put(COLUMN_DESCRIPTION, "Material that conforms to Class 11 or 12 is not permitted.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G28");
            initialValues.put(COLUMN_DESCRIPTION, "Supplementary Requirement S15 of SA-781, Alternate Mechanical Test Coupons and Specimen Locations for Castings, is mandatory.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G29");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III applications, impact testing in accordance with the requirements of NC-2300 is required for Class 2 components and in accordance with ND-2300 for Class 3 components.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            // H family, H1 to H5. Codes are matched by exact string, so placing these after G29
            // only decides their _id values and has no effect on lookups.
            initialValues.put(COLUMN_NOTE, "H1");
            initialValues.put(COLUMN_DESCRIPTION, "For temperatures above 550ºC, these stress values may be used only if the material is solution treated by heating to the minimum temperature specified in the material specification, but not lower than 1040ºC, and quenching in water or rapidly cooling by other means.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "H2");
            initialValues.put(COLUMN_DESCRIPTION, "For temperatures above 550ºC, these stress values may be used only if the material is heat treated by heating to a minimum temperature of 1095ºC, and quenching in water or rapidly cooling by other means.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "H3");
            initialValues.put(COLUMN_DESCRIPTION, "Normalized and tempered.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "H4");
            initialValues.put(COLUMN_DESCRIPTION, "Solution treated and quenched.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "H5");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III applications, if heat treatment is performed after forming or fabrication, it shall be performed at 825ºC–1000ºC for a period of time not to exceed 10 min at temperature, followed by rapid cooling.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            // S family, S1 to S11. S1 to S4 share one wording and differ only in the temperature,
            // which is 450, 475, 550 and 625 ºC respectively.
            initialValues.put(COLUMN_NOTE, "S1");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, stress values at temperatures of 450ºC and above are permissible but, except for tubular products 75 mm O.D. or less enclosed within the boiler setting, use of these materials at these temperatures is not current practice.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S2");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, stress values at temperatures of 475ºC and above are permissible but, except for tubular products 75 mm O.D. or less enclosed within the boiler setting, use of these materials at these temperatures is not current practice.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S3");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, stress values at temperatures of 550ºC and above are permissible but, except for tubular products 75 mm O.D. or less enclosed within the boiler setting, use of these materials at these temperatures is not current practice.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S4");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, stress values at temperatures of 625ºC and above are permissible but, except for tubular products 75 mm O.D. or less enclosed within the boiler setting, use of these materials at these temperatures is not current practice.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S5");
            initialValues.put(COLUMN_DESCRIPTION, "Material that conforms to Class 10, 11, or 12 is not permitted when the nominal thickness of the material exceeds19 mm.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S6");
            initialValues.put(COLUMN_DESCRIPTION, "Material that conforms to Class 10, 11, or 12 is not permitted when the nominal thickness of the material exceeds 32 mm.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S7");
            initialValues.put(COLUMN_DESCRIPTION, "The maximum thickness of unheat-treated forgings does exceed 95 mm. The maximum thickness as-heat-treated may be 100 mm.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S8");
            initialValues.put(COLUMN_DESCRIPTION, "The maximum section thickness does exceed 75 mm for double-normalized-and-tempered forgings, or 125 mm for quenched-and-tempered forgings.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S9");
            initialValues.put(COLUMN_DESCRIPTION, "Both DN 200 and larger, and schedule 140 and heavier.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S10");
            initialValues.put(COLUMN_DESCRIPTION, "The maximum pipe size is NPS 4 (DN 100) and the maximum thickness in any pipe size is Schedule 80.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "S11");
            initialValues.put(COLUMN_DESCRIPTION, "Either DN 200 and larger and less than schedule 140 wall, or less than DN 200 and all wall thicknesses.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            // T family, T1 to T11, all the same sentence with a different threshold. T1 to T9 rise
            // from 370 to 620 ºC, while T10 is 425 ºC and T11 is 350 ºC. Nothing reads these rows
            // by position, so the order of thresholds does not affect lookups.
            initialValues.put(COLUMN_NOTE, "T1");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 370ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T2");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 400ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T3");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 455ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T4");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 480ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T5");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 510ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T6");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 540ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T7");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 565ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T8");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 595ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T9");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 620ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T10");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 425ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "T11");
            initialValues.put(COLUMN_DESCRIPTION, "Allowable stresses for temperatures of 350ºC and above are values obtained from time-dependent properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            // W family, W1 to W15. The text of W10 names W12 by its code, so renaming a code here
            // also means checking other notes whose text mentions it.
            initialValues.put(COLUMN_NOTE, "W1");
            initialValues.put(COLUMN_DESCRIPTION, "Not for welded construction.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W2");
            initialValues.put(COLUMN_DESCRIPTION, "Not for welded construction in Section III.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W3");
            initialValues.put(COLUMN_DESCRIPTION, "Welded.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W4");
            initialValues.put(COLUMN_DESCRIPTION, "Nonwelded, or welded if the tensile strength of the Section IX reduced section tension test is not less than 690 MPa.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W5");
            initialValues.put(COLUMN_DESCRIPTION, "Welded, with the tensile strength of the Section IX reduced tension test less than 690 MPa but not less than 655 MPa.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W6");
            initialValues.put(COLUMN_DESCRIPTION, "This material may be welded by the resistance technique.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W7");
            initialValues.put(COLUMN_DESCRIPTION, "In welded construction for temperatures above 450ºC, the weld metal has a carbon content of greater than 0.05%.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W8");
            initialValues.put(COLUMN_DESCRIPTION, "Welding and oxygen or other thermal cutting processes are not permitted when carbon content exceeds 0.35% by heat analysis.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W9");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, for pressure retaining welds in 2¼Cr–1Mo materials, other than circumferential butt welds less than or equal to 89 mm in outside diameter, when the design metal temperatures exceed 450ºC, the weld metal has a carbon content greater than 0.05%.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W10");
            initialValues.put(COLUMN_DESCRIPTION, "For Section III applications, material that conforms to Class 10, 13, 20, 23, 30, 33, 40, 43, 50, or 53 is not permitted for Class 2 and Class 3 construction when a weld efficiency factor of 1.00 is used in accordance with Note W12.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W11");
            initialValues.put(COLUMN_DESCRIPTION, "For Section VIII applications, Section IX, QW-250 Variables QW-404.12, QW-406.3, QW-407.2, and QW-409.1 shall also apply to this material. These variables shall be applied in accordance with the rules for welding of Part UF.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W12");
            initialValues.put(COLUMN_DESCRIPTION, "These S values do not include a longitudinal weld efficiency factor. For Section III applications, for materials welded without filler metal, ultrasonic examination, radiographic examination, or eddy current examination, in accordance with NC-2550, shall provide a longitudinal weld efficiency factor of 1.0. Other long. weld efficiency factors shall be in accordance with the following: for single butt weld with filler metal 0.80; for single or double butt weld without filler metal 0.85; for double butt weld with filler metal 0.90; single or double butt weld with radiography 1.00.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W13");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I applications, electric resistance and autogenous welded tubing may be used with these stresses, provided the following additional restrictions and requirements are met: the tubing is used for boiler, waterwall, superheater, and economizer tubes that are enclosed within the setting; the maximum outside diamter is 89mm; the weld seam of each tube is subjected to an angle beam ultrasonic inspection per SA-450; a complete volumetric inspection of the entire length of each tube is performed in accordance with SA-450; material test reports are supplied.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W14");
            initialValues.put(COLUMN_DESCRIPTION, "These S values do not include a weld factor. For Section VIII, Division 1 and Section XII applications using welds made without filler metal, the tabulated tensile strength values should be multiplied by 0.85. For welds made with filler metal, consult UW-12 of Section VIII, Division 1, or TW-130.4 for Section XII, as applicable.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "W15");
            // insert() binds values as parameters, so the doubled single quotes in this text are
            // stored exactly as written rather than being treated as SQL escaping.
            initialValues.put(COLUMN_DESCRIPTION, "The Nondestructive Electric Test requirements of SA-53 Type E pipe are required for all sizes. The pipe shall be additionally marked ''NDE'' and so noted on the material certification.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            // G30 to G34 are inserted after the W family, so their _id values come after W15 even
            // though their codes continue the G series. A lookup by code is unaffected.
            initialValues.put(COLUMN_NOTE, "G30");
            initialValues.put(COLUMN_DESCRIPTION, "For Section VIII applications, these stress values are based on expected minimum values of 310 MPa tensile strength and yield strength of 140 MPa resulting from loss of strength due to thermal treatment required for the glass coating operation. UG-85 does not apply.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G31");
            initialValues.put(COLUMN_DESCRIPTION, "The Nondestructive Electric Test requirements of SA-53 Type E pipe are required for all sizes. The pipe shall be additionally marked ''NDE'' and so noted on the material certification.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G32");
            initialValues.put(COLUMN_DESCRIPTION, "This steel may be expected to develop embrittlement after service at moderately elevated temperature. See Appendix A, A-340 and A-360.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G33");
            initialValues.put(COLUMN_DESCRIPTION, "These stresses are based on weld metal properties.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            
            initialValues.clear();
            initialValues.put(COLUMN_NOTE, "G34");
            initialValues.put(COLUMN_DESCRIPTION, "For Section I, use is limited to PEB-5.3. See PG-5.5 for cautionary note.");                        
            db.insert(TABLE_NOTES_1A, null, initialValues);
            initialValues.clear();

            // Logged at warning level under its own tag once seeding finishes. This also happens
            // when onCreate is reached through onUpgrade.
            Log.w("DbAdapter", "NOTES DB criado com sucesso!");
        }
        
        /**
         * The helper calls this on every open, after any create or upgrade has finished.
         */
        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            // The foreign_keys setting belongs to the connection, not to the file, so it has to be
            // applied again on each open. It is skipped for a read-only handle, although open()
            // always asks for a writable one.
            if (!db.isReadOnly()) {
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        }

        /**
         * Treats every version rise, for example 1 to 2, the same way whatever oldVersion is. It
         * discards all stored rows and rebuilds from the seed, so rows added anywhere other than
         * onCreate do not survive an upgrade.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Atualizando o banco de dados da versão " + oldVersion + " para "+ newVersion + ", todos os dados serão perdidos!");
            // The drop must come before onCreate. Otherwise CREATE TABLE IF NOT EXISTS would keep
            // the old table, and onCreate would append a second copy of every note, so a lookup
            // such as "G1" would return both copies unless their text matched exactly and DISTINCT
            // folded them.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTES_1A);
            // Reuses the creation path, so the schema and the seed stay defined in one place. It
            // runs inside the same upgrade transaction as the drop, so a failure leaves the old
            // table in place.
            onCreate(db);
        }
    };
    
    /**
     * Only stores the context. No file is touched until open(), so constructing a wrapper does no
     * database I/O.
     */
    public NotesDB(Context ctx){
        this.mCtx = ctx;
    }

    /**
     * Expects a prior open(), since both fields are null before it. After this call NoteProp1A()
     * cannot be used until open() runs again.
     */
    public void close(){
            this.mDbHelper.close();
            this.mDb.close();
    }

    /**
     * Builds a fresh helper and asks it for a writable handle. That request is the moment a
     * missing file is created and seeded or an old one upgraded, so the first open() after an
     * install or a version change does the slow work. Failures surface as SQLiteException, a
     * subtype of the declared SQLException. Returns this so that construction, opening and a
     * lookup can be chained in one expression.
     */
    public NotesDB open() throws SQLException {
        this.mDbHelper = new DatabaseHelper(this.mCtx);
        this.mDb = this.mDbHelper.getWritableDatabase();
        return this;
    }    
    
    /**
     * Returns the code and text of the note whose code equals the argument exactly. For example,
     * "W3" yields one row (W3, "Welded."), while "G1" matches only G1 and not G10 or G11, because
     * = compares whole strings. The comparison is case-sensitive under SQLite's default collation,
     * so "w3" finds nothing. The argument is bound through the ? placeholder rather than spliced
     * into the SQL. Requires open() first, and the caller owns the returned cursor and must close
     * it.
     */
    public Cursor NoteProp1A(String note) throws SQLException {
        // distinct=true folds rows that have identical code and text. Because every seeded code is
        // different, a match gives at most one row. Only NOTE and DESCRIPTION are selected, so the
        // cursor has no _id column.
        Cursor mCursor = this.mDb.query(true, TABLE_NOTES_1A, new String[]{COLUMN_NOTE,COLUMN_DESCRIPTION
        }, COLUMN_NOTE +" =?",new String[]{note}, null, null, null, null);
        // Positions on the first row so the caller can read columns straight away. The result of
        // moveToFirst is ignored, so for an unknown code the cursor is empty. The caller must
        // check getCount() before reading, or column access throws.
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
}

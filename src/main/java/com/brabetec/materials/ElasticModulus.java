/*
 * Shows a material's elastic-modulus values in seventeen temperature columns. onCreate does all
 * the work in one pass. It reads the material's name and listing from the launching Intent, looks
 * up the modulus reference in MaterialsDB, and fills the value cells and table caption from the
 * matching ModulusDB row. It then reads the unit system from SettingsDB. When that system is "US",
 * it rewrites the temperature header and re-reads the same ModulusDB row to show each value scaled
 * and rounded by roundDecimals.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.ModulusDB;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ElasticModulus extends Activity {
	
	/**
	 * Static, so every instance of this class shares one tracker and each onCreate replaces it;
	 * the click listeners read it when clicked, not when they are registered.
	 */
	public static Tracker tracker;
	public static GoogleAnalytics analytics;
	
	/**
	 * Passed together with material_name to MaterialsDB.MaterialPropertiess to select the material
	 * row; a missing Intent extra arrives here as null.
	 */
	String material_listing;
	String material_name;
	/**
	 * Unit-system code read from SettingsDB; only the exact string "US" switches the screen to
	 * converted values.
	 */
	String system;
	/**
	 * Holds ELASTIC_MODULUS_ID from the material row and is the key passed to both ModulusDB
	 * queries.
	 */
	String reference_number;
	String table;
	
	TextView tv_temp_desc, tv_stress_desc;
	/**
	 * One value cell per temperature column; each suffix matches the TEMP_ column that fills it.
	 */
	TextView tv_temp_m200, tv_temp_m125, tv_temp_m75, tv_temp_25, tv_temp_100, tv_temp_150, tv_temp_200, tv_temp_250, tv_temp_300, tv_temp_350;
	TextView tv_temp_400, tv_temp_450, tv_temp_500, tv_temp_550, tv_temp_600, tv_temp_650, tv_temp_700;
	/**
	 * Header labels above the cells; only the US branch writes them, otherwise they keep the
	 * layout's own text.
	 */
	TextView tv_t_desc_m200, tv_t_desc_m125, tv_t_desc_m75, tv_t_desc_25, tv_t_desc_100, tv_t_desc_150, tv_t_desc_200, tv_t_desc_250, tv_t_desc_300, tv_t_desc_350;
	TextView tv_t_desc_400, tv_t_desc_450, tv_t_desc_500, tv_t_desc_550, tv_t_desc_600, tv_t_desc_650, tv_t_desc_700;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds, so queued hits are sent on an 1800-second cycle
		// rather than one by one.
		analytics.setLocalDispatchPeriod(1800);
		tracker = analytics.newTracker("UA-XXXXXXXX-X");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		
		// requestWindowFeature has to run before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.material_elastic_modulus);
		
		// A missing extra yields null, which then goes into the database lookup and into the
		// screen name sent below.
		material_name = getIntent().getStringExtra("material_name");
		material_listing = getIntent().getStringExtra("material_listing");
		
		ImageView help_icon = (ImageView)findViewById(R.id.help_icon); 
		help_icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The screen name stays set on the shared tracker, so every hit sent afterwards
				// carries it until the next setScreenName.
				tracker.setScreenName("elastic_help_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
        		
				// Help is started without finish(), so Back returns to this screen.
				Intent in = new Intent(getApplicationContext(), Help.class);
				startActivity(in);	
 			}
		});
		
		ImageView home_icon = (ImageView)findViewById(R.id.home_icon); 
		home_icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				tracker.setScreenName("elastic_home_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
        		
				Intent in = new Intent(getApplicationContext(), MaterialList.class);
				startActivity(in);
				// finish() removes this screen, so Back from the material list does not come back
				// here.
				finish();
 			}
		});
		
		ImageView settings = (ImageView)findViewById(R.id.settings_icon); 
		settings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			
				tracker.setScreenName("modulus_settings_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
			
				// Settings is started without finish(). All loading happens in onCreate, so a
				// unit-system change made there shows here only after this activity is created
				// again.
				Intent in = new Intent(getApplicationContext(), Settings.class);
				startActivity(in);		
 			}
		});
		
		// Sent once per creation, with the material name folded into the screen name.
		tracker.setScreenName("elastic_"+material_name);
		tracker.send(new HitBuilders.EventBuilder()
			    .setCategory("ELASTIC")
			    .setAction("click")
			    .setLabel("submit")
			    .build());
		
		tv_temp_m200 = (TextView)findViewById(R.id.tv_temp_m200);
		tv_temp_m125 = (TextView)findViewById(R.id.tv_temp_m125);
		tv_temp_m75 = (TextView)findViewById(R.id.tv_temp_m75);
		tv_temp_25 = (TextView)findViewById(R.id.tv_temp_25);
		tv_temp_100 = (TextView)findViewById(R.id.tv_temp_100);
		tv_temp_150 = (TextView)findViewById(R.id.tv_temp_150);
		tv_temp_200 = (TextView)findViewById(R.id.tv_temp_200);
		tv_temp_250 = (TextView)findViewById(R.id.tv_temp_250);
		tv_temp_300 = (TextView)findViewById(R.id.tv_temp_300);
		tv_temp_350 = (TextView)findViewById(R.id.tv_temp_350);
		tv_temp_400 = (TextView)findViewById(R.id.tv_temp_400);
		tv_temp_450 = (TextView)findViewById(R.id.tv_temp_450);
		tv_temp_500 = (TextView)findViewById(R.id.tv_temp_500);
		tv_temp_550 = (TextView)findViewById(R.id.tv_temp_550);
		tv_temp_600 = (TextView)findViewById(R.id.tv_temp_600);
		tv_temp_650 = (TextView)findViewById(R.id.tv_temp_650);
		tv_temp_700 = (TextView)findViewById(R.id.tv_temp_700);
		
		tv_t_desc_m200 = (TextView)findViewById(R.id.tv_t_desc_m200);
		tv_t_desc_m125 = (TextView)findViewById(R.id.tv_t_desc_m125);
		tv_t_desc_m75 = (TextView)findViewById(R.id.tv_t_desc_m75);
		tv_t_desc_25 = (TextView)findViewById(R.id.tv_t_desc_25);
		tv_t_desc_100 = (TextView)findViewById(R.id.tv_t_desc_100);
		tv_t_desc_150 = (TextView)findViewById(R.id.tv_t_desc_150);
		tv_t_desc_200 = (TextView)findViewById(R.id.tv_t_desc_200);
		tv_t_desc_250 = (TextView)findViewById(R.id.tv_t_desc_250);
		tv_t_desc_300 = (TextView)findViewById(R.id.tv_t_desc_300);
		tv_t_desc_350 = (TextView)findViewById(R.id.tv_t_desc_350);
		tv_t_desc_400 = (TextView)findViewById(R.id.tv_t_desc_400);
		tv_t_desc_450 = (TextView)findViewById(R.id.tv_t_desc_450);
		tv_t_desc_500 = (TextView)findViewById(R.id.tv_t_desc_500);
		tv_t_desc_550 = (TextView)findViewById(R.id.tv_t_desc_550);
		tv_t_desc_600 = (TextView)findViewById(R.id.tv_t_desc_600);
		tv_t_desc_650 = (TextView)findViewById(R.id.tv_t_desc_650);
		tv_t_desc_700 = (TextView)findViewById(R.id.tv_t_desc_700);
		
		tv_temp_desc = (TextView)findViewById(R.id.tv_temp_desc);
		tv_stress_desc = (TextView)findViewById(R.id.tv_stress_desc);
		
		// Each cursor here is read at its current position without a move call, so the lookup
		// methods must hand back a cursor already on the wanted row. getColumnIndexOrThrow throws
		// IllegalArgumentException when a column is missing.
		MaterialsDB db = new MaterialsDB(getApplicationContext());
		db.open();
		Cursor c_elastic_number = db.MaterialPropertiess(material_name, material_listing);
		// Read before close(), since a closed cursor can no longer be read; this ID is the only
		// link from the material to its ModulusDB row.
		reference_number = c_elastic_number.getString(c_elastic_number.getColumnIndexOrThrow("ELASTIC_MODULUS_ID"));
		c_elastic_number.close();
		db.close();
		
		ModulusDB dbm = new ModulusDB(getApplicationContext());
		dbm.open();
		Cursor c_modulus = dbm.ModulusProp(reference_number);
		// These raw strings are shown as stored; in the US branch each cell is overwritten with a
		// converted value.
		tv_temp_m200.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_M200")));
		tv_temp_m125.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_M125")));
		tv_temp_m75.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_M75")));
		tv_temp_25.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_25")));
		tv_temp_100.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_100")));
		tv_temp_150.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_150")));
		tv_temp_200.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_200")));
		tv_temp_250.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_250")));
		tv_temp_300.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_300")));
		tv_temp_350.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_350")));
		tv_temp_400.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_400")));
		tv_temp_450.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_450")));
		tv_temp_500.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_500")));
		tv_temp_550.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_550")));
		tv_temp_600.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_600")));
		tv_temp_650.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_650")));
		tv_temp_700.setText(c_modulus.getString(c_modulus.getColumnIndexOrThrow("TEMP_700")));
		table = c_modulus.getString(c_modulus.getColumnIndexOrThrow("ELASTIC_TABLE"));
		TextView tv_modulus_desc = (TextView)findViewById(R.id.tv_modulus_desc);
		// The caption joins name and table code, e.g. material "A" with ELASTIC_TABLE "1" shows "A
		// - Table 1".
		tv_modulus_desc.setText(material_name + " - Table " + table);
		c_modulus.close();
		dbm.close();
		
		SettingsDB sdb = new SettingsDB(getApplicationContext());
		sdb.open();
		// Read after the modulus row, so the raw values are already in place; the system only
		// decides whether they get replaced.
		Cursor c_system = sdb.Settings();
		system = c_system.getString(c_system.getColumnIndexOrThrow("SYSTEM"));
		c_system.close();
		sdb.close();
		
		// Any other value, including a different letter case, keeps the stored values and the
		// layout's labels. A null system throws NullPointerException here.
		if (system.equals("US")) {
			
			tv_temp_desc.setText("Temp. [°F]");
			tv_stress_desc.setText("Stress [ksi]");
			
			// These labels replace the layout's temperature row with each column's Celsius
			// temperature in °F (C * 9/5 + 32), in the same order as the TEMP_ columns read
			// below. The cell values stay keyed to the column names.
			tv_t_desc_m200.setText("-328");
			tv_t_desc_m125.setText("-193");
			tv_t_desc_m75.setText("-103");
			tv_t_desc_25.setText("77");
			tv_t_desc_100.setText("212");
			tv_t_desc_150.setText("302");
			tv_t_desc_200.setText("392");
			tv_t_desc_250.setText("482");
			tv_t_desc_300.setText("572");
			tv_t_desc_350.setText("662");
			tv_t_desc_400.setText("752");
			tv_t_desc_450.setText("842");
			tv_t_desc_500.setText("932");
			tv_t_desc_550.setText("1022");
			tv_t_desc_600.setText("1112");
			tv_t_desc_650.setText("1202");
			tv_t_desc_700.setText("1292");
			
			// A second query for the same reference_number, because c_modulus was closed above.
			// Both cursors come from the same row, so the converted values replace the raw ones
			// cell for cell.
			ModulusDB dbm2 = new ModulusDB(getApplicationContext());
			dbm2.open();
			Cursor c_modulus2 = dbm2.ModulusProp(reference_number);
			
			// Each stored string is parsed, multiplied by 145.038 and rounded to one decimal: a
			// stored "200" gives 29007.6. A non-numeric string makes Double.valueOf throw
			// NumberFormatException, and a null one throws NullPointerException, which ends
			// onCreate.
			tv_temp_m200.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_M200"))) * 145.038)));
			tv_temp_m125.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_M125"))) * 145.038)));
			tv_temp_m75.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_M75"))) * 145.038)));
			tv_temp_25.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_25"))) * 145.038)));
			tv_temp_100.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_100"))) * 145.038)));
			tv_temp_150.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_150"))) * 145.038)));
			tv_temp_200.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_200"))) * 145.038)));
			tv_temp_250.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_250"))) * 145.038)));
			tv_temp_300.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_300"))) * 145.038)));
			tv_temp_350.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_350"))) * 145.038)));
			tv_temp_400.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_400"))) * 145.038)));
			tv_temp_450.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_450"))) * 145.038)));
			tv_temp_500.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_500"))) * 145.038)));
			tv_temp_550.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_550"))) * 145.038)));
			tv_temp_600.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_600"))) * 145.038)));
			tv_temp_650.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_650"))) * 145.038)));
			tv_temp_700.setText(String.valueOf(roundDecimals(Double.valueOf(c_modulus2.getString(c_modulus2.getColumnIndexOrThrow("TEMP_700"))) * 145.038)));
			
			// Closed only after all seventeen cells are read, since every line above reads from
			// this cursor.
			c_modulus2.close();
			dbm2.close();
		}
		
		// Passing 0 as the animation resource clears the window's animation style for this screen.
		getWindow().setWindowAnimations(0);
		
	}
	
	// Rounds to one decimal place; formatted with '.' so the result can be parsed back.
	public double roundDecimals(double d){
    	// The pattern has no grouping, so large values get no separators. DecimalFormat rounds
    	// half-even, so 2.25 becomes "2.2" and 2.75 becomes "2.8".
    	DecimalFormat oneDForm = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
    	// Parsing back to double means whole results gain ".0" when shown: 29000 formats as
    	// "29000", and String.valueOf then prints "29000.0".
    	return Double.valueOf(oneDForm.format(d));
    }

}

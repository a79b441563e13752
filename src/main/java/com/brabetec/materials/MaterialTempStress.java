/*
 * Shows one material's allowable stress at 32 fixed temperature rows. The values come from a
 * single MaterialsDB row, whose columns TEMP_40 to TEMP_825 fill the matching stress fields.
 * onCreate does all the work in a fixed order: it sets up the analytics tracker, makes the window
 * full-screen with no title, wires the help, home and settings icons, looks up the views, fills
 * them from the database and then reads the SYSTEM setting. When that setting is US, the
 * temperature labels are rewritten and a second query overwrites every stress with its psi value
 * through psi and roundDecimals. material_name must be present in the Intent, since contains is
 * called on it.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MaterialTempStress extends Activity {
	
	/**
	 * Header over the stress column; only the US branch writes it.
	 */
	TextView tv_stress_desc;
	/**
	 * Row labels of the temperature column, one per row; only the US branch writes them, each into
	 * the label whose suffix matches the stress field it heads.
	 */
	TextView tv_t_desc_40,tv_t_desc_65,tv_t_desc_100,tv_t_desc_125,tv_t_desc_150,tv_t_desc_175,tv_t_desc_200,tv_t_desc_225,tv_t_desc_250,tv_t_desc_275,tv_t_desc_300,tv_t_desc_325,tv_t_desc_350;
	TextView tv_t_desc_375,tv_t_desc_400,tv_t_desc_425,tv_t_desc_450,tv_t_desc_475,tv_t_desc_500,tv_t_desc_525,tv_t_desc_550,tv_t_desc_575,tv_t_desc_600,tv_t_desc_625,tv_t_desc_650,tv_t_desc_675;
	TextView tv_t_desc_700,tv_t_desc_725,tv_t_desc_750,tv_t_desc_775,tv_t_desc_800,tv_t_desc_825;	
	TextView tv_temp_desc;
	/**
	 * Stress cells, one per row, each filled from the column TEMP_ plus its own suffix: first with
	 * the stored text and, in US mode, again with the psi value.
	 */
	TextView tv_temp_40, tv_temp_65, tv_temp_100,tv_temp_125,tv_temp_150,tv_temp_175,tv_temp_200,tv_temp_225,tv_temp_250,tv_temp_275,tv_temp_300,tv_temp_325,tv_temp_350,tv_temp_375,tv_temp_400,tv_temp_425,tv_temp_450,tv_temp_475;
	TextView tv_temp_500,tv_temp_525,tv_temp_550,tv_temp_575,tv_temp_600,tv_temp_625,tv_temp_650,tv_temp_675,tv_temp_700,tv_temp_725,tv_temp_750,tv_temp_775,tv_temp_800,tv_temp_825;
	/**
	 * Search key taken from the Intent; its text also picks the table caption and is part of the
	 * analytics screen name.
	 */
	String material_name;
	/**
	 * Caption suffix; it stays null when the name contains neither SA nor SB.
	 */
	String table;
	String material_listing;
	/**
	 * SYSTEM setting, read after the first fill; only the exact text US switches units, since
	 * equals compares case-sensitively.
	 */
	String system;
	 /**
	  * Static, so all instances share one tracker, which is replaced each time onCreate runs; the
	  * click listeners read this field when clicked and so send through the most recent tracker.
	  */
	 public static Tracker tracker;
	 public static GoogleAnalytics analytics;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// obtain the enhanced analytics instance
		
		analytics = GoogleAnalytics.getInstance(this);
		// Hits are queued on the device and sent in batches; the period is in seconds, so 1800
		// means every 30 minutes.
		analytics.setLocalDispatchPeriod(1800);
		
		tracker = analytics.newTracker("UA-XXXXXXXX-X"); // provided by Google Analytics
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException. Keep these two window calls above setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Must come before every findViewById below, because those lookups search this layout.
		setContentView(R.layout.material_temp_stress);
		
		// Both extras are passed unchanged to both MaterialPropertiess queries below, so the two
		// queries return the same row.
		material_name = getIntent().getStringExtra("material_name");
		material_listing = getIntent().getStringExtra("material_listing");
		
		//Help Icon
		 final ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
	     // Each of the three icon listeners first records a click event in category ICON, under a
	     // screen name that names the icon, and only then navigates.
	     help_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set screen name.
	              tracker.setScreenName("material_temp_stress_help_icon_pressed");

	              tracker.send(new HitBuilders.EventBuilder()
	                      .setCategory("ICON")
	                      .setAction("click")
	                      .setLabel("submit")
	                      .build());

				// Help opens on top of this screen without finishing it, so Back returns here.
				Intent in = new Intent(getApplicationContext(), Help.class);
				startActivity(in);
			}
			
		});
	    //Help Icon
	    
	    //Home Button
	  final ImageView home_icon = (ImageView) findViewById(R.id.home_icon);
      home_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            // Set screen name.
	              tracker.setScreenName("material_temp_stress_home_icon_pressed");

	              tracker.send(new HitBuilders.EventBuilder()
	                     .setCategory("ICON")
	                      .setAction("click")
	                     .setLabel("submit")
	                     .build());
				
				// The home icon starts the material list and then finishes this activity, so Back
				// from the list does not return to this screen.
				Intent in = new Intent(getApplicationContext(), MaterialList.class);
				startActivity(in);
				finish();
			}
		});
		 	//Home Button
			
		 	//Settings Button
		   final ImageView settings = (ImageView) findViewById(R.id.settings_icon);
		   settings.setOnClickListener(new View.OnClickListener() {
		      @Override
		      public void onClick(View v) {
		            // Set screen name.
		              tracker.setScreenName("material_temp_stress_settings_icon_pressed");

		              tracker.send(new HitBuilders.EventBuilder()
		                     .setCategory("ICON")
		                      .setAction("click")
		                     .setLabel("submit")
		                     .build());
		    	  
		        // Settings opens on top without finishing this screen; units are read only in
		        // onCreate, so a change made there shows here only after the screen is created
		        // again.
		        Intent in = new Intent(getApplicationContext(), Settings.class);
				startActivity(in);
				
		      }
		    });
		   	//Settings Button
		   
		   	TextView tv_mat_temp_stress = (TextView) findViewById(R.id.tv_mat_stress);
		   	
		   	// SA is tested first, so a name containing both SA and SB gets Table 1A; both tests
		   	// are case-sensitive substring matches anywhere in the name.
		   	if (material_name.contains("SA")) {
		   		table = "Table 1A";
		   	} else {
		   		if (material_name.contains("SB")) {
		   			table = "Table 1B";
		   		}
		   	}
		   	
		   	// Caption is the name, a dash and the table, so a name containing SA shows as that
		   	// name followed by - Table 1A.
		   	tv_mat_temp_stress.setText(material_name + " - " + table);
			
		   	// Set screen name.
			tracker.setScreenName("stress_"+ material_name);

              // One ALLOWABLE_STRESS event is sent each time this screen is created, after the
              // screen name is set to stress_ plus the material name.
              tracker.send(new HitBuilders.EventBuilder()
                     .setCategory("ALLOWABLE_STRESS")
                      .setAction("click")
                     .setLabel("submit")
                     .build());
     	  		
		   	tv_temp_desc = (TextView) findViewById(R.id.textview_temp_desc);
	        tv_stress_desc = (TextView) findViewById(R.id.textview_stress_desc);
	        
			// Each stress field is looked up by the id with its own suffix; these suffixes, the
			// field list and the TEMP_ column names must stay in step.
			tv_temp_40 = (TextView) findViewById(R.id.tv_temp_40);
		   	tv_temp_65 = (TextView) findViewById(R.id.tv_temp_65);
		   	tv_temp_100 = (TextView) findViewById(R.id.tv_temp_100);
		   	tv_temp_125 = (TextView) findViewById(R.id.tv_temp_125);
		   	tv_temp_150 = (TextView) findViewById(R.id.tv_temp_150);
		   	tv_temp_175 = (TextView) findViewById(R.id.tv_temp_175);
		   	tv_temp_200 = (TextView) findViewById(R.id.tv_temp_200);
		   	tv_temp_225 = (TextView) findViewById(R.id.tv_temp_225);
		   	tv_temp_250 = (TextView) findViewById(R.id.tv_temp_250);
		   	tv_temp_275 = (TextView) findViewById(R.id.tv_temp_275);
		   	tv_temp_300 = (TextView) findViewById(R.id.tv_temp_300);
		   	tv_temp_325 = (TextView) findViewById(R.id.tv_temp_325);
		   	tv_temp_350 = (TextView) findViewById(R.id.tv_temp_350);
		   	tv_temp_375 = (TextView) findViewById(R.id.tv_temp_375);
		   	tv_temp_400 = (TextView) findViewById(R.id.tv_temp_400);
		   	tv_temp_425 = (TextView) findViewById(R.id.tv_temp_425);
		   	tv_temp_450 = (TextView) findViewById(R.id.tv_temp_450);
		   	tv_temp_475 = (TextView) findViewById(R.id.tv_temp_475);
		   	tv_temp_500 = (TextView) findViewById(R.id.tv_temp_500);
		   	tv_temp_525 = (TextView) findViewById(R.id.tv_temp_525);
		   	tv_temp_550 = (TextView) findViewById(R.id.tv_temp_550);
		   	tv_temp_575 = (TextView) findViewById(R.id.tv_temp_575);
		   	tv_temp_600 = (TextView) findViewById(R.id.tv_temp_600);
		   	tv_temp_625 = (TextView) findViewById(R.id.tv_temp_625);
		   	tv_temp_650 = (TextView) findViewById(R.id.tv_temp_650);
		   	tv_temp_675 = (TextView) findViewById(R.id.tv_temp_675);
		   	tv_temp_700 = (TextView) findViewById(R.id.tv_temp_700);
		   	tv_temp_725 = (TextView) findViewById(R.id.tv_temp_725);
		   	tv_temp_750 = (TextView) findViewById(R.id.tv_temp_750);
		   	tv_temp_775 = (TextView) findViewById(R.id.tv_temp_775);
		   	tv_temp_800 = (TextView) findViewById(R.id.tv_temp_800);
		   	tv_temp_825 = (TextView) findViewById(R.id.tv_temp_825);
			
			// Row labels use the textview_t_desc_ ids; outside the US branch they are looked up
			// but never written.
			tv_t_desc_40 = (TextView) findViewById(R.id.textview_t_desc_40);
		   	tv_t_desc_65 = (TextView) findViewById(R.id.textview_t_desc_65);
		   	tv_t_desc_100 = (TextView) findViewById(R.id.textview_t_desc_100);
		   	tv_t_desc_125 = (TextView) findViewById(R.id.textview_t_desc_125);
		   	tv_t_desc_150 = (TextView) findViewById(R.id.textview_t_desc_150);
		   	tv_t_desc_175 = (TextView) findViewById(R.id.textview_t_desc_175);
		   	tv_t_desc_200 = (TextView) findViewById(R.id.textview_t_desc_200);
		   	tv_t_desc_225 = (TextView) findViewById(R.id.textview_t_desc_225);
		   	tv_t_desc_250 = (TextView) findViewById(R.id.textview_t_desc_250);
		   	tv_t_desc_275 = (TextView) findViewById(R.id.textview_t_desc_275);
		   	tv_t_desc_300 = (TextView) findViewById(R.id.textview_t_desc_300);
		   	tv_t_desc_325 = (TextView) findViewById(R.id.textview_t_desc_325);
		   	tv_t_desc_350 = (TextView) findViewById(R.id.textview_t_desc_350);
		   	tv_t_desc_375 = (TextView) findViewById(R.id.textview_t_desc_375);
		   	tv_t_desc_400 = (TextView) findViewById(R.id.textview_t_desc_400);
		   	tv_t_desc_425 = (TextView) findViewById(R.id.textview_t_desc_425);
		   	tv_t_desc_450 = (TextView) findViewById(R.id.textview_t_desc_450);
		   	tv_t_desc_475 = (TextView) findViewById(R.id.textview_t_desc_475);
		   	tv_t_desc_500 = (TextView) findViewById(R.id.textview_t_desc_500);
		   	tv_t_desc_525 = (TextView) findViewById(R.id.textview_t_desc_525);
		   	tv_t_desc_550 = (TextView) findViewById(R.id.textview_t_desc_550);
		   	tv_t_desc_575 = (TextView) findViewById(R.id.textview_t_desc_575);
		   	tv_t_desc_600 = (TextView) findViewById(R.id.textview_t_desc_600);
		   	tv_t_desc_625 = (TextView) findViewById(R.id.textview_t_desc_625);
		   	tv_t_desc_650 = (TextView) findViewById(R.id.textview_t_desc_650);
		   	tv_t_desc_675 = (TextView) findViewById(R.id.textview_t_desc_675);
		   	tv_t_desc_700 = (TextView) findViewById(R.id.textview_t_desc_700);
		   	tv_t_desc_725 = (TextView) findViewById(R.id.textview_t_desc_725);
		   	tv_t_desc_750 = (TextView) findViewById(R.id.textview_t_desc_750);
		   	tv_t_desc_775 = (TextView) findViewById(R.id.textview_t_desc_775);
		   	tv_t_desc_800 = (TextView) findViewById(R.id.textview_t_desc_800);
		   	tv_t_desc_825 = (TextView) findViewById(R.id.textview_t_desc_825);
		   	
		   	// Opened here and closed right after the first fill, before the settings database is
		   	// opened.
		   	MaterialsDB db = new MaterialsDB(getApplicationContext());
			db.open();
			
	    	 // No move call comes before the reads below, so the returned cursor must already sit
	    	 // on the row to show; getColumnIndexOrThrow throws IllegalArgumentException if a
	    	 // TEMP_ column is missing.
	    	 Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
	    	 
	    	 // The first pass writes each stored text unchanged, and this is what stays on screen
	    	 // when the system is not US.
	    	 tv_temp_40.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_40")));
	    	 tv_temp_65.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_65")));
	    	 tv_temp_100.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_100")));
	    	 tv_temp_125.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_125")));
	    	 tv_temp_150.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_150")));
	    	 tv_temp_175.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_175")));
	    	 tv_temp_200.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_200")));
	    	 tv_temp_225.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_225")));
	    	 tv_temp_250.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_250")));
	    	 tv_temp_275.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_275")));
	    	 tv_temp_300.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_300")));
	    	 tv_temp_325.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_325")));
	    	 tv_temp_350.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_350")));
	    	 tv_temp_375.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_375")));
	    	 tv_temp_400.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_400")));
	    	 tv_temp_425.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_425")));
	    	 tv_temp_450.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_450")));
	    	 tv_temp_475.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_475")));
	    	 tv_temp_500.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_500")));
	    	 tv_temp_525.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_525")));
	    	 tv_temp_550.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_550")));
	    	 tv_temp_575.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_575")));
	    	 tv_temp_600.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_600")));
	    	 tv_temp_625.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_625")));
	    	 tv_temp_650.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_650")));
	    	 tv_temp_675.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_675")));
	    	 tv_temp_700.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_700")));
	    	 tv_temp_725.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_725")));
	    	 tv_temp_750.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_750")));
	    	 tv_temp_775.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_775")));
	    	 tv_temp_800.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_800")));
	    	 tv_temp_825.setText(lcode.getString(lcode.getColumnIndexOrThrow("TEMP_825")));
	    	 
	    	 // The cursor and its database are both closed before the settings lookup, so the US
	    	 // branch opens new instances instead of reusing these.
	    	 lcode.close();
			 db.close();
	        
			//Get System Settings
		   	 SettingsDB sdb = new SettingsDB(getApplicationContext());
		   	 sdb.open();
		   	 
		   	 // As with the materials cursor, SYSTEM is read at the cursor's current position with
		   	 // no move call.
		   	 Cursor c_system = sdb.Settings();
		   	 // This value must not be null, because equals is called on it next.
		   	 system = c_system.getString(c_system.getColumnIndexOrThrow("SYSTEM"));
		   	 c_system.close();
		   	 sdb.close();
		   	//Get System Settings
		   	 
		   	 if (system.equals("US")) {
		   		 
		   		// Only the two headers and the row labels change here; for any other system, the
		   		// code leaves all three as the layout defines them.
		   		tv_temp_desc.setText("Temp. [°F]");
			   	tv_stress_desc.setText("Stress [psi]");
			   	
		   		// The US labels are each row's Celsius temperature in °F (C * 9/5 + 32), from 104
		   		// to 1517. Each one is written into the label field with the same suffix as the
		   		// stress row it heads.
		   		// Adding or removing a row means changing the field list, this list, the query
		   		// block above and the conversion block below together.
		   		tv_t_desc_40.setText("104");
			   	tv_t_desc_65.setText("149");
			   	tv_t_desc_100.setText("212");
			   	tv_t_desc_125.setText("257");
			   	tv_t_desc_150.setText("302");
			   	tv_t_desc_175.setText("347");
			   	tv_t_desc_200.setText("392");
			   	tv_t_desc_225.setText("437");
			   	tv_t_desc_250.setText("482");
			   	tv_t_desc_275.setText("527");
			   	tv_t_desc_300.setText("572");
			   	tv_t_desc_325.setText("617");
			   	tv_t_desc_350.setText("662");
			   	tv_t_desc_375.setText("707");
			   	tv_t_desc_400.setText("752");
			   	tv_t_desc_425.setText("797");
			   	tv_t_desc_450.setText("842");
			   	tv_t_desc_475.setText("887");
			   	tv_t_desc_500.setText("932");
			   	tv_t_desc_525.setText("977");
			   	tv_t_desc_550.setText("1022");
			   	tv_t_desc_575.setText("1067");
			   	tv_t_desc_600.setText("1112");
			   	tv_t_desc_625.setText("1157");
			   	tv_t_desc_650.setText("1202");
			   	tv_t_desc_675.setText("1247");
			   	tv_t_desc_700.setText("1292");
			   	tv_t_desc_725.setText("1337");
			   	tv_t_desc_750.setText("1382");
			   	tv_t_desc_775.setText("1427");
			   	tv_t_desc_800.setText("1472");
			   	tv_t_desc_825.setText("1517");
			   	
			   	// A new MaterialsDB instance is used here, because db was closed above.
			   	MaterialsDB db2 = new MaterialsDB(getApplicationContext());
				db2.open();
				
				// A second query is needed because the first cursor was already closed above. This
				// branch overwrites every stress text set by the first pass with the converted
				// value, so each row here must match its row above.
				Cursor lcode2 = db2.MaterialPropertiess(material_name, material_listing);
				
				// stored values are in MPa; psi converts each one
				tv_temp_40.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_40"))));
				// An empty or null cell stays empty, as in the SI table.
				tv_temp_65.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_65"))));
		    	// Every row goes through psi, so a stored 100 becomes 14503.8.
		    	tv_temp_100.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_100"))));
		    	tv_temp_125.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_125"))));
		    	tv_temp_150.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_150"))));
		    	tv_temp_175.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_175"))));
		    	tv_temp_200.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_200"))));
		    	tv_temp_225.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_225"))));
		    	tv_temp_250.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_250"))));
		    	tv_temp_275.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_275"))));
		    	tv_temp_300.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_300"))));
		    	tv_temp_325.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_325"))));
		    	tv_temp_350.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_350"))));
		    	tv_temp_375.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_375"))));
		    	tv_temp_400.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_400"))));
		    	tv_temp_425.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_425"))));
		    	tv_temp_450.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_450"))));
		    	tv_temp_475.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_475"))));
		    	tv_temp_500.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_500"))));
		    	tv_temp_525.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_525"))));
		    	tv_temp_550.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_550"))));
		    	tv_temp_575.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_575"))));
		    	tv_temp_600.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_600"))));
		    	tv_temp_625.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_625"))));
		    	tv_temp_650.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_650"))));
		    	tv_temp_675.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_675"))));
		    	tv_temp_700.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_700"))));
		    	tv_temp_725.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_725"))));
		    	tv_temp_750.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_750"))));
		    	tv_temp_775.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_775"))));
		    	tv_temp_800.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_800"))));
		    	tv_temp_825.setText(psi(lcode2.getString(lcode2.getColumnIndexOrThrow("TEMP_825"))));
				
				// Closed in the same order as in the first pass: cursor first, then its database.
				lcode2.close();
				db2.close();
		   	 }
		   	 
		// Passing 0 gives this window no animation resource.
		getWindow().setWindowAnimations(0);
		
	}
	
	/**
	 * Converts one stored MPa cell to psi; 1 MPa = 145.038 psi. An empty or null cell has no
	 * stress to convert and is shown empty.
	 */
	public String psi(String mpa) {
		// These two checks run before parsing; any other text must be numeric, or Double.valueOf
		// throws NumberFormatException and onCreate stops at that row.
		if (mpa == null || mpa.equals("")) {
			return "";
		}
		// Example: 138 becomes 138 * 145.038 = 20015.244, which rounds to 20015.2; a whole result
		// such as 0 comes back as 0.0, because String.valueOf formats a double with a fraction
		// digit.
		return String.valueOf(roundDecimals(Double.valueOf(mpa) * 145.038));
	}

	/**
	 * Rounds to at most one decimal place by formatting with the pattern #.# and parsing the text
	 * back; DecimalFormat rounds half-even by default, so 2.25 gives 2.2 and 2.75 gives 2.8.
	 */
	public double roundDecimals(double d) {
	    // fixed symbols so the formatted text always parses back with Double.valueOf
	    DecimalFormat oneDForm = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
	    // The pattern has no grouping and prints no trailing zero, so 20015.244 formats as 20015.2
	    // and parses straight back to a double.
	    return Double.valueOf(oneDForm.format(d));
	}
}

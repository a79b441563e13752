/*
 * Shows the external-pressure curve chart assigned to one material. onCreate reads the material's
 * name and listing from the launching Intent, fetches the EXTERNAL_PRESSURE_CURVE code from
 * MaterialsDB, and picks the matching drawable and caption through a chain of exact string
 * comparisons. The three icons each send an analytics event before opening Help, the material list
 * or Settings. One more event records which material's chart was opened.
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
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GraphicsPlot extends Activity {
	
	/**
	 * Static, so all instances of this class share it and each creation reassigns it; the
	 * listeners read it at click time.
	 */
	public static Tracker tracker;
	public static GoogleAnalytics analytics;
	
	/**
	 * Both extras are passed to MaterialsDB.MaterialPropertiess to find the material row; a
	 * missing extra arrives as null.
	 */
	String material_listing;
	String material_name;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds, so queued hits are sent on an 1800-second cycle.
		analytics.setLocalDispatchPeriod(1800);
		tracker = analytics.newTracker("UA-XXXXXXXX-X");
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		
		// requestWindowFeature has to run before setContentView, or Android throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,	WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		setContentView(R.layout.graphics_plot);
		
		material_name = getIntent().getStringExtra("material_name");
		material_listing = getIntent().getStringExtra("material_listing");
		
		ImageView help_icon = (ImageView)findViewById(R.id.help_icon); 
		help_icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				tracker.setScreenName("graphic_help_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
        		
				Intent in = new Intent(getApplicationContext(), Help.class);
				// Help opens on top of this screen, so Back returns to the same chart.
				startActivity(in);	
 			}
		});
		
		ImageView home_icon = (ImageView)findViewById(R.id.home_icon); 
		home_icon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				tracker.setScreenName("graphic_home_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
        		
				Intent in = new Intent(getApplicationContext(), MaterialList.class);
				startActivity(in);
				// finish() drops this chart from the back stack, so Back from the material list
				// does not reopen it.
				finish();
 			}
		});
		
		ImageView settings = (ImageView)findViewById(R.id.settings_icon); 
		settings.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			
				tracker.setScreenName("graphics_settings_icon_pressed");
        		tracker.send(new HitBuilders.EventBuilder()
        			    .setCategory("ICON")
        			    .setAction("click")
        			    .setLabel("submit")
        			    .build());
			
				Intent in = new Intent(getApplicationContext(), Settings.class);
				// Settings opens on top without finish(); nothing on this screen reads a setting,
				// so returning shows the same chart.
				startActivity(in);		
 			}
		});
		
		// Sent once per creation, with the material name folded into the screen name.
		tracker.setScreenName("external_curve_"+material_name);
		tracker.send(new HitBuilders.EventBuilder()
			    .setCategory("EXTERNAL_CURVE")
			    .setAction("click")
			    .setLabel("submit")
			    .build());
		
		MaterialsDB db = new MaterialsDB(getApplicationContext());
    	db.open();
    	// The cursor is read at its current position, so the lookup must return it already on the
    	// material's row. A missing column makes getColumnIndexOrThrow throw
    	// IllegalArgumentException, and the value is read before close().
    	Cursor lcode = db.MaterialPropertiess(material_name, material_listing);
    	String external_curve = lcode.getString(lcode.getColumnIndexOrThrow("EXTERNAL_PRESSURE_CURVE"));
    	lcode.close();
    	db.close();
		
		ImageView iv_graphics = (ImageView)findViewById(R.id.iv_graphics);
		TextView tv_graphics = (TextView)findViewById(R.id.tv_graph_desc);
		
		// Comparisons are exact and case-sensitive. An unmatched code leaves the image and caption
		// as the layout defines them, and a null code throws NullPointerException at this first
		// test.
		if(external_curve.equals("CS-1")) {
			// Image and caption are set in pairs, so a new curve code needs both a drawable
			// resource and its own branch.
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_1));
			tv_graphics.setText("External Pressue Curve CS-1");
		} else if(external_curve.equals("CS-2")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_2));
			tv_graphics.setText("External Pressue Curve CS-2");
		} else if(external_curve.equals("CS-3")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_3));
			tv_graphics.setText("External Pressue Curve CS-3");
		} else if(external_curve.equals("CS-4")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_4));
			tv_graphics.setText("External Pressue Curve CS-4");
		} else if(external_curve.equals("CS-5")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_5));
			tv_graphics.setText("External Pressue Curve CS-5");
		} else if(external_curve.equals("CS-6")) {
				iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_cs_6));
				tv_graphics.setText("External Pressue Curve CS-6");
		} else if(external_curve.equals("HA-1")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_1));
			tv_graphics.setText("External Pressue Curve HA-1");
		} else if(external_curve.equals("HA-2")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_2));
			tv_graphics.setText("External Pressue Curve HA-2");
		} else if(external_curve.equals("HA-3")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_3));
			tv_graphics.setText("External Pressue Curve HA-3");
		} else if(external_curve.equals("HA-4")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_4));
			tv_graphics.setText("External Pressue Curve HA-4");
		} else if(external_curve.equals("HA-5")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_5));
			tv_graphics.setText("External Pressue Curve HA-5");
		} else if(external_curve.equals("HA-6")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_6));
			tv_graphics.setText("External Pressue Curve HA-6");
		} else if(external_curve.equals("HA-7")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_7));
			tv_graphics.setText("External Pressue Curve HA-7");
		} else if(external_curve.equals("HA-8")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_8));
			tv_graphics.setText("External Pressue Curve HA-8");
		} else if(external_curve.equals("HA-9")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_ha_9));
			tv_graphics.setText("External Pressue Curve HA-9");
		} else if(external_curve.equals("NFN-26")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_nfn_26));
			tv_graphics.setText("External Pressue Curve NFN-26");
		} else if(external_curve.equals("NFN-9")) {
			iv_graphics.setImageDrawable(getResources().getDrawable(R.drawable.table_nfn_9));
			tv_graphics.setText("External Pressue Curve NFN-9");
		}
		
		// Passing 0 as the animation resource clears the window's animation style for this screen.
		getWindow().setWindowAnimations(0);
	}
}

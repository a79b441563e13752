/*
 * Shows the mdmt_curve layout full-screen for the material named in the incoming intent, with
 * help, home and settings icons. onCreate first builds the analytics tracker in a static field. It
 * then inflates the layout, wires the icons and finally logs an MDMT_CURVE event. Each icon logs
 * an ICON event before navigating: help and settings open on top of this screen, while home starts
 * MaterialList and finishes this activity.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MDMTCurve extends Activity {
	
	   public static GoogleAnalytics analytics;
		/**
		 * Static, so every instance shares it; the icon listeners read it when clicked and use
		 * whichever tracker the latest onCreate assigned.
		 */
		public static Tracker tracker;
	    
		String material_name, material_listing;
		
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		// Has to come before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.mdmt_curve);
	    
	    // Either extra may be absent, in which case getStringExtra returns null.
	    material_name = getIntent().getStringExtra("material_name");
	    material_listing = getIntent().getStringExtra("material_listing");
	   	    
	    ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
		help_icon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					tracker.setScreenName("mdmt_curve_help_icon_pressed" );
					tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
							.setAction("click").setLabel("submit").build());
					Intent in = new Intent(getApplicationContext(), Help.class);  
					startActivity(in);  
				}
			});
	    ImageView home_icon = (ImageView) findViewById(R.id.home_icon);
		home_icon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					tracker.setScreenName("mdmt_curve_home_icon_pressed" );
					tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
							.setAction("click").setLabel("submit").build());
					Intent in = new Intent(getApplicationContext(), MaterialList.class);  
					startActivity(in);  
					// Finishing drops this screen from the back stack, so pressing back on the new
					// list does not return here.
					MDMTCurve.this.finish();
				}
			});
		
		ImageView settings = (ImageView) findViewById(R.id.settings_icon);
		settings.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					tracker.setScreenName("mdmt_curve_settings_icon_pressed" );
					tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
							.setAction("click").setLabel("submit").build());
					Intent in = new Intent(getApplicationContext(), Settings.class);  
					startActivity(in);  
				}
			});
	    
	    // String concatenation turns a missing material_name into the screen name mdmt_null.
	    tracker.setScreenName("mdmt_"+material_name);
	    tracker.send(new HitBuilders.EventBuilder().setCategory("MDMT_CURVE")
				.setAction("click").setLabel("submit").build());

	    getWindow().setWindowAnimations(0);
		
	}

}

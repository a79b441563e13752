/*
 * Shows the help layout full-screen with no title bar and leads back to the material list.
 * onCreate sets up the class's static analytics tracker and logs a HELP event as soon as the
 * screen opens. The close button starts a new MaterialList and finishes this activity. The back
 * key is swallowed, so that button is the only way out.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Help extends Activity{
	String material_name, notes;
	
	   public static GoogleAnalytics analytics;
		public static Tracker tracker;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		analytics = GoogleAnalytics.getInstance(this);
		// The dispatch period is in seconds: 1800 queues hits locally and sends them every 30
		// minutes.
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		// Window features must be requested before setContentView, or Android throws; the
		// fullscreen flag is set at the same stage.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.help);
	    
	    material_name = getIntent().getStringExtra("material_name");
	    tracker.setScreenName("help_screen");
	    tracker.send(new HitBuilders.EventBuilder().setCategory("HELP")
				.setAction("click").setLabel("submit").build());
	    Button btn_close = (Button) findViewById(R.id.button_help_close);
	    btn_close.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in = new Intent(getApplicationContext(), MaterialList.class);
				startActivity(in);  
				Help.this.finish();
			}
		});
	    
	    // Zero sets no custom window animations, so the theme's own are used.
	    getWindow().setWindowAnimations(0);
	    
	}
	
	@Override
	public void onBackPressed() {
		// Back is disabled on this screen; the close button returns to the list
	}

}

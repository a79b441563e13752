/*
 * Reads the stored SYSTEM value once in onCreate, checks the matching radio button, and writes
 * each later choice straight back to the settings table. The read and each write open and close
 * their own SettingsDB, so no connection stays open while the screen is shown.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Settings screen: the unit system, SI or US. Screens read SYSTEM when they are next created;
 * back returns to the screen that opened this one.
 */
public class Settings extends Activity {

	public static GoogleAnalytics analytics;
	public static Tracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);

		tracker.setScreenName("settings_screen");
		tracker.send(new HitBuilders.EventBuilder().setCategory("SETTINGS")
				.setAction("click").setLabel("submit").build());

		SettingsDB sdb = new SettingsDB(getApplicationContext());
		sdb.open();
		// Settings() returns a cursor already moved to the single row, so getString reads it
		// directly; the cursor is closed before its database.
		Cursor c_system = sdb.Settings();
		String system = c_system.getString(c_system.getColumnIndexOrThrow("SYSTEM"));
		c_system.close();
		sdb.close();

		// The stored system is checked before the listener is set, so showing it stores nothing.
		RadioGroup radio_system = (RadioGroup) findViewById(R.id.radio_system);
		// Any value other than "US", including the default "SI" that the database is created with,
		// checks the SI button.
		radio_system.check(system.equals("US") ? R.id.radio_us : R.id.radio_si);
		radio_system.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				SettingsDB sdb = new SettingsDB(getApplicationContext());
				sdb.open();
				// Maps the checked id to the stored text: radio_us gives "US", any other id gives
				// "SI".
				sdb.updateSettings("SYSTEM", checkedId == R.id.radio_us ? "US" : "SI");
				sdb.close();
			}
		});

		getWindow().setWindowAnimations(0);
	}

}

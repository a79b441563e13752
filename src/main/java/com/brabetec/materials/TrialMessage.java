/*
 * Shows the trial-over screen, sends an analytics event when created, and leaves for the purchase
 * screen from its only button.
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

/**
 * Shown when the free views of material properties are used up; its button opens the purchase.
 */
public class TrialMessage extends Activity {

	public static GoogleAnalytics analytics;
	public static Tracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(1800);

		// Static and replaced on every onCreate, so the last created instance's tracker is the one
		// left in the field.
		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);
		// Requested before setContentView, which Android requires for window features; the screen
		// runs without a title bar and full screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.trial_message);

		tracker.setScreenName("trial_over_screen");
		tracker.send(new HitBuilders.EventBuilder().setCategory("TRIAL")
				.setAction("click").setLabel("submit").build());

		Button btn_buy = (Button) findViewById(R.id.button_trial_buy);
		btn_buy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Nothing is written to the settings database here; the button only starts
				// BuyBeforeGo.
				Intent in = new Intent(getApplicationContext(), BuyBeforeGo.class);
				startActivity(in);
				// Finishing here means back from the purchase screen skips this message instead of
				// returning to it.
				TrialMessage.this.finish();
			}
		});

		getWindow().setWindowAnimations(0);
	}

}

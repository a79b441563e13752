/*
 * Runs the purchase screen. It sends an analytics event when created and another on each press of
 * the buy button, then asks the store for the full version. A confirmed purchase writes PAID=YES
 * to the purchase table, starts a new material list and finishes this screen. A refused one leaves
 * the stored state alone and shows a message on the same screen.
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
import android.widget.TextView;

import com.android.vending.billing.PlayStore;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Purchase screen: material properties need the full version. Only a purchase that the store
 * confirms stores PAID=YES.
 */
public class BuyBeforeGo extends Activity {

	/**
	 * Static, so every onCreate replaces them, and the click listener uses the tracker of the most
	 * recently created instance.
	 */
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
		// Must run before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.buy_before_go);

		tracker.setScreenName("buy_screen");
		tracker.send(new HitBuilders.EventBuilder().setCategory("BUY")
				.setAction("click").setLabel("submit").build());

		final TextView tv_buy_message = (TextView) findViewById(R.id.tv_buy_message);
		Button btn_buy = (Button) findViewById(R.id.button_buy);
		btn_buy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.setScreenName("buy_button_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("BUY")
						.setAction("click").setLabel("submit").build());
				if (PlayStore.purchase("full_version")) {
					SettingsDB sdb = new SettingsDB(getApplicationContext());
					// The database is opened just for this write and closed right after. updateBuy
					// has no WHERE clause, so it sets PAID on the single row that the database
					// created with PAID=NO.
					sdb.open();
					sdb.updateBuy("PAID", "YES");
					sdb.close();

					// A new list, as Help's close button starts, opens material properties now.
					Intent in = new Intent(getApplicationContext(), MaterialList.class);
					startActivity(in);
					// Finishing here means back from the new list does not return to the purchase
					// screen.
					BuyBeforeGo.this.finish();
				} else {
					tv_buy_message.setText("The purchase did not complete.");
				}
			}
		});

		getWindow().setWindowAnimations(0);
	}

}

/*
 * Main screen: lists materials from MaterialsDB, narrowed by filter and search state kept in
 * SettingsDB, and routes taps to the properties screen or a purchase screen. onCreate reads the
 * four SORT_ values plus IS_SEARCH and SEARCH_WORD from MatListSet, and UNS_NAME from Settings. It
 * turns them into SQL condition fragments, fetches name, UNS and listing arrays, and hands them to
 * CustomListAdapter. The search, clear and back handlers write new state to SettingsDB first and
 * only then call adapter.callnoty, so that order must hold. Every tap on a row increments a stored
 * click counter.
 */
package com.brabetec.materials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.SettingsDB;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class MaterialList extends Activity {

	/**
	 * Static and reassigned by each onCreate and by onBackPressed; the listeners read the field
	 * when they fire, so they use the latest tracker.
	 */
	public static GoogleAnalytics analytics;
	public static Tracker tracker;

	/**
	 * Starts false; onPause and onResume set it to true, and onCreate reads it to decide whether
	 * the search panels start hidden.
	 */
	private boolean mIsInForegroundMode = false;

	private ListView MaterialListView;
	MaterialsDB db;
	Button b_search, b_clear_search;
	EditText et_search;
	TextView tv_subtitle;
	LinearLayout search_layout, clear_search_layout, search_name_uns,
			search_no_results;
	RadioButton radio_name, radio_uns;
	/**
	 * Created near the end of onCreate; the search, clear and back handlers call callnoty on it,
	 * so they depend on onCreate having reached that point.
	 */
	CustomListAdapter adapter;

	String s_search, search_uns_or_name, uns;
	/**
	 * Raw SORT_ values read once in onCreate; the string ALL means that filter is off.
	 */
	String pnumber_status, gnumber_status, form_status, type_status;
	TextView tv_search_no_results;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		tracker.setScreenName("material_list");
		tracker.send(new HitBuilders.EventBuilder().setCategory("MAIN_SCREEN")
				.setAction("click").setLabel("submit").build());
		// Must run before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.material_list);

		MaterialListView = (ListView) findViewById(R.id.listviewperso);

		ImageView help_icon = (ImageView) findViewById(R.id.help_icon);
		help_icon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.setScreenName("materiallist_help_icon_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				Intent in = new Intent(getApplicationContext(), Help.class);
				startActivity(in);
			}
		});

		// Search
		b_search = (Button) findViewById(R.id.button_search);
		et_search = (EditText) findViewById(R.id.et_search);
		b_clear_search = (Button) findViewById(R.id.button_clear_search);
		tv_subtitle = (TextView) findViewById(R.id.material_list_subtitle);
		search_layout = (LinearLayout) findViewById(R.id.search_ll);
		search_name_uns = (LinearLayout) findViewById(R.id.search_name_or_uns_ll);
		clear_search_layout = (LinearLayout) findViewById(R.id.clear_search_ll);
		search_no_results = (LinearLayout) findViewById(R.id.search_no_results);
		// For a newly created instance the flag is still false here, so the search box, the
		// name/UNS choice, the clear panel and the no-results panel all start hidden.
		if (mIsInForegroundMode) {
		} else {
			search_layout.setVisibility(View.GONE);
			search_name_uns.setVisibility(View.GONE); 
			clear_search_layout.setVisibility(View.GONE);
			search_no_results.setVisibility(View.GONE);
		}

		radio_name = (RadioButton) findViewById(R.id.radio_name);
		radio_uns = (RadioButton) findViewById(R.id.radio_uns);

		ImageView search_icon = (ImageView) findViewById(R.id.search_icon);
		search_icon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.setScreenName("materiallist_search_icon_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				// When the search panels are open they close and the default subtitle returns.
				// When closed they open with the name radio preselected, so a search defaults to
				// name unless the user picks UNS.
				if (search_layout.getVisibility() == View.VISIBLE) {
					search_layout.setVisibility(View.GONE);
					search_name_uns.setVisibility(View.GONE);
					tv_subtitle.setText("ASME BPVC Section II (2015)");
				} else {
					search_layout.setVisibility(View.VISIBLE);
					search_name_uns.setVisibility(View.VISIBLE);
					radio_name.setChecked(true);
					tv_subtitle.setText("Search for Material Name or UNS?");
				}
			}
		});

		// The listener is attached only if the button reports VISIBLE at this point; hiding a
		// layout above changes that layout's own flag, not the button's.
		if (b_search.getVisibility() == View.VISIBLE) {
			b_search.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// An empty query only collapses the panels; nothing is written to SettingsDB,
					// so the list keeps its current search and filters.
					if (et_search.getText().toString().equals("")) {
						tv_subtitle.setText("ASME BPVC Section II (2015)");
						search_layout.setVisibility(View.GONE);
						search_name_uns.setVisibility(View.GONE);
					} else {

						tracker.setScreenName("item_searched_"
								+ et_search.getText().toString());
						tracker.send(new HitBuilders.EventBuilder()
								.setCategory("SEARCH").setAction("click")
								.setLabel("submit").build());

						// A fresh helper per search; it stays open until after COUNT_SEARCH is
						// read below.
						SettingsDB sdb = new SettingsDB(getApplicationContext());
						sdb.open();
						// Stores the query and search mode; callnoty below reads them back to
						// rebuild the list.
						sdb.updateMatSet("SEARCH_WORD", et_search.getText()
								.toString());
						sdb.updateMatSet("IS_SEARCH", "YES");
						// The mode is stored with updateSettings, matching onCreate, which reads
						// UNS_NAME from the Settings cursor rather than from MatListSet.
						if (radio_name.isChecked()) {
							sdb.updateSettings("UNS_NAME", "NAME");
							tracker.setScreenName("searched_by_name");
							tracker.send(new HitBuilders.EventBuilder()
									.setCategory("FILTER").setAction("click")
									.setLabel("submit").build());

						} else {
							sdb.updateSettings("UNS_NAME", "UNS");
							tracker.setScreenName("searched_by_uns");
							tracker.send(new HitBuilders.EventBuilder()
									.setCategory("FILTER").setAction("click")
									.setLabel("submit").build());

						}

						// callnoty puts a new adapter with the matching rows on the list.
						adapter.notifyDataSetChanged();
						adapter.callnoty();
						// The query is already stored in SEARCH_WORD, so emptying the field does
						// not affect the rebuilt list.
						et_search.setText("");
						et_search.clearFocus();
						search_layout.setVisibility(View.GONE);
						search_name_uns.setVisibility(View.GONE);
						clear_search_layout.setVisibility(View.VISIBLE);
						// COUNT_SEARCH was just written by callnoty for the query stored above, so
						// the no-results panel reflects this search.
						Cursor search_results = sdb.MatListSet();
						if (search_results.getString(
								search_results
										.getColumnIndexOrThrow("COUNT_SEARCH"))
								.equals("0")) {
							search_no_results.setVisibility(View.VISIBLE);
						} else {
							search_no_results.setVisibility(View.GONE);
						}
						search_results.close();
						sdb.close();

						tv_subtitle.setText("ASME BPVC Section II (2015)");
					}
					// Runs for empty and non-empty queries alike; if no view has focus, a null
					// token is passed.
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(
							(null == getCurrentFocus()) ? null
									: getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});
		}

		// Same visibility condition as the search button: the listener exists only if the clear
		// button is VISIBLE when onCreate reaches this line.
		if (b_clear_search.getVisibility() == View.VISIBLE) {
			b_clear_search.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Besides ending the search this resets all four SORT_ filters to ALL, so
					// after clearing, callnoty shows the full unfiltered list.
					SettingsDB sdb = new SettingsDB(getApplicationContext());
					sdb.open();
					sdb.updateMatSet("IS_SEARCH", "NO");
					sdb.updateMatSet("SORT_TYPE", "ALL");
					sdb.updateMatSet("SORT_FORM", "ALL");
					sdb.updateMatSet("SORT_GNUMBER", "ALL");
					sdb.updateMatSet("SORT_PNUMBER", "ALL");
					sdb.close();

					tracker.setScreenName("button_clear_search_pressed");
					tracker.send(new HitBuilders.EventBuilder()
							.setCategory("FILTER").setAction("click")
							.setLabel("submit").build());

					sdb.close();

					adapter.notifyDataSetChanged();
					adapter.callnoty();
					clear_search_layout.setVisibility(View.GONE);
					search_no_results.setVisibility(View.GONE);

					tv_subtitle.setText("ASME BPVC Section II (2015)");
				}
			});
		}

		// These four reads fix the filters for this onCreate; later changes reach the list only
		// through callnoty or a new onCreate.
		SettingsDB sdb = new SettingsDB(getApplicationContext());
		sdb.open();
		Cursor c_matset_values = sdb.MatListSet();
		pnumber_status = c_matset_values.getString(c_matset_values
				.getColumnIndexOrThrow("SORT_PNUMBER"));
		gnumber_status = c_matset_values.getString(c_matset_values
				.getColumnIndexOrThrow("SORT_GNUMBER"));
		form_status = c_matset_values.getString(c_matset_values
				.getColumnIndexOrThrow("SORT_FORM"));
		type_status = c_matset_values.getString(c_matset_values
				.getColumnIndexOrThrow("SORT_TYPE"));
		c_matset_values.close();
		sdb.close();

		db = new MaterialsDB(getApplicationContext());
		db.open();
		String col_pnumber = "";
		String col_gnumber = "";
		String col_form = "";
		String col_type = "";
		// Each fragment is passed to MaterialsDB as a condition. ALL becomes IS NOT NULL and any
		// other value becomes an equality, so a stored value of 1 becomes = '1' with a leading
		// space.
		if (pnumber_status.equals("ALL")) {
			col_pnumber = "IS NOT NULL";
		} else {
			col_pnumber = " = '" + pnumber_status + "'";
		}

		if (gnumber_status.equals("ALL")) {
			col_gnumber = "IS NOT NULL";
		} else {
			col_gnumber = " = '" + gnumber_status + "'";
		}

		if (form_status.equals("ALL")) {
			col_form = "IS NOT NULL";
		} else {
			col_form = " = '" + form_status + "'";
		}
		// Type is two-way, as in CustomListAdapter.callnoty: any type but "Carbon Steel" means
		// every row that is not Carbon Steel.
		if (type_status.equals("ALL")) {
			col_type = "IS NOT NULL";
		} else if (type_status.equals("Carbon Steel")) {
			col_type = " = '" + type_status + "'";
		} else {
			col_type = " != 'Carbon Steel'";
		}

		// A second helper for the search state; its cursors stay open until all three arrays are
		// fetched.
		SettingsDB ssdb = new SettingsDB(getApplicationContext());
		ssdb.open();
		Cursor matlistset = ssdb.MatListSet();
		Cursor settings = ssdb.Settings();
		String[] values;
		String[] values_uns;
		String[] values_listing;

		// IS_SEARCH equal to YES means the stored query applies on top of the filters; any other
		// value lists every row that passes the filters.
		if (matlistset.getString(
				matlistset.getColumnIndexOrThrow("IS_SEARCH")).equals("YES")) {
			if (settings
					.getString(settings.getColumnIndexOrThrow("UNS_NAME"))
					.equals("NAME")) {
				// The three calls differ only in the second argument, giving names, UNS numbers
				// and listings for the same query. The first argument is MATERIAL_NAME here and
				// UNS_NUMBER in the other branch, following the stored UNS_NAME mode.
				values = db.MaterialsAnyCol("MATERIAL_NAME", "MATERIAL_NAME",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);
				values_uns = db.MaterialsAnyCol("MATERIAL_NAME", "UNS_NUMBER",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);
				values_listing = db.MaterialsAnyCol("MATERIAL_NAME", "LISTING",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);

			} else {
				values = db.MaterialsAnyCol("UNS_NUMBER", "MATERIAL_NAME",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);
				values_uns = db.MaterialsAnyCol("UNS_NUMBER", "UNS_NUMBER",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);
				values_listing = db.MaterialsAnyCol("UNS_NUMBER", "LISTING",
						matlistset.getString(matlistset
								.getColumnIndexOrThrow("SEARCH_WORD")),
						col_pnumber, col_gnumber, col_form, col_type);

			}

			// COUNT_SEARCH is a 0/1 flag, not a count: 0 when the name or UNS array is empty, 1
			// otherwise, so three matches still store 1. The search button reads it to show the
			// no-results panel.
			if (values.length == 0 || values_uns.length == 0) {
				ssdb.updateMatSet("COUNT_SEARCH", "0");
			} else {
				ssdb.updateMatSet("COUNT_SEARCH", "1");
			}

		} else {
			// Without a search, MatListCol applies only the four filter fragments.
			values = db.MatListCol("MATERIAL_NAME", col_pnumber, col_gnumber,
					col_form, col_type);
			values_uns = db.MatListCol("UNS_NUMBER", col_pnumber, col_gnumber,
					col_form, col_type);
			values_listing = db.MatListCol("LISTING", col_pnumber, col_gnumber,
					col_form, col_type);
		}

		matlistset.close();
		settings.close();
		ssdb.close();
		db.close();

		// The arrays are passed in name, UNS, listing order after both databases are closed.
		adapter = new CustomListAdapter(this, values, values_uns, values_listing);
		adapter.notifyDataSetChanged();
		MaterialListView.setAdapter(adapter);

		MaterialListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> a, View v, int i,
							long id) {
						
						// Parsed from the CLICKS column below and written back plus one on every
						// tap, paid or not.
						int clicks_db;
						
						// Name and listing are read from the tapped row's text views, so they
						// match what the row displays.
						String material_listing = ((TextView) v
								.findViewById(R.id.listview_listing)).getText()
								.toString();
						String material_name = ((TextView) v
								.findViewById(R.id.listview_title)).getText()
								.toString();
						
						SettingsDB sdb = new SettingsDB(getApplicationContext());
						sdb.open();
						Cursor c_clicks = sdb.Buy();
						// CLICKS must hold a decimal integer string; otherwise Integer.valueOf
						// throws NumberFormatException and the tap fails.
						clicks_db = Integer.valueOf(c_clicks.getString(c_clicks.getColumnIndexOrThrow("CLICKS")));
						String c_paid = c_clicks.getString(c_clicks.getColumnIndexOrThrow("PAID"));
						c_clicks.close();
						sdb.close();
					
						
						// Only PAID equal to YES opens MaterialProperties with the material
						// extras; any other value, including a different case, goes to
						// BuyBeforeGo.
						if (c_paid.equals("YES")) {
							
							// The same helper is reopened, since it was closed after the read
							// above.
							sdb.open();
							Cursor c_clicks2 = sdb.Buy();
							// A stored CLICKS of 4 becomes 5, which is saved as the string 5 and
							// logged as screen clicks_count_5.
							clicks_db++;
							sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
							c_clicks2.close();
							sdb.close();
							
							tracker.setScreenName("clicks_count_"+String.valueOf(clicks_db));
							tracker.send(new HitBuilders.EventBuilder()
									.setCategory("COUNT").setAction("click")
										.setLabel("submit").build());
							Intent in = new Intent(getApplicationContext(),MaterialProperties.class);
							in.putExtra("material_name", material_name);
							in.putExtra("material_listing", material_listing);
							startActivity(in);
							
						} else {
							
							sdb.open();
							Cursor c_clicks2 = sdb.Buy();
							clicks_db++;
							sdb.updateBuy("CLICKS", String.valueOf(clicks_db));
							c_clicks2.close();
							sdb.close();
							
							tracker.setScreenName("clicks_count_"+String.valueOf(clicks_db));
							tracker.send(new HitBuilders.EventBuilder()
									.setCategory("COUNT").setAction("click")
										.setLabel("submit").build());
							
							// Unpaid taps open BuyBeforeGo without the material extras, after the
							// click has already been counted.
							Intent in = new Intent(getApplicationContext(),BuyBeforeGo.class);
							startActivity(in);
							
						}

					}
				});

		ImageView settings_image = (ImageView) findViewById(R.id.settings_icon);
		settings_image.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker.setScreenName("materiallist_settings_icon_pressed");
				tracker.send(new HitBuilders.EventBuilder().setCategory("ICON")
						.setAction("click").setLabel("submit").build());
				Intent in = new Intent(getApplicationContext(), Settings.class);
				startActivity(in);
			}
		});

		getWindow().setWindowAnimations(0);
	}


	@Override
	public void onBackPressed() {
		// The default back handling runs first and finishes the activity; the tracking and reset
		// below still run on this instance.
		super.onBackPressed();
		analytics = GoogleAnalytics.getInstance(this);
		analytics.setLocalDispatchPeriod(1800);

		tracker = analytics.newTracker("UA-XXXXXXXX-X");

		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		tracker.setScreenName("app_exit");
		tracker.send(new HitBuilders.EventBuilder().setCategory("EXIT")
				.setAction("click").setLabel("submit").build());

		// Resetting the search and filters in SettingsDB means the next onCreate starts with the
		// full list.
		SettingsDB sdb = new SettingsDB(getApplicationContext());
		sdb.open();
		sdb.updateMatSet("IS_SEARCH", "NO");
		sdb.updateMatSet("SORT_TYPE", "ALL");
		sdb.updateMatSet("SORT_FORM", "ALL");
		sdb.updateMatSet("SORT_GNUMBER", "ALL");
		sdb.updateMatSet("SORT_PNUMBER", "ALL");
		sdb.close();
		// Rebuilds the list from the reset state; this relies on the adapter set by onCreate.
		adapter.notifyDataSetChanged();
		adapter.callnoty();

		tv_subtitle.setText("ASME BPVC Section II (2015)");
	}

	@Override
	protected void onPause() {
		super.onPause();
		mIsInForegroundMode = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mIsInForegroundMode = true;
	}

}

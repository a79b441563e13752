package com.brabetec.materials;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabetec.db.SettingsDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: the launcher list, row taps, and the screens that the app's own
 * Intents start.
 */
final class App {

	static MaterialList list() {
		// setup() runs create, start and resume, so the rows are built and the settings are read.
		return Robolectric.buildActivity(MaterialList.class).setup().get();
	}

	static ListView rows(Activity list) {
		return (ListView) list.findViewById(R.id.listviewperso);
	}

	static View row(Activity list, int position) {
		ListView rows = rows(list);
		// A null convertView builds a new row view on each call. Reads go to that copy, not to a
		// row on screen.
		return rows.getAdapter().getView(position, null, rows);
	}

	static List<String> names(Activity list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < rows(list).getAdapter().getCount(); i++) {
			names.add(text(row(list, i), R.id.listview_title));
		}
		return names;
	}

	static View row(Activity list, String name) {
		// The name must be in the list; otherwise the position is -1.
		return row(list, names(list).indexOf(name));
	}

	static void tap(Activity list, String name) {
		int position = names(list).indexOf(name);
		// The position doubles as the item id.
		rows(list).performItemClick(row(list, position), position, position);
	}

	/** Taps one of the row's icons, as the filters are set. */
	static void tapIcon(Activity list, String name, int icon) {
		row(list, name).findViewById(icon).performClick();
	}

	static Intent started(Activity from) {
		// Removes the intent it returns and gives null when nothing more was started, so two calls
		// read two starts in order.
		return shadowOf(from).getNextStartedActivity();
	}

	static Activity open(Intent in) throws ClassNotFoundException {
		// Built with the intent itself so its extras reach the screen.
		return Robolectric.buildActivity(Class.forName(in.getComponent().getClassName())
				.asSubclass(Activity.class), in).setup().get();
	}

	/** A paid user's tap on the row, then the properties screen that it starts. */
	static Activity properties(String name) throws ClassNotFoundException {
		// Set before the list is built, so the tap opens properties rather than the purchase
		// screen.
		store("PAID", "YES");
		MaterialList list = list();
		tap(list, name);
		return open(started(list));
	}

	/** Clicks the view on the screen and opens what it starts. */
	static Activity click(Activity screen, int id) throws ClassNotFoundException {
		screen.findViewById(id).performClick();
		return open(started(screen));
	}

	static String text(Activity screen, int id) {
		return text(screen.findViewById(id), id);
	}

	static String text(View view, int id) {
		View found = view.getId() == id ? view : view.findViewById(id);
		return ((TextView) found).getText().toString();
	}

	/** The drawable resource that the image view shows. */
	static int drawable(View view, int id) {
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static SettingsDB settings() {
		return new SettingsDB(RuntimeEnvironment.getApplication()).open();
	}

	/** Stores PAID or CLICKS in the purchase table, SYSTEM in the settings table. */
	static void store(String column, String value) {
		SettingsDB sdb = settings();
		// Any other column goes to the purchase table; list columns cannot be stored here.
		if (column.equals("SYSTEM")) {
			sdb.updateSettings(column, value);
		} else {
			sdb.updateBuy(column, value);
		}
		sdb.close();
	}

	/** The stored value of a settings column, from whichever of its tables holds it. */
	static String stored(String column) {
		SettingsDB sdb = settings();
		String value = null;
		for (Cursor c : new Cursor[] {sdb.Settings(), sdb.MatListSet(), sdb.Buy()}) {
			// getColumnIndex is -1 in tables without the column; if no table has it, the result
			// stays null.
			if (c.getColumnIndex(column) >= 0) {
				value = c.getString(c.getColumnIndex(column));
			}
			c.close();
		}
		sdb.close();
		return value;
	}
}

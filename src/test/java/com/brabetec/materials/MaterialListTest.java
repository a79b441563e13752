/*
 * Robolectric tests of the launcher list: row text and icons, search by name or UNS number, the
 * icon filters and how they combine, the purchase and trial checks on row taps, and the reset done
 * by back. Each test builds the list through App, then reads the shown rows with App.names and the
 * stored state with App.stored, so both the screen and the SettingsDB rows are checked after every
 * action.
 */
package com.brabetec.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MaterialListTest {

	/**
	 * Opens the panel, picks the name or UNS radio, types the word, then presses search. The radio
	 * click comes before the text, so the mode is set when the search runs.
	 */
	private static void search(MaterialList list, String word, int radio) {
		list.findViewById(R.id.search_icon).performClick();
		list.findViewById(radio).performClick();
		((EditText) list.findViewById(R.id.et_search)).setText(word);
		list.findViewById(R.id.button_search).performClick();
	}

	private static int visibility(MaterialList list, int id) {
		return list.findViewById(id).getVisibility();
	}

	@Test
	public void listShowsEveryMaterialWithItsIcons() {
		MaterialList list = App.list();
		// All six materials appear in this order when no search or filter is stored.
		assertEquals(Arrays.asList("SA-516 70", "SA-106 B", "SA-283 B", "SA-240 304", "SA-193 B7", "SB-209 6061"),
				App.names(list));
		View plate = App.row(list, "SA-516 70");
		assertEquals("K02700", App.text(plate, R.id.listview_uns));
		assertEquals("Line 1", App.text(plate, R.id.listview_listing));
		assertEquals(R.drawable.cs_icon, App.drawable(plate, R.id.listview_img_type));
		assertEquals(R.drawable.plate_icon, App.drawable(plate, R.id.listview_img_form));
		assertEquals(R.drawable.p1_icon, App.drawable(plate, R.id.listview_img_pnumber));
		assertEquals(R.drawable.g2_icon, App.drawable(plate, R.id.listview_img_gnumber));
		View bolt = App.row(list, "SA-193 B7");
		// The bolt has no P- or G-number, and both show as na_icon.
		assertEquals(R.drawable.al_icon, App.drawable(bolt, R.id.listview_img_type));
		assertEquals(R.drawable.bolt_icon, App.drawable(bolt, R.id.listview_img_form));
		assertEquals(R.drawable.na_icon, App.drawable(bolt, R.id.listview_img_pnumber));
		assertEquals(R.drawable.na_icon, App.drawable(bolt, R.id.listview_img_gnumber));
		// A "--" UNS shows empty
		assertEquals("", App.text(App.row(list, "SA-283 B"), R.id.listview_uns));
	}

	@Test
	public void searchByNameShowsOnlyMatchingRows() {
		MaterialList list = App.list();
		search(list, "516", R.id.radio_name);
		assertEquals(Arrays.asList("SA-516 70"), App.names(list));
		assertEquals(View.GONE, visibility(list, R.id.search_ll));
		assertEquals(View.VISIBLE, visibility(list, R.id.clear_search_ll));
		assertEquals(View.GONE, visibility(list, R.id.search_no_results));
	}

	@Test
	public void searchByUnsMatchesTheUnsNumberOnly() {
		MaterialList list = App.list();
		search(list, "S304", R.id.radio_uns);
		assertEquals(Arrays.asList("SA-240 304"), App.names(list));
		// Picking the UNS radio stores UNS_NAME=UNS in place of the starting NAME.
		assertEquals("UNS", App.stored("UNS_NAME"));
		// a name is not a UNS number
		list.findViewById(R.id.button_clear_search).performClick();
		search(list, "SA-516", R.id.radio_uns);
		assertEquals(Collections.emptyList(), App.names(list));
	}

	@Test
	public void emptySearchOnlyClosesThePanel() {
		MaterialList list = App.list();
		search(list, "", R.id.radio_name);
		assertEquals(View.GONE, visibility(list, R.id.search_ll));
		assertEquals(View.GONE, visibility(list, R.id.clear_search_ll));
		// An empty word starts no search: IS_SEARCH keeps NO, the clear panel stays hidden and all
		// six rows remain.
		assertEquals("NO", App.stored("IS_SEARCH"));
		assertEquals(6, App.names(list).size());
	}

	@Test
	public void searchWithNoMatchShowsTheNoResultsPanel() {
		MaterialList list = App.list();
		search(list, "SA-999", R.id.radio_name);
		assertEquals(Collections.emptyList(), App.names(list));
		// COUNT_SEARCH goes from its starting "1" to "0", and the no-results panel shows.
		assertEquals("0", App.stored("COUNT_SEARCH"));
		assertEquals(View.VISIBLE, visibility(list, R.id.search_no_results));
	}

	@Test
	public void clearSearchRestoresSearchAndFiltersToAll() {
		MaterialList list = App.list();
		search(list, "SA-", R.id.radio_name);
		App.tapIcon(list, "SA-516 70", R.id.listview_img_form);
		// "SA-" keeps the five SA rows, and the plate form icon then keeps the plates among them,
		// SA-516 70 and SA-283 B.
		assertEquals(Arrays.asList("SA-516 70", "SA-283 B"), App.names(list));
		list.findViewById(R.id.button_clear_search).performClick();
		// Clearing also resets the form filter to ALL, so all six rows return.
		assertEquals(6, App.names(list).size());
		assertEquals("NO", App.stored("IS_SEARCH"));
		assertEquals("ALL", App.stored("SORT_FORM"));
		assertEquals(View.GONE, visibility(list, R.id.clear_search_ll));
	}

	@Test
	public void tappingAnIconTogglesItsFilterWithARedFrame() {
		MaterialList list = App.list();
		App.tapIcon(list, "SA-516 70", R.id.listview_img_pnumber);
		// SA-516 70's P-number icon stores "1" and keeps the three P1 rows; each matching icon is
		// framed by a red background and one pixel of padding.
		assertEquals("1", App.stored("SORT_PNUMBER"));
		assertEquals(Arrays.asList("SA-516 70", "SA-106 B", "SA-283 B"), App.names(list));
		ImageView framed = (ImageView) App.row(list, "SA-106 B").findViewById(R.id.listview_img_pnumber);
		assertEquals(Color.RED, ((ColorDrawable) framed.getBackground()).getColor());
		assertEquals(1, framed.getPaddingLeft());
		// a second tap, on any row, goes back to ALL
		App.tapIcon(list, "SA-283 B", R.id.listview_img_pnumber);
		assertEquals("ALL", App.stored("SORT_PNUMBER"));
		assertEquals(6, App.names(list).size());
		assertEquals(0, App.row(list, "SA-106 B").findViewById(R.id.listview_img_pnumber).getPaddingLeft());
	}

	@Test
	public void filtersCombine() {
		MaterialList list = App.list();
		App.tapIcon(list, "SA-516 70", R.id.listview_img_form);
		App.tapIcon(list, "SA-283 B", R.id.listview_img_gnumber);
		// The plate filter and SA-283 B's G-number filter together leave SA-283 B alone.
		assertEquals(Arrays.asList("SA-283 B"), App.names(list));
	}

	@Test
	public void typeFilterIsCarbonSteelOrEverythingElse() {
		MaterialList list = App.list();
		App.tapIcon(list, "SA-240 304", R.id.listview_img_type);
		assertEquals(Arrays.asList("SA-240 304", "SA-193 B7", "SB-209 6061"), App.names(list));
		// a new list, as home and Help's close start, keeps the same rows
		assertEquals(App.names(list), App.names(App.list()));
		// Tapping again clears the type filter; a carbon-steel row's icon then keeps the three
		// carbon-steel rows.
		App.tapIcon(list, "SA-240 304", R.id.listview_img_type);
		App.tapIcon(list, "SA-106 B", R.id.listview_img_type);
		assertEquals(Arrays.asList("SA-516 70", "SA-106 B", "SA-283 B"), App.names(list));
	}

	@Test
	public void firstListOpensBuyWhileUnpaid() {
		MaterialList list = App.list();
		App.tap(list, "SA-516 70");
		// On a list as first built and unpaid, the first tap starts BuyBeforeGo and raises CLICKS
		// from 0 to 1.
		assertEquals(BuyBeforeGo.class.getName(), App.started(list).getComponent().getClassName());
		assertEquals("1", App.stored("CLICKS"));
	}

	@Test
	public void afterARebuildSevenFreeTapsThenTheTrialMessage() {
		MaterialList list = App.list();
		// The G-number tap rebuilds the list before any row tap. After that, taps one to seven
		// (CLICKS 1 to 7) start properties with the name and listing as extras.
		App.tapIcon(list, "SA-516 70", R.id.listview_img_gnumber);
		for (int tap = 1; tap <= 7; tap++) {
			App.tap(list, "SA-516 70");
			Intent in = App.started(list);
			assertEquals(MaterialProperties.class.getName(), in.getComponent().getClassName());
			assertEquals("SA-516 70", in.getStringExtra("material_name"));
			assertEquals("Line 1", in.getStringExtra("material_listing"));
		}
		App.tap(list, "SA-516 70");
		// The eighth tap, with CLICKS at 8, starts TrialMessage instead.
		assertEquals(TrialMessage.class.getName(), App.started(list).getComponent().getClassName());
		assertEquals("8", App.stored("CLICKS"));
	}

	@Test
	public void paidTapsAlwaysOpenPropertiesAndCount() {
		// With PAID=YES and CLICKS already 7, three taps still open properties and lift CLICKS to
		// 10 with no trial message.
		App.store("PAID", "YES");
		App.store("CLICKS", "7");
		MaterialList list = App.list();
		App.tap(list, "SA-106 B");
		assertEquals(MaterialProperties.class.getName(), App.started(list).getComponent().getClassName());
		App.tapIcon(list, "SA-106 B", R.id.listview_img_form);
		App.tap(list, "SA-106 B");
		App.tap(list, "SA-106 B");
		assertEquals(MaterialProperties.class.getName(), App.started(list).getComponent().getClassName());
		assertEquals(MaterialProperties.class.getName(), App.started(list).getComponent().getClassName());
		assertEquals("10", App.stored("CLICKS"));
	}

	@Test
	public void backResetsSearchAndFiltersAndLeaves() {
		MaterialList list = App.list();
		search(list, "SA", R.id.radio_name);
		App.tapIcon(list, "SA-516 70", R.id.listview_img_type);
		list.onBackPressed();
		assertTrue(list.isFinishing());
		// Back finishes the list and resets the stored search and filters, and the rows return to
		// all six.
		assertEquals("NO", App.stored("IS_SEARCH"));
		assertEquals("ALL", App.stored("SORT_TYPE"));
		assertEquals(6, App.names(list).size());
	}
}

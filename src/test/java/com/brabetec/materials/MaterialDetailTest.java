/*
 * Robolectric tests of the material properties screen and of the screens its buttons and icons
 * start. Most tests reach a screen through App.properties, which stores PAID=YES, taps the named
 * row on a new list and opens the Intent that tap starts; App.click then follows one more button
 * the same way. Unit tests store SYSTEM=US before building a screen, because screens read it only
 * when created, and reopen an already shown screen from its own Intent to see a change.
 */
package com.brabetec.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;

import com.brabetec.db.MaterialsDB;
import com.brabetec.db.ModulusDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MaterialDetailTest {

	@Test
	public void propertiesShowTheRowInSi() throws Exception {
		Activity p = App.properties("SA-516 70");
		assertEquals("SA-516 70", App.text(p, R.id.textview_material_code));
		assertEquals("SA-516", App.text(p, R.id.et_spec_no));
		assertEquals("Plate", App.text(p, R.id.et_product_form));
		assertEquals("Minimum Tensile Stress [MPa]:", App.text(p, R.id.textview_minimum_tensile_stress));
		assertEquals("485", App.text(p, R.id.et_minimum_tensile_stress));
		assertEquals("G10, S1, T2", App.text(p, R.id.et_notes));
		// Section columns read as yes or no words, the mapping that sectionX is checked for in
		// conversionRules.
		assertEquals("yes", App.text(p, R.id.textview_section_i));
		assertEquals("no", App.text(p, R.id.textview_section_viii3));
		assertEquals("Modulus of Elasticity", App.text(p, R.id.button_elastic_modulus));
	}

	@Test
	public void propertiesConvertToUsUnits() throws Exception {
		// Stored before the list is built, so the properties screen reads US on its first
		// creation.
		App.store("SYSTEM", "US");
		Activity p = App.properties("SA-516 70");
		assertEquals("Minimum Tensile Stress [psi]:", App.text(p, R.id.textview_minimum_tensile_stress));
		assertEquals("70343.3", App.text(p, R.id.et_minimum_tensile_stress));
		assertEquals("37709.8", App.text(p, R.id.et_minimum_yield_stress));
		assertEquals("1.5", App.text(p, R.id.et_pnumber_thickness));
		assertEquals("490.1", App.text(p, R.id.et_material_density));
		// 752.0 °F corresponds to 400 °C, since 400 × 1.8 + 32 = 752.
		assertEquals("752.0", App.text(p, R.id.et_creep_temperature));
		// The plate shows "--" for size thickness while the bolt below shows an inch fraction, so
		// the two rows cover both cases.
		assertEquals("--", App.text(p, R.id.et_size_thickness));
		Activity bolt = App.properties("SA-193 B7");
		assertEquals("t <= 2 1/2", App.text(bolt, R.id.et_size_thickness));
		assertEquals("--", App.text(bolt, R.id.et_creep_temperature));
	}

	@Test
	public void conversionRules() throws Exception {
		MaterialProperties p = (MaterialProperties) App.properties("SA-106 B");
		// roundDecimals keeps one decimal: 3.14159 gives 3.1 and the tie 0.25 gives 0.2, so a half
		// is not rounded up.
		assertEquals(3.1, p.roundDecimals(3.14159), 0);
		assertEquals(0.2, p.roundDecimals(0.25), 0);
		// sizeThickness turns the 9.5 bound into the inch fraction 3/8 and gives an empty string
		// for "6 to 32".
		assertEquals("t > 3/8", p.sizeThickness("t > 9.5"));
		assertEquals("", p.sizeThickness("6 to 32"));
		assertEquals("yes", p.sectionX("X"));
		assertEquals("no", p.sectionX("--"));
	}

	@Test
	public void propertiesButtonsOpenTheirScreens() throws Exception {
		Activity p = App.properties("SA-516 70");
		// App.click reads the next started Intent right after each click, so each assertion sees
		// the screen its own button started.
		assertTrue(App.click(p, R.id.et_notes) instanceof Notes);
		assertTrue(App.click(p, R.id.et_external_pressure_curve) instanceof GraphicsPlot);
		assertTrue(App.click(p, R.id.et_mdmt_curve_1) instanceof MDMTCurve);
		assertTrue(App.click(p, R.id.et_mdmt_curve_2) instanceof MDMTCurve);
		assertTrue(App.click(p, R.id.button_temp_stress) instanceof MaterialTempStress);
		assertTrue(App.click(p, R.id.button_elastic_modulus) instanceof ElasticModulus);
	}

	@Test
	public void buttonsWithoutDataOpenNothing() throws Exception {
		Activity bolt = App.properties("SA-193 B7");
		assertEquals("No Modulus of Elasticity Data", App.text(bolt, R.id.button_elastic_modulus));
		// A null from App.started after each click shows that none of these views started a screen
		// for the bolt, whose row lacks this data.
		for (int id : new int[] {R.id.button_elastic_modulus, R.id.et_notes, R.id.et_external_pressure_curve, R.id.et_mdmt_curve_1}) {
			bolt.findViewById(id).performClick();
			assertNull(App.started(bolt));
		}
		Activity stainless = App.properties("SA-240 304");
		// One null check covers both MDMT clicks, since a start from either would leave an Intent
		// queued.
		stainless.findViewById(R.id.et_mdmt_curve_1).performClick();
		stainless.findViewById(R.id.et_mdmt_curve_2).performClick();
		assertNull(App.started(stainless));
	}

	@Test
	public void stressTableInSiAndUs() throws Exception {
		Activity stress = App.click(App.properties("SA-516 70"), R.id.button_temp_stress);
		assertEquals("SA-516 70 - Table 1A", App.text(stress, R.id.tv_mat_stress));
		assertEquals("Stress [MPa]", App.text(stress, R.id.textview_stress_desc));
		assertEquals("40", App.text(stress, R.id.textview_t_desc_40));
		// SI stress values show with one decimal, 138.0 MPa at 40 °C.
		assertEquals("138.0", App.text(stress, R.id.tv_temp_40));
		assertEquals("101.0", App.text(stress, R.id.tv_temp_400));
		App.store("SYSTEM", "US");
		// Reopened from its own Intent, because the stress screen reads SYSTEM only when created.
		stress = App.open(stress.getIntent());
		assertEquals("Temp. [°F]", App.text(stress, R.id.textview_temp_desc));
		assertEquals("Stress [psi]", App.text(stress, R.id.textview_stress_desc));
		// each row's label is its own Celsius temperature in Fahrenheit
		assertEquals("104", App.text(stress, R.id.textview_t_desc_40));
		// 40 × 1.8 + 32 = 104 and 825 × 1.8 + 32 = 1517.
		assertEquals("1517", App.text(stress, R.id.textview_t_desc_825));
		assertEquals("20015.2", App.text(stress, R.id.tv_temp_40));
		assertEquals("0.0", App.text(stress, R.id.tv_temp_825));
		// an empty cell stays empty instead of stopping the screen
		MaterialsDB db = new MaterialsDB(RuntimeEnvironment.getApplication()).open();
		// Blanks the TEMP_825 cell of the SA-516 70 row so the reopened screen meets an empty
		// value.
		db.update("TEMP_825", "", "MATERIAL_NAME = ?", new String[] {"SA-516 70"});
		db.close();
		stress = App.open(stress.getIntent());
		assertEquals("", App.text(stress, R.id.tv_temp_825));
		// The other cells still convert: 14648.8 psi is the 101.0 MPa shown in SI at 400.
		assertEquals("14648.8", App.text(stress, R.id.tv_temp_400));
	}

	@Test
	public void sbMaterialsAreTable1B() throws Exception {
		Activity stress = App.click(App.properties("SB-209 6061"), R.id.button_temp_stress);
		// An SB material is labelled Table 1B where the SA plate above shows Table 1A.
		assertEquals("SB-209 6061 - Table 1B", App.text(stress, R.id.tv_mat_stress));
	}

	@Test
	public void modulusTableInSiAndUs() throws Exception {
		Activity modulus = App.click(App.properties("SA-516 70"), R.id.button_elastic_modulus);
		assertEquals("SA-516 70 - Table TM-1", App.text(modulus, R.id.tv_modulus_desc));
		assertEquals("Modulus [GPa]", App.text(modulus, R.id.tv_stress_desc));
		assertEquals("25", App.text(modulus, R.id.tv_t_desc_25));
		assertEquals("202.0", App.text(modulus, R.id.tv_temp_25));
		App.store("SYSTEM", "US");
		modulus = App.open(modulus.getIntent());
		// In US units the header reads ksi and 202.0 GPa becomes 29297.7; the temperature labels
		// follow F = C × 1.8 + 32, so 25 gives 77 and 700 gives 1292.
		assertEquals("Stress [ksi]", App.text(modulus, R.id.tv_stress_desc));
		assertEquals("77", App.text(modulus, R.id.tv_t_desc_25));
		assertEquals("1292", App.text(modulus, R.id.tv_t_desc_700));
		assertEquals("29297.7", App.text(modulus, R.id.tv_temp_25));
	}

	@Test
	public void modulusListReadsEveryReferenceAndClosesItsCursor() {
		ModulusDB mdb = new ModulusDB(RuntimeEnvironment.getApplication()).open();
		assertEquals("1", mdb.ModulusList()[0]);
		mdb.close();
		// CloseGuard records resources released without close, so an empty error list shows that
		// ModulusList closed its cursor.
		assertEquals(Collections.emptyList(), ShadowCloseGuard.getErrors());
	}

	@Test
	public void externalPressureChartShowsTheCurve() throws Exception {
		Activity chart = App.click(App.properties("SA-516 70"), R.id.et_external_pressure_curve);
		assertEquals("External Pressue Curve CS-2", App.text(chart, R.id.tv_graph_desc));
		// The image is looked up from the decor view and checked by the drawable resource it was
		// created from.
		assertEquals(R.drawable.table_cs_2, App.drawable(chart.getWindow().getDecorView(), R.id.iv_graphics));
	}

	@Test
	public void notesShowOneCardPerCodeInTheirOrder() throws Exception {
		Activity notes = App.click(App.properties("SA-516 70"), R.id.et_notes);
		assertEquals("SA-516 70 - Table 1A - Notes", App.text(notes, R.id.tv_title_notes));
		LinearLayout cards = (LinearLayout) notes.findViewById(R.id.ll_sv);
		String[] titles = new String[cards.getChildCount()];
		for (int i = 0; i < titles.length; i++) {
			// One card per note code, in the order of the row's notes text "G10, S1, T2".
			titles[i] = App.text(cards.getChildAt(i), R.id.tv_note_title);
		}
		assertEquals(Arrays.asList("G10", "S1", "T2"), Arrays.asList(titles));
		assertTrue(App.text(cards.getChildAt(0), R.id.tv_note_description).contains("carbon steel may be converted to graphite"));
	}

	@Test
	public void notesOfAnOlderInstallAreReplaced() throws Exception {
		// an install that stored its notes at version 1, under either file name
		for (String file : new String[] {"NOTESDB", "NOTEDB"}) {
			// Writes both files at the app's database path as an older install would have left
			// them: version 1, with a stale G10 description.
			SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
					RuntimeEnvironment.getApplication().getDatabasePath(file), null);
			old.execSQL("CREATE TABLE TABLE_NOTES_1A (_id INTEGER PRIMARY KEY AUTOINCREMENT, NOTE TEXT NOT NULL, DESCRIPTION TEXT NOT NULL)");
			old.execSQL("INSERT INTO TABLE_NOTES_1A (NOTE, DESCRIPTION) VALUES ('G10', 'old text')");
			old.setVersion(1);
			old.close();
		}
		Activity notes = App.click(App.properties("SA-516 70"), R.id.et_notes);
		LinearLayout cards = (LinearLayout) notes.findViewById(R.id.ll_sv);
		// Passes only if the first card holds the current G10 text rather than "old text",
		// whichever file name held the old data.
		assertTrue(App.text(cards.getChildAt(0), R.id.tv_note_description).contains("carbon steel may be converted to graphite"));
	}

	@Test
	public void detailIconsOpenHelpHomeAndSettings() throws Exception {
		Activity p = App.properties("SA-516 70");
		Activity[] screens = {p, App.click(p, R.id.button_temp_stress), App.click(p, R.id.button_elastic_modulus),
				App.click(p, R.id.et_external_pressure_curve), App.click(p, R.id.et_notes), App.click(p, R.id.et_mdmt_curve_1)};
		for (Activity screen : screens) {
			// Help, settings and home are each clicked and their Intent read before the next;
			// isFinishing is checked after home, the click that starts a new list.
			assertTrue(App.click(screen, R.id.help_icon) instanceof Help);
			assertTrue(App.click(screen, R.id.settings_icon) instanceof Settings);
			assertTrue(App.click(screen, R.id.home_icon) instanceof MaterialList);
			assertTrue(screen.isFinishing());
		}
	}
}

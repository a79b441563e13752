package com.brabetec.materials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import com.android.vending.billing.PlayStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@After
	public void storeAnswersUnpaidAgain() {
		PlayStore.answerPurchased(false);
	}

	private static Activity buyScreen() throws Exception {
		MaterialList list = App.list();
		App.tap(list, "SA-106 B");
		return App.open(App.started(list));
	}

	@Test
	public void helpClosesToANewListAndIgnoresBack() throws Exception {
		Activity help = App.click(App.list(), R.id.help_icon);
		help.onBackPressed();
		assertFalse(help.isFinishing());
		assertTrue(App.click(help, R.id.button_help_close) instanceof MaterialList);
		assertTrue(help.isFinishing());
	}

	@Test
	public void settingsStoresTheChosenSystem() throws Exception {
		Activity settings = App.click(App.list(), R.id.settings_icon);
		assertTrue(((RadioButton) settings.findViewById(R.id.radio_si)).isChecked());
		settings.findViewById(R.id.radio_us).performClick();
		assertEquals("US", App.stored("SYSTEM"));
		assertFalse(((RadioButton) settings.findViewById(R.id.radio_si)).isChecked());
		settings = App.open(settings.getIntent());
		assertTrue(((RadioButton) settings.findViewById(R.id.radio_us)).isChecked());
		assertEquals("Minimum Tensile Stress [psi]:",
				App.text(App.properties("SA-106 B"), R.id.textview_minimum_tensile_stress));
		settings.findViewById(R.id.radio_si).performClick();
		assertEquals("SI", App.stored("SYSTEM"));
	}

	@Test
	public void buyAnswersUnpaidAndStoresNothing() throws Exception {
		Activity buy = buyScreen();
		buy.findViewById(R.id.button_buy).performClick();
		assertEquals("NO", App.stored("PAID"));
		assertEquals("The purchase did not complete.", App.text(buy, R.id.tv_buy_message));
		assertNull(App.started(buy));
	}

	@Test
	public void confirmedPurchaseStoresPaidAndOpensProperties() throws Exception {
		PlayStore.answerPurchased(true);
		Activity buy = buyScreen();
		MaterialList list = (MaterialList) App.click(buy, R.id.button_buy);
		assertEquals("YES", App.stored("PAID"));
		assertTrue(buy.isFinishing());
		App.tap(list, "SA-106 B");
		assertTrue(App.open(App.started(list)) instanceof MaterialProperties);
	}

	@Test
	public void trialMessageLeadsToBuy() throws Exception {
		App.store("CLICKS", "7");
		MaterialList list = App.list();
		App.tapIcon(list, "SA-106 B", R.id.listview_img_form);
		App.tap(list, "SA-106 B");
		Activity trial = App.open(App.started(list));
		assertTrue(trial instanceof TrialMessage);
		assertTrue(App.click(trial, R.id.button_trial_buy) instanceof BuyBeforeGo);
		assertTrue(trial.isFinishing());
	}
}

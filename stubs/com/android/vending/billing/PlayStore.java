// Stand-in for the Play Store's in-app purchase service, with only the member BuyBeforeGo calls.
// No store is reached: every purchase answers not purchased, unless a test's own call to
// answerPurchased has set it to answer purchased.
package com.android.vending.billing;

public class PlayStore {

	private static boolean purchased = false;

	// For tests only; nothing in the app calls it.
	public static void answerPurchased(boolean answer) {
		purchased = answer;
	}

	/**
	 * Asks the store to buy the product; true only when the purchase went through.
	 */
	public static boolean purchase(String productId) {
		return purchased;
	}
}

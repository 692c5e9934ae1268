/*
 * Stand-in for the card payment (billing) service, which can't be had here. It charges nothing and
 * answers every charge unpaid, so a purchase ends on the app's own purchase-error path
 * (PurchaseErrorNavigation + PurchaseErrorNavigator.onPurchaseError). Only a test's own call of
 * answerPaidForTest(true) makes it answer paid.
 */
package jp.symetix.sdk.billing;

public final class CardBilling {
    private static volatile boolean answerPaid = false;

    private CardBilling() {
    }

    /** For tests only: true makes the following charges answer paid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /** Charges the order's amount to the card; true when paid. */
    public static boolean charge(String orderId, String paymentMethod, String cvv) {
        return answerPaid;
    }
}

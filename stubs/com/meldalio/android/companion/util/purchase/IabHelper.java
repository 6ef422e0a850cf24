// Stand-in for the in-app billing helper the companion's ProFragment calls (Google's IabHelper sample code for
// In-app Billing v3, in no file and on no registry; the store it talks to is a billing service that is not
// rebuilt). It answers unpaid: setup reports billing unavailable unless a test has offered products through
// offer(...); a purchase flow always ends cancelled by the user, with nothing bought, so no purchase is ever
// owned or consumed.
package com.meldalio.android.companion.util.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE = 4;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    private static final Map<String, SkuDetails> OFFERED = new LinkedHashMap<String, SkuDetails>();

    /** A test's own call: the store offers this product (it stays unpaid). */
    public static synchronized void offer(SkuDetails details) {
        OFFERED.put(details.getSku(), details);
    }

    /** A test's own call: the store offers nothing again. */
    public static synchronized void clearOffers() {
        OFFERED.clear();
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        boolean available;
        synchronized (IabHelper.class) {
            available = !OFFERED.isEmpty();
        }
        listener.onIabSetupFinished(available
                ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")
                : new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        if (querySkuDetails && moreSkus != null) {
            synchronized (IabHelper.class) {
                for (String sku : moreSkus) {
                    SkuDetails details = OFFERED.get(sku);
                    if (details != null) {
                        inventory.addSkuDetails(details);
                    }
                }
            }
        }
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_UNAVAILABLE, "Item not owned: " + purchase.getSku()));
    }

    /** No purchase activity is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Nothing is bound to a store service, so nothing is released. */
    public void dispose() {
    }
}

/*
 * Shows the upgrade-to-pro purchase screen and drives an in-app purchase from price lookup to
 * server confirmation. Setup runs as a chain of asynchronous callbacks: the backend license key,
 * then the backend product list, then billing setup, then the store inventory. Only at the end of
 * that chain are the buy buttons enabled and the store price filled in. A click starts the store
 * purchase flow, whose result comes back through onActivityResult into mHelper and then
 * mPurchaseFinishedListener. That listener posts the purchase to the backend through
 * RepeatableFetchProFlagTask and consumes it, while the fields carry the key, product id, render
 * info and price between the callbacks.
 */
package com.meldalio.android.companion.pro;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meldalio.android.companion.ActivityLifeCycleHelper;
import com.meldalio.android.companion.BaseFragment;
import com.meldalio.android.companion.CompanionApplication;
import com.meldalio.android.companion.MainActivity;
import com.meldalio.android.companion.R;
import com.meldalio.logbook.dialog.Dialogs;
import com.meldalio.android.companion.rating.RatingDialog;
import com.meldalio.android.companion.rating.RatingHelper;
import com.meldalio.android.companion.util.MixpanelHelper;
import com.meldalio.android.companion.util.purchase.IabHelper;
import com.meldalio.android.companion.util.purchase.IabResult;
import com.meldalio.android.companion.util.purchase.Inventory;
import com.meldalio.android.companion.util.purchase.Purchase;
import com.meldalio.android.companion.util.purchase.SkuDetails;
import com.meldalio.android.domain.GooglePlayPayment;
import com.meldalio.android.domain.wrapper.GooglePlayPaymentWrapper;
import com.meldalio.android.domain.wrapper.ProductArrayWrapper;
import com.meldalio.android.net.RestTask;
import com.meldalio.android.util.MLog;
import com.meldalio.android.views.CustomFontTextView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.json.JSONObject;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;

public class ProFragment extends BaseFragment {

    public static final String TAG = ProFragment.class.getSimpleName();
    /**
     * Version name sent to the backend; onActivityCreated replaces it with the first five
     * characters of the installed versionName, and the default stays when the package lookup
     * fails. Being static, it is shared by all instances.
     */
    private static String APP_VERSION = "2.0.0";
    /**
     * Billing helper, null until the product list has arrived and again after onDestroy.
     */
    private IabHelper mHelper;
    /**
     * Store product id from the first backend product; used for the inventory query, to launch the
     * purchase and to match the finished purchase.
     */
    private String productId;
    /**
     * Billing public key returned by the license key request and handed to IabHelper.
     */
    private String base64EncodedPublicKey;
    private View buyProButtonLayout;
    private View buyProButton;
    private View buyProButtonHuge;
    private MainActivity mainActivity;
    private TextView basicPriceText;
    private CustomFontTextView priceTextTop1;
    private TextView priceTextTop2;
    private TextView hugeButtonText1;
    private TextView hugeButtonText2;
    private TextView proPriceText;
    /**
     * Holds the most recently shown progress dialog; showErrorDialog and the callbacks dismiss
     * whichever one is current, so showProgressDialog must have run before them.
     */
    private ProgressDialog mProgressDialog;
    /**
     * JSON text from the backend product that may carry the discountRate read by setPriceUI.
     */
    private String renderInfo;
    /**
     * Store price in cents, e.g. 4,990,000 micros / 10000 = 499; it is divided by 100 again for
     * the revenue sent to Adjust.
     */
    private double priceInCent;
    /**
     * Currency code from the store details, sent with the Adjust revenue.
     */
    private String priceCurrency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pro, container, false);
    }

    /**
     * Hides the toolbar buttons, wires all three buy views to one listener and keeps them
     * disabled, because a click needs mHelper and productId, which only the setup chain started by
     * queryLisenceKey provides.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setLogoVisibility(View.GONE);
        this.setAddButtonVisibility(View.GONE);
        this.setSearchButtonVisibility(View.GONE);
        this.setDoneButtonVisibility(View.GONE);
        this.setChallengeButtonVisibility(View.GONE);

        setTitle(R.string.goProCallToAction);
        mainActivity = (MainActivity) getActivity();

        buyProButtonLayout = findViewById(R.id.buy_pro_layout);
        buyProButton = findViewById(R.id.buy_pro_button);
        buyProButtonHuge = findViewById(R.id.buy_pro_button_huge);
        buyProButton.setOnClickListener(buyProOnCLickListener);
        buyProButtonLayout.setOnClickListener(buyProOnCLickListener);
        buyProButtonHuge.setOnClickListener(buyProOnCLickListener);
        buyProButton.setEnabled(false);
        buyProButtonLayout.setEnabled(false);
        buyProButtonHuge.setEnabled(false);

        priceTextTop1 = (CustomFontTextView) findViewById(R.id.price_text_top1);
        priceTextTop2 = (TextView) findViewById(R.id.price_text_top2);

        hugeButtonText1 = (TextView) findViewById(R.id.buy_pro_button_huge_text1);
        hugeButtonText2 = (TextView) findViewById(R.id.buy_pro_button_huge_text2);

        basicPriceText = (TextView) findViewById(R.id.basic_price_text);
        proPriceText = (TextView) findViewById(R.id.pro_price_text);

        try {
            // Keeps the first five characters, so a versionName of 2.1.3-beta becomes 2.1.3.
            APP_VERSION = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName.substring(0, 5);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        queryLisenceKey();
        // Records the first payment funnel step as soon as the screen opens, before any price is
        // known.
        MixpanelHelper.track(getActivity(), MixpanelHelper.PAYMENT_1_OPEN_BUY_SCREEN, getDataBaseHelper());

    }

    /**
     * Creates a new dialog on each call, so the field always points to the last shown one; it is
     * cancelable while prices load and not cancelable while a purchase is posted.
     */
    private void showProgressDialog(boolean cancelable) {
        mProgressDialog = new ProgressDialog(mainActivity);
        mProgressDialog.setTitle(getString(R.string.proAboBuyLoadingProducts));
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    /**
     * Ends the loading state and shows a generic no-products error; every failure step of the
     * setup chain ends here.
     */
    private void showErrorDialog() {
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        Dialogs.showErrorDialog(mainActivity, getString(R.string.Error), getString(R.string.proAboNoProductsAvailableErrorMessage), true);

    }

    /**
     * First setup step: fetches the billing public key from the backend and on success continues
     * with queryProducts; a non-OK status or null body shows the error dialog instead.
     */
    private void queryLisenceKey() {
        showProgressDialog(true);
        new RestTask.Builder(getActivity(), String.class, HttpMethod.GET).setQueryParameter("?appPlatform=ANDROID&appIdentifier=com.meldalio.android.companion")
                .setCredentialsFromDb(((CompanionApplication) getActivity().getApplication()).getDataBaseHelper())
                .setUrlAppendix("payment/playstore/licensekey").setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {

                    @Override
                    public void onPostExecute(HttpStatus status, Object dto, Exception e) {
                        // The callback acts only when isAvailable() returns true, so a result
                        // arriving otherwise is dropped without touching any view.
                        if (isAvailable()) {
                            if (status == HttpStatus.OK && dto != null) {
                                base64EncodedPublicKey = (String) dto;
                                queryProducts();
                            } else {
                                showErrorDialog();
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Second step: asks the backend for the products of this platform and app version and uses
     * only the first entry; a null first entry or a failed request ends in the error dialog.
     */
    private void queryProducts() {
        new RestTask.Builder(getActivity(), ProductArrayWrapper.class, HttpMethod.GET).setUrlAppendix("products").setQueryParameter("?appPlatform=ANDROID&appIdentifier=com.meldalio.android.companion&appVersion=" + APP_VERSION)
                .setCredentialsFromDb(((CompanionApplication) getActivity().getApplication()).getDataBaseHelper()).setOnPostExecuteListener(new RestTask.OnPostExecuteListener() {
            @Override
            public void onPostExecute(HttpStatus status, Object result, Exception e) {
                if (isAvailable()) {
                    if (status == HttpStatus.OK && result != null) {
                        ProductArrayWrapper productArrayWrapper = (ProductArrayWrapper) result;
                        if (productArrayWrapper.get(0) == null) {
                            showErrorDialog();
                        } else {
                            // productId and renderInfo must be set before initBuyService, because
                            // queryStoreItems and setPriceUI read them later.
                            productId = ((ProductArrayWrapper) result).get(0).getProductIdFromStore();
                            renderInfo = ((ProductArrayWrapper) result).get(0).getRenderInfo();
                            initBuyService();
                        }
                    } else {
                        showErrorDialog();
                    }
                }
            }
        }).build().execute();

    }

    /**
     * Builds the payment record from the store purchase, shows a non-cancelable progress dialog
     * and hands the record to the shared RepeatableFetchProFlagTask, which retries the POST. The
     * store consume starts right after this, without waiting for the backend.
     */
    private void postPurchasedItemToBackend(final Purchase purchase) {
        GooglePlayPayment dto = new GooglePlayPayment();
        dto.setOrderId(purchase.getOrderId());
        dto.setAppVersion(APP_VERSION);
        dto.setProductId(purchase.getSku());
        dto.setPurchaseToken(purchase.getToken());
        // The store time is in milliseconds and is sent as whole seconds, e.g. 1500000000123
        // becomes "1500000000".
        dto.setPurchasedAt("" + purchase.getPurchaseTime() / 1000);
        dto.setAppIdentifier("com.meldalio.android.companion");
        dto.setReceipt(purchase.getOriginalJson());

        GooglePlayPaymentWrapper wrapper = new GooglePlayPaymentWrapper(dto);

        showProgressDialog(false);
        RepeatableFetchProFlagTask.getInstance(mainActivity).fetchProFlag(wrapper, new RepeatableFetchProFlagTask.OnFinishedListener() {

            @Override
            public void onFinished(boolean successfull) {
                mProgressDialog.dismiss();

                if (successfull) {
                    AdjustEvent purchaseEvent = new AdjustEvent(getString(R.string.track_purchase));
                    // Revenue in whole currency units from cents, e.g. 499 / 100 = 4.99 in
                    // priceCurrency.
                    purchaseEvent.setRevenue(priceInCent / 100, priceCurrency);
                    Adjust.trackEvent(purchaseEvent);
                    // If this fragment is still available, it syncs the profile and navigates away
                    // itself; otherwise the same sync and the rating prompt run in whatever
                    // activity is current.
                    if (isAvailable()) {
                        ((CompanionApplication) getActivity().getApplication()).synchUserProfile(true);
                        switchBack();
                    } else {
                        ActivityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor() {

                            @Override
                            public void executeInActivity(Activity currentActivity) {
                                ((CompanionApplication) currentActivity.getApplication()).synchUserProfile(true);

                                if (RatingHelper.shouldShowRating(currentActivity)) {
                                    RatingDialog ratingDialog = new RatingDialog(currentActivity);
                                    ratingDialog.show();
                                }
                            }
                        });

                    }
                } else {
                    // On failure the error dialog is posted through the current activity rather
                    // than shown at once.
                    ActivityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor() {

                        @Override
                        public void executeInActivity(Activity currentActivity) {
                            Dialogs.showErrorDialog(mainActivity, getString(R.string.proAboCommunicationErrorMessage), false);
                        }
                    });
                }

            }
        });

        // Consumes the purchase with the store; mConsumeFinishedListener does nothing with the
        // result.
        mHelper.consumeAsync(purchase, mConsumeFinishedListener);
    }

    /**
     * Leaves the screen by toggling the main activity's menu and, 500 ms later, clicking the
     * dashboard menu entry, then offers the rating dialog in the current activity when
     * RatingHelper allows it.
     */
    private void switchBack() {
        final View view = mainActivity.findViewById(R.id.menu_dashboard);
        mainActivity.toggle();
        view.postDelayed(new Runnable() {

            @Override
            public void run() {
                view.performClick();
                ActivityLifeCycleHelper.postExecuteInCurrentActivity(new ActivityLifeCycleHelper.InCurrentActivityExecutor() {

                    @Override
                    public void executeInActivity(Activity currentActivity) {
                        if (RatingHelper.shouldShowRating(currentActivity)) {
                            RatingDialog ratingDialog = new RatingDialog(currentActivity);
                            ratingDialog.show();
                        }
                    }
                });
            }

        }, 500);
    }

    /**
     * Static helper showing a full-screen popup on a mostly opaque white background (alpha 0xcc);
     * both close views and the back key dismiss it.
     */
    public static void showGoProFinishedDialog(Activity activity) {

        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(0xccFFFFFF));
        d.setContentView(R.layout.is_pro_popup);
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.setCancelable(true);

        d.findViewById(R.id.close1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                d.dismiss();
            }
        });
        d.findViewById(R.id.close2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Third step: starts billing setup with the fetched key; success continues with
     * queryStoreItems, failure logs the result and shows the error dialog.
     */
    private void initBuyService() {
        mHelper = new IabHelper(getActivity(), base64EncodedPublicKey);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (isAvailable()) {
                    if (!result.isSuccess()) {
                        MLog.d(TAG, "Problem setting up In-app Billing: " + result);
                        showErrorDialog();
                    } else {
                        queryStoreItems();
                    }
                }
            }
        });
    }

    /**
     * Final step: queries the store inventory with details for productId. An existing purchase of
     * the product shows the error dialog and starts consuming that purchase. Otherwise the price
     * is stored and rendered, and the three buy views are enabled.
     */
    private void queryStoreItems() {
        List<String> additionalSkuList = new ArrayList<String>();
        additionalSkuList.add(productId);
        mHelper.queryInventoryAsync(true, additionalSkuList, new IabHelper.QueryInventoryFinishedListener() {
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                if (isAvailable()) {
                    if (result.isFailure()) {
                        Log.e(TAG, result.getMessage());
                        showErrorDialog();
                    } else {
                        Purchase p = inv.getPurchase(productId);
                        if (p != null) {
                            Log.w(TAG, "Item is already purchased!");
                            showErrorDialog();
                            mHelper.consumeAsync(p, mConsumeFinishedListener);
                        } else {
                            SkuDetails details = inv.getSkuDetails(productId);
                            mProgressDialog.dismiss();
                            priceInCent = details.getmPriceMircos() / 10000;
                            priceCurrency = details.getmCurreny();
                            setPriceUI(details);
                            buyProButton.setEnabled(true);
                            buyProButtonHuge.setEnabled(true);
                            buyProButtonLayout.setEnabled(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Renders prices. Without a discountRate in renderInfo, the store's formatted price string is
     * shown as is. With one, amounts are rebuilt from micros: 4,490,000 micros gives 4.49, and a
     * factor of 0.5 shows "50%", the crossed-out original from calculateOriginalPrice and the
     * reduced price.
     */
    private void setPriceUI(SkuDetails skuDetails) {
        Double discoutFactor_ = loadDisCountFactor(renderInfo);

        basicPriceText.setText(R.string.upgradeToProBasicFree);

        if (discoutFactor_ == null) {
            basicPriceText.setText(R.string.upgradeToProBasicFree);
            hugeButtonText2.setText(skuDetails.getPrice());

            priceTextTop1.setVisibility(View.VISIBLE);
            priceTextTop1.setText(skuDetails.getPrice());
            proPriceText.setText(skuDetails.getPrice());
        } else {
            // re calculate price:
            Currency currency = Currency.getInstance(skuDetails.getmCurreny());
            // The symbol is looked up from the store's ISO currency code for the default locale.
            String currencySymbol = currency.getSymbol();
            float priceAmount = (float) (skuDetails.getmPriceMircos() * 1.0 / 1000000);

            buyProButtonHuge.setBackgroundResource(R.drawable.icons_gopro_button_rabatt);

            // show the discount
            String p = String.format("%.2f", priceAmount);
            // Percentage text from the factor truncated to an int, e.g. 0.5 gives "50%".
            String s = (int)(100 * discoutFactor_) + "%";
            hugeButtonText1.setText(s);
            hugeButtonText2.setText(getString(R.string.upgradeToProDiscount));

            priceTextTop1.setVisibility(View.VISIBLE);
            priceTextTop2.setVisibility(View.VISIBLE);
            priceTextTop1.setText(currencySymbol + " " + String.format("%.2f", calculateOriginalPrice(priceAmount, discoutFactor_)));
            priceTextTop1.setDrawDiagonalCrossLine();
            priceTextTop2.setText(String.format(getString(R.string.upgradeToProReducedPrice), currencySymbol + " " + priceAmount));

            proPriceText.setText(currencySymbol + " " + p);
        }
    }

    /**
     * Divides the store price by the factor and adds the distance from the price to its nearest
     * whole number, e.g. 4.49 with 0.5 gives 8.98 + (4 - 4.49) = 8.49, so the original keeps the
     * store price's cents ending.
     */
    private double calculateOriginalPrice(float priceAmount, double discoutFactor) {
        // add the rounding offset of the store price
        float offset = Math.round(priceAmount) - priceAmount;
        return priceAmount * (1 / discoutFactor) + offset;
    }

    /**
     * Reads discountRate from the render info JSON; returns null when the key is absent or parsing
     * throws, e.g. on malformed text, and setPriceUI treats null as no discount.
     */
    private Double loadDisCountFactor(String renderInfogson) {
        Double renderInfog = null;
        try {
            JSONObject gsonObject = new JSONObject(renderInfogson);
            if (gsonObject.has("discountRate")) {
                renderInfog = gsonObject.getDouble("discountRate");
            }
        } catch (Exception e) {
            return null;
        }
        return renderInfog;
    }

    /**
     * Routes billing results to mHelper first; only results it does not handle reach the
     * superclass, and none do while mHelper is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MLog.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (mHelper != null) {
            if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                MLog.d(TAG,
                        "onActivityResult handled by IABUtil.");
            }
        }
    }

    /**
     * Releases the billing connection; nulling mHelper also keeps onActivityResult from using it
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHelper != null)
            mHelper.dispose();
        mHelper = null;
    }

    /**
     * Shared by the three buy views, which are enabled only by queryStoreItems, so mHelper and
     * productId are set when it runs. Request code 10001 is the one that comes back through
     * onActivityResult.
     */
    private View.OnClickListener buyProOnCLickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            MixpanelHelper.track(getActivity(), MixpanelHelper.PAYMENT_2_CLICK_ON_BUY, getDataBaseHelper());
            mHelper.launchPurchaseFlow(getActivity(), productId, 10001, mPurchaseFinishedListener, "");

        }
    };
    /**
     * Consume results are ignored; both callers only start the consume.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
        }
    };
    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // Failures are only logged. A successful purchase is posted to the backend and tracked
        // only when its SKU equals productId; a purchase of any other SKU is ignored.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                MLog.d(TAG, "Error purchasing: " + result);
                return;
            } else if (purchase.getSku().equals(productId)) {
                MLog.d(TAG, "Purchasing succsess!! " + result);
                postPurchasedItemToBackend(purchase);
                MixpanelHelper.track(getActivity(), MixpanelHelper.PAYMENT_3_SUCCESSFUL, getDataBaseHelper());
            }
        }
    };

}

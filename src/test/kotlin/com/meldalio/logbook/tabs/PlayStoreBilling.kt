package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/**
 * Stand-in for the Play Store's billing service, which can't be had on this host: the bound service
 * that Play Billing's BillingClient connects to (package com.android.vending, action
 * `com.android.vending.billing.InAppBillingService.BIND`), answering the library's calls of the
 * store's in-app billing interface (`com.android.vending.billing.IInAppBillingService`) over a
 * Binder in this process, so the app's own billing code and the real library run unchanged.
 *
 * It sells the subscriptions it is given (product details with one base plan at a price), owns no
 * purchases, and its purchase sheet is always left without paying: [leavePurchaseSheet] returns
 * what the store returns when the user backs out (USER_CANCELED). Nothing here buys.
 */
class PlayStoreBilling(private val subscriptions: List<Subscription>) : Binder() {
    /** A subscription on sale: its store id, the price shown and its billing period (ISO 8601, P1M/P1Y). */
    data class Subscription(val productId: String, val formattedPrice: String, val priceMicros: Long, val currency: String, val period: String)

    /** The calls answered, by name, for the tests to read. */
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private lateinit var context: Context

    /** Installs the store's billing service on the phone, as the Play Store app provides it. */
    fun install(context: Context): PlayStoreBilling {
        this.context = context.applicationContext
        val component = ComponentName(STORE_PACKAGE, "com.android.vending.billing.InAppBillingService")
        val packageManager = shadowOf(context.packageManager)
        packageManager.addServiceIfNotPresent(component)
        packageManager.addIntentFilterForService(component, IntentFilter(BIND))
        shadowOf(context.applicationContext as android.app.Application).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND).setPackage(STORE_PACKAGE).setComponent(component), component, this,
        )
        return this
    }

    /**
     * The user leaves the store's purchase sheet, which the library's proxy activity opened, without
     * buying: the sheet's result is RESULT_CANCELED with the response code USER_CANCELED.
     */
    fun leavePurchaseSheet(proxy: Activity) {
        checkNotNull(shadowOf(proxy).lastIntentSenderRequest) { "the purchase sheet was not opened" }
        shadowOf(proxy).callOnActivityResult(PURCHASE_REQUEST, Activity.RESULT_CANCELED, Intent().putExtra(RESPONSE_CODE, USER_CANCELED))
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in listOf(IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA, GET_SKU_DETAILS_EXTRA, GET_BUY_INTENT_EXTRA, GET_PURCHASES_EXTRA)) {
            return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(DESCRIPTOR)
        reply!!.writeNoException()
        when (code) {
            IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA -> {
                calls += "isBillingSupported"
                reply.writeInt(OK)
            }
            GET_SKU_DETAILS_EXTRA -> {
                data.readInt(); data.readString()
                val type = data.readString()
                val ids = data.bundle()?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                calls += "getSkuDetails $type $ids"
                val details = subscriptions.filter { type == "subs" && it.productId in ids }.map { it.json() }
                reply.bundle(Bundle().apply { putInt(RESPONSE_CODE, OK); putStringArrayList("DETAILS_LIST", ArrayList(details)) })
            }
            GET_PURCHASES_EXTRA -> {
                calls += "getPurchases"
                reply.bundle(Bundle().apply {
                    putInt(RESPONSE_CODE, OK)
                    listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST").forEach { putStringArrayList(it, ArrayList()) }
                })
            }
            GET_BUY_INTENT_EXTRA -> {
                data.readInt(); data.readString()
                val sku = data.readString()
                calls += "getBuyIntent $sku"
                val sheet = Intent("com.android.vending.billing.PURCHASE").setPackage(STORE_PACKAGE).putExtra("sku", sku)
                reply.bundle(Bundle().apply {
                    putInt(RESPONSE_CODE, OK)
                    putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, sheet, PendingIntent.FLAG_IMMUTABLE))
                })
            }
        }
        return true
    }

    private fun Subscription.json(): String = JSONObject()
        .put("productId", productId)
        .put("type", "subs")
        .put("title", "$productId (Logbook)")
        .put("name", productId)
        .put("description", productId)
        .put("skuDetailsToken", "details-$productId")
        .put("subscriptionOfferDetails", JSONArray().put(
            JSONObject()
                .put("basePlanId", "base-$productId")
                .put("offerIdToken", "offer-$productId")
                .put("offerTags", JSONArray())
                .put("pricingPhases", JSONArray().put(
                    JSONObject()
                        .put("billingPeriod", period)
                        .put("formattedPrice", formattedPrice)
                        .put("priceAmountMicros", priceMicros)
                        .put("priceCurrencyCode", currency)
                        .put("recurrenceMode", 1)
                        .put("billingCycleCount", 0),
                )),
        ))
        .toString()

    private fun Parcel.bundle(): Bundle? = if (readInt() != 0) Bundle.CREATOR.createFromParcel(this) else null

    private fun Parcel.bundle(bundle: Bundle) {
        writeInt(1)
        bundle.writeToParcel(this, 0)
    }

    private companion object {
        const val STORE_PACKAGE = "com.android.vending"
        const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val RESPONSE_CODE = "RESPONSE_CODE"
        const val OK = 0
        const val USER_CANCELED = 1
        /** The request code the library's proxy activity opens the purchase sheet with. */
        const val PURCHASE_REQUEST = 100

        // The interface's transaction codes
        const val IS_BILLING_SUPPORTED = 1
        const val GET_BUY_INTENT_EXTRA = 8
        const val IS_BILLING_SUPPORTED_EXTRA = 10
        const val GET_PURCHASES_EXTRA = 11
        const val GET_SKU_DETAILS_EXTRA = 901
    }
}

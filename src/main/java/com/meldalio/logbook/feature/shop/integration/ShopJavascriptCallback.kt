package com.meldalio.logbook.feature.shop.integration

import android.webkit.JavascriptInterface

// Exposed to the shop web page's JavaScript under objectName; method names are called from there.
class ShopJavascriptCallback(
    private val onOrderTransmitted: () -> Unit,
    private val onPurchaseFinished: () -> Unit,
) {
    val objectName = "shop_android_callbacks"

    /**
     * WebView calls these on a background thread, not the main thread.
     */
    @JavascriptInterface
    fun order_transmitted() {
        onOrderTransmitted()
    }

    @JavascriptInterface
    fun purchase_finished() {
        onPurchaseFinished()
    }
}

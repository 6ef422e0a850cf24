/*
 * String keys for the self-paid bundle offering's app id and display price.
 */
package com.meldalio.logbook.common.bundle

object BundleInfoConstants {
    const val BUNDLE_APP_ID = "com.meldalio.payorOffering.selfpaid"
    const val DISPLAY_PRICE_KEY = "displayPrice"
}

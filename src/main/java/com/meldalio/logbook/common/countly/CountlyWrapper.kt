package com.meldalio.logbook.common.countly

import ly.count.android.sdk.Countly

/**
 * Wraps access to the Countly SDK.
 */
interface CountlyWrapper {
    /**
     * Returns the started shared Countly instance configured for the given tracking token.
     */
    fun init(trackingToken: String): Countly
    fun saveProperties()
    fun setProperty(key: String, value: String)
}

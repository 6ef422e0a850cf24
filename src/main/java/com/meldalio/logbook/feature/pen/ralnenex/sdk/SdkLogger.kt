/*
 * Declares the logging sink the pen SDK integration writes to: five severity levels, each taking a
 * tag, message and optional throwable, plus forwarding of SDK analytics events.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.AnalyticsEvent

/**
 * Interface for logging from the Novo SDK
 */
interface SdkLogger {
    fun verbose(tag: String, message: String, throwable: Throwable? = null)
    fun debug(tag: String, message: String, throwable: Throwable? = null)
    fun info(tag: String, message: String, throwable: Throwable? = null)
    fun warn(tag: String, message: String, throwable: Throwable? = null)
    fun error(tag: String, message: String, throwable: Throwable? = null)

    fun trackEvent(event: AnalyticsEvent)
}

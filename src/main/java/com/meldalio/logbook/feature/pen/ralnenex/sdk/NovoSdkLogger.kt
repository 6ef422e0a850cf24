/*
 * One stateless object acts as the SDK's SdkLogger, Logger and Monitor at once, so the same
 * instance can be passed wherever any of the three is expected. Every override has an empty body,
 * and the suppression keeps the compiler quiet about parameters that are never read.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.pelbera.digitalhealth.ralnenex.sdk.AnalyticsEvent
import com.pelbera.digitalhealth.ralnenex.sdk.Logger
import com.pelbera.digitalhealth.ralnenex.sdk.Monitor

/**
 * Logger handed to the pen SDK. All log output and tracked events are discarded.
 */
@Suppress("UNUSED_PARAMETER")
object NovoSdkLogger : SdkLogger, Logger, Monitor {
    /**
     * The throwable is nullable, but no branch here looks at it, so null and non-null calls behave
     * the same.
     */
    override fun verbose(tag: String, message: String, throwable: Throwable?) {
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
    }

    override fun info(tag: String, message: String, throwable: Throwable?) {
    }

    override fun warn(tag: String, message: String, throwable: Throwable?) {
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
    }

    override fun trackEvent(event: AnalyticsEvent) {
    }
}

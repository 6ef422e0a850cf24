/*
 * Declares the PendingIntent factories exposed beyond the CGM navigation package, together with
 * the request codes that keep those PendingIntents distinct.
 */
package com.meldalio.cgm.common.navigation

import android.app.PendingIntent
import com.meldalio.monitoring.track.BaseTrack

interface ExternalCgmIntentProvider {

    companion object {
        /**
         * The code is private, so it is reachable only as the default below. Distinct request
         * codes stop PendingIntents for the same target from replacing each other.
         */
        private const val APP_ROOT_REQUEST_CODE = 54566
        const val SHORT_TERM_HYPO_PREDICTION_NOTIFICATION_REQUEST_CODE = 54567
        const val PATTERN_REMINDER_NOTIFICATION_REQUEST_CODE = 54568
    }

    fun createAppRootPendingIntent(
        requestCode: Int = APP_ROOT_REQUEST_CODE,
        trackingParams: BaseTrack.Params? = null,
    ): PendingIntent

    fun createDeviceDetailsPendingIntent(): PendingIntent
}

/*
 * Builds the PendingIntents that the CGM layer uses to open the app root and the Confidence device
 * details screen, each created as an activity intent from a deep link.
 */
package com.meldalio.logbook.integration.cgm.di

import android.app.PendingIntent
import android.content.Context
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.intent

class LogbookCgmPendingIntentProvider(private val context: Context): ExternalCgmIntentProvider {
    /**
     * FLAG_IMMUTABLE stops receivers from altering the intent, and FLAG_UPDATE_CURRENT refreshes
     * the extras of an existing matching PendingIntent instead of keeping the old ones.
     */
    override fun createAppRootPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            context,
            HOME,
            HomeDeepLink.intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    override fun createDeviceDetailsPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            context,
            CGM_DEVICE_DETAILS,
            ConnectedDevicesDeepLink.Specific(
                device = ConnectedDevicesDeepLink.Specific.Device.Confidence
            ).intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    companion object {
        /**
         * The two request codes differ by one, so Android treats the home and device-details
         * PendingIntents as separate, and updating one never replaces the other.
         */
        private const val HOME = 1234 + 53332
        private const val CGM_DEVICE_DETAILS = 1234 + 53333
    }
}

/*
 * Builds the PendingIntents that the CGM module uses to open the logbook app: one for the home
 * screen that carries notification tracking parameters, and one for the Confidence device's
 * connected-devices page. Both are immutable and use FLAG_UPDATE_CURRENT, so a matching
 * PendingIntent that already exists is reused with its extras replaced.
 */
package com.meldalio.logbook.integration.cgm.providers

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import com.meldalio.cgm.common.navigation.ExternalCgmIntentProvider
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.monitoring.track.BaseTrack

class LogbookCgmPendingIntentProvider(
    private val context: Context
) : ExternalCgmIntentProvider {

    /**
     * The caller supplies requestCode, so if it reuses a code for this home intent, the earlier
     * tracking params are overwritten instead of a separate PendingIntent being kept.
     */
    override fun createAppRootPendingIntent(requestCode: Int, trackingParams: BaseTrack.Params?): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            HomeDeepLink.intent()
                .putExtra(
                    "notificationTrackingParams",
                    trackingParams
                ),
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )

    override fun createDeviceDetailsPendingIntent(): PendingIntent = PendingIntent.getActivity(
        context,
        CGM_DEVICE_DETAILS,
        ConnectedDevicesDeepLink.Specific(ConnectedDevicesDeepLink.Specific.Device.Confidence).intent(),
        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
    )

    companion object {

        // Because this request code is fixed, every call to createDeviceDetailsPendingIntent
        // resolves to the same PendingIntent slot and does not create another one.
        private const val CGM_DEVICE_DETAILS = 54567
    }
}

/*
 * Writes and reads BaseTrack.Params on an Intent under a single extra key. The setter returns the
 * same Intent so calls can be chained.
 */
package com.meldalio.cgm.common.notification

import android.content.Intent
import com.meldalio.monitoring.track.BaseTrack

const val TRACKING_PARAMS_EXTRA = "trackingParams"

/**
 * Returns null when the extra is absent or is not a BaseTrack.Params, because the safe cast turns
 * any mismatch into null.
 */
val Intent.notificationParams: BaseTrack.Params?
    get() = getSerializableExtra(TRACKING_PARAMS_EXTRA) as? BaseTrack.Params

fun Intent.setNotificationParams(trackingParams: BaseTrack.Params?): Intent {
    putExtra(TRACKING_PARAMS_EXTRA, trackingParams)
    return this
}

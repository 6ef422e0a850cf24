package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal.extension

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration

/**
 * Filler for duration entries added by padTo: zero minutes.
 */
internal object PaddedDurations : () -> PolygonDuration {
    override fun invoke() = PolygonDuration(minutes = 0u)
}

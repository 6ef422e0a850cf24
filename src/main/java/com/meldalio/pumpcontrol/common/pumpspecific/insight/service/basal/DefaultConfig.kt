/*
 * Holds the defaults used when a basal rate profile is cleared: a full day of hourly slots, all at
 * zero rate, plus a default name.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.basal

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration

object DefaultConfig {
    const val HOURS_OF_DAY = 24
    private val POLYGON_DURATION_HOUR = PolygonDuration(60u)
    private val INSULIN_ZERO = FixedPointNumber.ofCentis(0)
    /**
     * Both default lists have HOURS_OF_DAY entries, so durations and rates line up position by
     * position.
     */
    internal val BASAL_RATE_PROFILE_DEFAULT_DURATION = List(HOURS_OF_DAY) { POLYGON_DURATION_HOUR }
    internal val BASAL_RATE_PROFILE_DEFAULT_RATE = List(HOURS_OF_DAY) { INSULIN_ZERO }
    const val BASAL_RATE_PROFILE_DEFAULT_NAME = ""
}

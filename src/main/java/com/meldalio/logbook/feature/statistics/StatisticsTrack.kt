/*
 * Reports an "Analysis detail" event through BaseTrack's track call when statistics are shown,
 * attaching the chosen period as whole days.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.monitoring.track.BaseTrack

object StatisticsTrack : BaseTrack() {

    // KEYS
    const val ANALYSIS_DETAIL = "Analysis detail"

    fun statsShown(durationType: StatsDurationType) {
        track(
            ANALYSIS_DETAIL,
        ) {
            // toDays truncates partial days, so a 36-hour duration is sent as 1.
            put("days", durationType.duration.toDays().toInt())
        }
    }
}

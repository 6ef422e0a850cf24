/*
 * Holds the therapy configuration along with flags that switch BGM and CGM stats on or off.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration

data class TodayStatsData (
    val therapyConfiguration: TherapyConfiguration,
    val bgmStatsEnabled: Boolean,
    val cgmStatsEnabled: Boolean,
)

/*
 * A recent bolus list entry: either a loading placeholder or one recent bolus.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus

sealed class RecentBolusEntry {
    object Loading : RecentBolusEntry()

    data class Data(val value: RecentBolus) : RecentBolusEntry()
}

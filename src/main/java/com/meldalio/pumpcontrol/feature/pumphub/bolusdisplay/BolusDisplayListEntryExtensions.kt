/*
 * Ordering and identity helpers for bolus list entries; both orderings put the larger key first.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay

import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel

infix fun RecentBolusEntry.compareTo(other: RecentBolusEntry): Int {
    // Only two Data entries are ordered; any pair involving Loading returns 0.
    if (this is RecentBolusEntry.Data && other is RecentBolusEntry.Data) {
        return this.value.compareTo(other.value)
    }
    return 0
}

infix fun ActiveBolusEntry.denotesTheSameActiveBolusEntry(other: ActiveBolusEntry): Boolean {
    return value.injectionId == other.value.injectionId
}

infix fun RecentBolusEntry.denotesTheSameRecentBolusEntry(other: RecentBolusEntry): Boolean {
    return when (this) {
        is RecentBolusEntry.Loading -> other is RecentBolusEntry.Loading
        is RecentBolusEntry.Data -> other is RecentBolusEntry.Data && this.denotesTheSameRecentBolusEntryData(other)
    }
}

fun RecentBolusEntry.Data.denotesTheSameRecentBolusEntryData(other: RecentBolusEntry.Data): Boolean {
    // Same value class and same `at` mean the same item, even if other fields differ.
    return value.javaClass == other.value.javaClass && value.at == other.value.at
}

fun RecentBolus.compareTo(other: RecentBolus): Int {
    // Swapped arguments give descending order: this.at 10 and other.at 5 give 5.compareTo(10) < 0,
    // so this sorts first.
    return other.at.compareTo(this.at)
}

infix fun PumpHubViewModel.State.ActiveBolus.compareTo(
    other: PumpHubViewModel.State.ActiveBolus
): Int {
    return other.pumpDefinedListIndex.compareTo(this.pumpDefinedListIndex)
}

/*
 * Outcome of loading nutrition pattern log entries: Loaded carries the adapter wrapper to show,
 * and Failed carries nothing.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist

import com.meldalio.cgm.common.logentryadapter.LogEntryAdapterWrapper

internal sealed interface NutritionPatternLogEntriesLoadResult {
    data class Loaded(val adapterWrapper: LogEntryAdapterWrapper) : NutritionPatternLogEntriesLoadResult
    data object Failed : NutritionPatternLogEntriesLoadResult
}

/*
 * Supplies a Comparator for sorting resolved nutrition observations that carry pattern statistics
 * row data.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

// Orders observations by occurrence timestamp, newest first.
internal class ConvertToEventListComparator :
    Comparator<ResolvedNutritionObservation<NutritionPatternDetailsViewModel.State.PatternStatistics.RowData>> {
    /**
     * Arguments are swapped, so o1 at 08:00 and o2 at 12:00 gives a positive result and o2 sorts
     * first; a null argument throws through !!.
     */
    override fun compare(
        o1: ResolvedNutritionObservation<NutritionPatternDetailsViewModel.State.PatternStatistics.RowData>?,
        o2: ResolvedNutritionObservation<NutritionPatternDetailsViewModel.State.PatternStatistics.RowData>?
    ) = compareValues(o2!!.occurrence.timestamp, o1!!.occurrence.timestamp)
}

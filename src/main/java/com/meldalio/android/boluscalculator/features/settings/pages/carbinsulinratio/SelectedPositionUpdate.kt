/*
 * Applies a selected position to the adapter: null clears the selection, and any other number
 * except -1 scrolls there first.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

internal fun CarbInsulinRatioPageFragment.updateSelectedPosition(number: Int?) {
    if (number != null) {
        // -1 leaves the current selection untouched
        if (number != -1) {
            // For example, 3 scrolls to row 3 and then marks it as selected.
            scrollTo(number)
            timeDependantAdapter.selectedPosition = number
        }
    } else {
        timeDependantAdapter.selectedPosition = null
    }
}

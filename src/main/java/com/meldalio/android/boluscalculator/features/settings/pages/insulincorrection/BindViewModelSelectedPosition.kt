/*
 * Applies the view model's selected position to the time-dependant list: a real index scrolls to
 * that row and selects it, and null clears the selection.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding

class BindViewModelSelectedPosition(
    private val binding: MsbcFragmentInsulinCorrectionBinding,
    private val fragment: InsulinCorrectionPageFragment,
) {
    suspend operator fun invoke(position: Int?) {
        if (position != null) {
            // -1 leaves the current selection untouched
            if (position != -1) {
                // Scrolling comes before the adapter selection is set, so position 3 first brings
                // row 3 into view and then marks it selected.
                fragment.scrollTo(position)
                fragment.timeDependantAdapter.selectedPosition = position
            }
        } else {
            fragment.timeDependantAdapter.selectedPosition = null
        }
    }
}

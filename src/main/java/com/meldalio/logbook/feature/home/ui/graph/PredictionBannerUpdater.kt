/*
 * Replaces the prediction banner for a paired CGM: it looks up a new banner view, removes the
 * fragment's current one, records the new one on the fragment, and adds it to the layout only when
 * it is non-null.
 */
package com.meldalio.logbook.feature.home.ui.graph

import androidx.constraintlayout.widget.ConstraintLayout
import com.meldalio.cgm.common.entity.cgm.PairedCgm

internal class PredictionBannerUpdater(
    private val layout: ConstraintLayout,
    private val fragment: GraphFragment,
) {

    suspend operator fun invoke(cgm: PairedCgm?) {
        val newView = cgm?.let {
            fragment.cgmGroundControl.predictionFeature.getPredictionUpdatingBanner(
                fragment.requireContext(),
                it,
            )
        }

        layout.removeView(fragment.predictionUpdatingBanner)
        fragment.predictionUpdatingBanner = newView

        if (newView != null) {
            fragment.addPredictionUpdatingBanner(layout, newView)
        }
    }
}

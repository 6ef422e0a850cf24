/*
 * Sets the graph view's height from a dimension resource chosen by therapy configuration, leaving
 * width and margins untouched.
 */
package com.meldalio.logbook.common.graph

import android.view.ViewGroup
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.ui.components.graph.android.MeldaLioGraphView

fun MeldaLioGraphView.setupSizeAndPlacement(therapyConfiguration: TherapyConfiguration) {
    // The cast throws if the view has no layout params or its params are not MarginLayoutParams.
    val params = layoutParams as ViewGroup.MarginLayoutParams

    params.height = resources.getDimensionPixelSize(
        when (therapyConfiguration) {
            TherapyConfiguration.BGM -> R.dimen.height_graph_fragment_bgm
            TherapyConfiguration.CGM -> R.dimen.height_graph_fragment_cgm
        }
    )

    // The params must be assigned back so the view picks up the new height.
    layoutParams = params
}

/*
 * Suspending function object: invoking it calls refreshViewSpace on the stored graph view with the
 * given viewport state.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState

internal class RefreshViewSpaceReference(private val receiver: MeldaLioGraphView) {

    suspend operator fun invoke(renderSets: ViewPortState) {
        receiver.refreshViewSpace(renderSets)
    }
}

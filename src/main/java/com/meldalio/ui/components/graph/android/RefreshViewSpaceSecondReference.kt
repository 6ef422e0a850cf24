/*
 * Callable object that forwards a viewport state to the held graph view's refreshViewSpace and
 * suspends until it returns.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState

internal class RefreshViewSpaceSecondReference(private val receiver: MeldaLioGraphView) {

    suspend operator fun invoke(renderSets: ViewPortState) {
        receiver.refreshViewSpace(renderSets)
    }
}

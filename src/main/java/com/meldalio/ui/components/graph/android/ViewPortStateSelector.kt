/*
 * Combining function that keeps the viewport state and discards the Unit argument.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.ui.components.graph.android.viewport.ViewPortState

internal class ViewPortStateSelector {

    suspend operator fun invoke(state: ViewPortState, unit: Unit): ViewPortState {
        return state
    }
}

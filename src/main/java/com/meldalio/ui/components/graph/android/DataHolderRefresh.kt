/*
 * Wraps the view's refresh after a data update as a no-argument callback.
 */
package com.meldalio.ui.components.graph.android

internal class DataHolderRefresh(
    private val view: MeldaLioGraphView
) : Function0<Unit> {

    override fun invoke() {
        view.refreshAfterDataUpdate()
    }
}

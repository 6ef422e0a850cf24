package com.meldalio.ui.components.graph.android

/**
 * Interface that provides a point where DI frameworks can insert components.
 */
interface GraphViewInjector {

    /**
     * Called with the view so a DI framework can set its dependencies.
     */
    fun inject(meldaLioGraphView: MeldaLioGraphView)
}

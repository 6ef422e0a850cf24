package com.meldalio.logbook.product.di.shared

import com.meldalio.ui.components.graph.android.GraphViewInjector
import com.meldalio.ui.components.graph.android.MeldaLioGraphView

/**
 * Redeclares inject so MeldaLioGraphView can be injected through GraphViewInjector.
 */
interface GraphComponent : GraphViewInjector {

    override fun inject(view: MeldaLioGraphView)
}

/*
 * Lets dependency injection supply its dependencies to MeldaLioGraphView instances.
 */
package com.meldalio.logbook.common.graph.di

import com.meldalio.logbook.common.graph.MeldaLioGraphView

interface GraphViewInjector {
    fun inject(graphCustomView: MeldaLioGraphView)
}

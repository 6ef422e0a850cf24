/*
 * Contract for a component able to inject dependencies into a TherapyGraphView.
 */
package com.meldalio.ui.components.therapygraph

interface TherapyGraphViewInjector {
    fun inject(therapyGraphView: TherapyGraphView)
}

/*
 * Wires a graph view to its render-set transform, renderer, coroutine dispatcher provider and
 * margin calculator by setting its properties after construction.
 */
package com.meldalio.ui.components.graph.android

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.ui.components.graph.android.rendering.Renderer
import com.meldalio.ui.components.graph.android.viewport.CalculateGraphMarginsUseCase
import com.meldalio.ui.components.graph.android.viewport.TransformToRenderSetsUseCase

/**
 * Only assigns properties; a later call sets all four again from the new arguments.
 */
internal fun manualInjectionForMeldaLioGraphView(
    meldaLioGraphView: MeldaLioGraphView,
    transformToRenderSets: TransformToRenderSetsUseCase,
    renderer: Renderer,
    dispatcherProvider: DispatcherProvider,
    calculateGraphMarginsUseCase: CalculateGraphMarginsUseCase
) {
    meldaLioGraphView.transformToRenderSets = transformToRenderSets
    meldaLioGraphView.renderer = renderer
    meldaLioGraphView.dispatcherProvider = dispatcherProvider
    meldaLioGraphView.calculateGraphMargins = calculateGraphMarginsUseCase
}

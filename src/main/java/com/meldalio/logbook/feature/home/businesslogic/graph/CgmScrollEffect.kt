/*
 * Forwards a graph scroll to the view model's CGM graph integrator as a Scroll event, flagged by
 * whether the scroll center lies before now.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.integration.graph.core.ExternalCgmGraphEvent
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.therapygraph.coordinate.asX

internal class CgmScrollEffect(
    private val scrollEvent: GraphEvent.ScrollEvent,
    private val viewModel: GraphViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<GraphViewModel.Action>) {
        // The comparison is strict, so a center exactly at now's x counts as not scrolled into the
        // past.
        val isScrolledIntoPast = scrollEvent.centerX < CurrentTime.getNowInstant().asX
        viewModel.cgmGraphIntegrator.onCgmGraphEvent(ExternalCgmGraphEvent.Scroll(isScrolledIntoPast))
    }
}

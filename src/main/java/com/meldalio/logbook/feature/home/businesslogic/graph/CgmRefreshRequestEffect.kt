/*
 * Effect that, each time it runs, asks the model's CGM graph integrator to refresh by sending it a
 * new ExternalCgmGraphEvent.RefreshRequest. It dispatches no action back into the store through
 * its scope.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.integration.graph.core.ExternalCgmGraphEvent
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action

internal class CgmRefreshRequestEffect(
    private val model: GraphViewModel,
) : suspend (EffectActionScope<Action>) -> Unit {
    override suspend operator fun invoke(context: EffectActionScope<Action>) {
        model.cgmGraphIntegrator.onCgmGraphEvent(ExternalCgmGraphEvent.RefreshRequest())
    }
}

/*
 * Effect that only dispatches RefreshXAxis back into the store. This lets RefreshGraphSpaceReducer
 * have the x-axis updated by RefreshXAxisReducer instead of changing it itself.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action

internal class RefreshXAxisEffect() : suspend (EffectActionScope<Action>) -> Unit {
    override suspend operator fun invoke(context: EffectActionScope<Action>) {
        context.dispatch(Action.RefreshXAxis)
    }
}

/*
 * Effect that ViewSyncUpdatedReducer schedules, under the name updateGraphSpaceBounds, whenever a
 * view sync scrolls to a position left of the graph's x-axis minimum.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel.Action

internal class UpdateGraphSpaceBoundsEffect() : suspend (EffectActionScope<Action>) -> Unit {
    override suspend operator fun invoke(context: EffectActionScope<Action>) {
    }
}

/*
 * Replaces only the type inside source with the sourceType of a SourceTypePicked action; other
 * actions leave the state unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.SourceTypePicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun SourceTypePickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is SourceTypePicked) {
        fork(action, previousState).run {
            // The nested copy keeps every other field of source, so a soft reset's random source
            // survives a change of type.
            previousState.copy(
                source = previousState.source
                    .copy(type = action.sourceType),
            )
        }
    } else {
        // Non-matching actions return the incoming state.
        previousState
    }
}

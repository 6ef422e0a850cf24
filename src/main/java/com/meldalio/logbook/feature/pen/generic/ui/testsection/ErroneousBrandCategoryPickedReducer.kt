/*
 * Records the category carried by an ErroneousBrandCategoryPicked action in erroneousBrandCategory
 * and leaves all other state fields and all other actions alone.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action.ErroneousBrandCategoryPicked
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

private fun ErroneousBrandCategoryPickedReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State = {
    if (action is ErroneousBrandCategoryPicked) {
        // As the run receiver, the scope from fork supplies previousState ahead of the outer
        // ReductionScope.
        fork(action, previousState).run {
            previousState.copy(
                erroneousBrandCategory = action.category,
            )
        }
    } else {
        // A non-matching action returns the incoming state unchanged.
        previousState
    }
}

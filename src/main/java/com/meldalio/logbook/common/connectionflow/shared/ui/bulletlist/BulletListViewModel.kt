/*
 * Keeps the bullet-list screen's title, instructions and button text in an update store and
 * exposes them as a StateFlow. Initialize replaces the whole state with values from the default
 * flow resource. Leave passes control to the flow callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bulletlist

import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.architecture.statestore.UpdateStore
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.ui.components.instructionview.api.InstructionList
import kotlinx.coroutines.flow.StateFlow

class BulletListViewModel(
    flowCache: FlowCache,
) : FlowViewModel(flowCache), ViewModelType<BulletListViewModel.Action, BulletListViewModel.State> {

    /**
     * The placeholder state shown before Initialize: empty title and button text and no
     * instructions.
     */
    private val store: UpdateStore<State> = buildUpdateStore(
        State(
            "",
            InstructionList(emptyList()),
            "",
        )
    )
    override val state: StateFlow<State> = store.state

    sealed interface Action {
        data object Initialize : Action
        data object Leave : Action
    }

    override fun dispatch(action: Action) {
        // Leave requires flowCallback to be a BulletListViewCallback; any other type throws
        // ClassCastException at the cast.
        when (action) {
            is Action.Initialize -> store.update {
                // Each field is taken from the flow resource, so a repeated Initialize reloads the
                // same values.
                val flowRes = getDefaultFlowRes(BulletListViewFlowRes::class)
                State(
                    flowRes.title,
                    flowRes.instructions,
                    flowRes.buttonText
                )
            }

            is Action.Leave -> (flowCallback as BulletListViewCallback).onLeave()
        }
    }

    data class State(
        val title: String,
        val instructions: InstructionList,
        val buttonText: String
    )
}

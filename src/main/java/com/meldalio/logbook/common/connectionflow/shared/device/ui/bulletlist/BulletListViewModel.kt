/*
 * Holds the screen state in an update store and reacts to the two actions sent by BulletListView.
 * Initialize fetches a BulletListViewFlowRes through getDefaultFlowRes and copies its three fields
 * into state. Leave casts the flow callback to BulletListViewCallback and runs onLeave. Before
 * Initialize, the state is two empty strings and an empty instruction list.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bulletlist

import com.meldalio.architecture.statestore.UpdateStore
import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.architecture.viewmodel.ViewModelType
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.ui.components.instructionview.api.InstructionList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BulletListViewModel @Inject constructor(
    flowCache: FlowCache,
) : FlowViewModel(flowCache), ViewModelType<BulletListViewModel.Action, BulletListViewModel.State> {

    private val store: UpdateStore<State> = buildUpdateStore(
        State(
            title = "",
            instructions = InstructionList(emptyList()),
            buttonText = "",
        )
    )

    override val currentState: State = store.currentState

    override val state: Flow<State> = store.state

    /**
     * The when covers every subclass of the sealed Action, so a new action needs a branch here.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Action.Initialize -> doInitialize()
            is Action.Leave -> doLeave()
        }
    }

    sealed class Action {
        object Initialize : Action()
        object Leave : Action()
    }

    data class State(
        val title: String,
        val instructions: InstructionList,
        val buttonText: String,
    )

    private fun doInitialize() {
        store.update {
            // The cast throws ClassCastException if the returned resource is not a
            // BulletListViewFlowRes.
            val flowRes = getDefaultFlowRes(BulletListViewFlowRes::class) as BulletListViewFlowRes

            State(
                title = flowRes.title,
                instructions = flowRes.instructions,
                buttonText = flowRes.buttonText,
            )
        }
    }

    /**
     * The flow must supply a BulletListViewCallback, or this cast throws.
     */
    private fun doLeave() {
        (flowCallback as BulletListViewCallback).onLeave()
    }
}

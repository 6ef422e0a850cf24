/*
 * Accumulates the reducers, extra effect modes and optional effect scope declared during building,
 * then turns them into a ManagedStore. build selects or combines the reducers and picks an effect
 * manager based on whether a scope was set, so every add call and the scope assignment must happen
 * before build. The order in which reducers are added is the order in which the combined reducer
 * runs them.
 */
package com.meldalio.architecture.statestore.internal.builder

import com.meldalio.architecture.statestore.internal.managed.DefaultEffectManager
import com.meldalio.architecture.statestore.internal.managed.EffectManager
import com.meldalio.architecture.statestore.internal.managed.ManagedStore
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.internal.managed.NoEffectManager
import com.meldalio.architecture.statestore.internal.managed.mode.CancelEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.ConflatedEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.EffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.ImmediateEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.LaunchEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.QueuedEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.RestartEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.SingleEffectMode
import com.meldalio.architecture.statestore.internal.managed.mode.ThrottledEffectMode
import com.meldalio.architecture.statestore.managed.ReductionScope
import kotlinx.coroutines.CoroutineScope

internal class StoreBuilderHelper<Action : Any, State : Any, ExternalEffect : Any> {

    /**
     * When left null, build uses a NoEffectManager instead of a DefaultEffectManager, and the
     * extra effect modes are ignored.
     */
    var effectScope: CoroutineScope? = null
        set(value) {
            // The check looks at the current value, so assigning null first and a scope later
            // still passes, but any assignment after a non-null scope throws.
            check(field == null) {
                "EffectScope was already set. Make sure it's only set at one place to avoid errors."
            }
            field = value
        }

    private val addedReducers: MutableList<ReductionScope<Action, Action, State, ExternalEffect>.() -> State> = mutableListOf()
    /**
     * Appended after the built-in modes, so they are consulted only when none of those accepts an
     * effect.
     */
    private val additionalEffectModes: MutableList<EffectMode<Action, *>> = mutableListOf()

    fun addAdditionalEffectMode(mode: EffectMode<Action, *>) {
        additionalEffectModes.add(mode)
    }

    fun addReducer(reducer: ReductionScope<Action, Action, State, ExternalEffect>.() -> State) {
        addedReducers.add(reducer)
    }

    fun build(initialState: State): ManagedStore<Action, State, *, ExternalEffect> {

        val effectManager = createEffectManager(effectScope)
        // With zero reducers the store still builds, but the error reducer throws on the first
        // reduction. A single reducer is used as is, without the combining wrapper. toList copies
        // the list, so reducers added after build do not affect the combined reducer.
        val reducer = when (addedReducers.size) {
            0 -> createErrorReducer()
            1 -> addedReducers[0]
            else -> createCombinedReducer(addedReducers.toList())
        }
        return ManagedStore(initialState, reducer, effectManager)
    }

    private fun createCombinedReducer(reducers: List<ReductionScope<Action, Action, State, ExternalEffect>.() -> State>): ReductionScope<Action, Action, State, ExternalEffect>.() -> State {
        // Each reducer receives the state produced by the previous one.
        return {
            // Example: with reducers A then B and previous state S, A returns S1 from S, then B
            // returns S2 from S1, and S2 becomes the store's new state.
            var state = previousState
            for (reducer in reducers) {
                // Each reducer runs on a scope created by fork from the current action and the
                // running state.
                state = reducer(fork(action, state))
            }
            state
        }
    }

    /**
     * The throw happens only when the store reduces, not at build time.
     */
    private fun createErrorReducer(): ReductionScope<Action, Action, State, ExternalEffect>.() -> State {
        return { error("No reducer specified. Use `reducer` function in `buildStore` to add reducers.") }
    }

    /**
     * With a scope, effects are offered to the modes in list order: the eight built-in modes
     * first, then any additional modes. The first mode that accepts an effect handles it.
     */
    private fun createEffectManager(effectScope: CoroutineScope?): EffectManager<Action, ManagerAction<Action>> {
        return if (effectScope != null) {
            return DefaultEffectManager(
                effectScope = effectScope,
                supportedModes = listOf<EffectMode<Action, *>>(
                    LaunchEffectMode(),
                    RestartEffectMode(),
                    SingleEffectMode(),
                    CancelEffectMode(),
                    ConflatedEffectMode(),
                    QueuedEffectMode(),
                    ImmediateEffectMode(),
                    ThrottledEffectMode(),
                ) + additionalEffectModes,
            )
        } else {
            // Without a scope there is nothing to launch effect coroutines in, so
            // additionalEffectModes goes unused.
            NoEffectManager()
        }
    }
}

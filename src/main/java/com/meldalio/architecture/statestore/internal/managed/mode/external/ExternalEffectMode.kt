/*
 * Forwards External effects to outside consumers. Each trigger offers its value to a bounded
 * buffer, and externalEffectFlow emits the buffered values in order.
 */
package com.meldalio.architecture.statestore.internal.managed.mode.external

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.ActiveEffectsManager
import com.meldalio.architecture.statestore.internal.managed.ManagerAction
import com.meldalio.architecture.statestore.internal.managed.mode.EffectMode
import com.meldalio.architecture.statestore.managed.Effect
import kotlinx.coroutines.flow.Flow

internal class ExternalEffectMode<Action, ExternalEffect> : EffectMode<Action, External<Action, ExternalEffect>>() {

    /**
     * Holds at most 64 values, but an offer whose id matches a buffered value replaces it in place
     * and succeeds even when the buffer is full.
     */
    private val externalEffectChannel = ExternalEffectChannel<ExternalEffect>(64)
    /**
     * One flow serves the mode, and each collector removes the values it takes from the shared
     * buffer, so concurrent collectors split the values.
     */
    val externalEffectFlow: Flow<ExternalEffect> = externalEffectChannel.receiveAsCancellableFlow()

    override fun checkEffectType(effect: Effect<in Action>): Boolean {
        return effect is External<*, *>
    }

    override fun onTriggerEffect(effectDispatcher: Dispatcher<ManagerAction<Action>>, effect: External<Action, ExternalEffect>, activeEffects: ActiveEffectsManager<Action>) {
        activeEffects.addTask {
            // With 64 id-less values waiting and none collected, the 65th offer returns false and
            // this throws.
            if (!externalEffectChannel.offer(effect)) {
                throw IllegalStateException(
                    "externalEffect overflow. Effects might not be consumed or too " +
                            "many effects are triggered."
                )
            }
        }
    }
}

/*
 * Keeps the list of pending and running effects and provides the operations effect modes use on
 * it: adding, cancelling, removing, looking up by id, and starting the next waiting effect with
 * the same id. Lifecycle changes on effects are queued on the shared task list rather than run
 * directly. Lookups that take a required mode throw if any effect with that id uses a different
 * mode.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.mode.EffectMode
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.CoroutineScope

internal class ActiveEffectsManager<Action>(
    private val taskList: TaskList,
    private val effectScope: CoroutineScope,
) {

    private val activeEffects: MutableList<ActiveEffect<Action>> = mutableListOf()

    fun addEffect(
        id: String,
        mode: EffectMode<Action, *>,
        effectAction: suspend EffectActionScope<Action>.() -> Unit,
        dispatcher: Dispatcher<ManagerAction<Action>>,
        startNow: Boolean,
    ) {
        val effect = ActiveEffect(
            id = id,
            mode = mode,
            effectAction = effectAction,
            dispatcher = dispatcher,
        )
        // The effect is initialized before it is added, so its lazy job exists. With startNow
        // false it stays PENDING until startNextIfAnyAndIfNotCancelled starts it.
        effect.initialize(effectScope, taskList)
        activeEffects.add(effect)

        if (startNow) {
            effect.start(taskList)
        }
    }

    /**
     * Add additional tasks to be executed together with the other queued tasks.
     */
    fun addTask(task: () -> Unit) {
        taskList.add(task)
    }

    fun cancelEffect(activeEffect: ActiveEffect<Action>) {
        // The effect leaves the list at once, while the job cancellation waits on the task list.
        remove(activeEffect)
        activeEffect.cancel(taskList)
    }

    fun filterWithId(id: String): List<ActiveEffect<Action>> {
        return activeEffects.filter { it.id == id }
    }

    /**
     * Returns null when nothing matches and the single match when there is one. Two or more
     * matches, or a match in another mode, throw.
     */
    fun findAtMostOneWithId(id: String, requiredMode: EffectMode<Action, *>): ActiveEffect<Action>? {
        val effects = filterWithId(id, requiredMode)
        return when (effects.size) {
            0 -> null
            1 -> effects[0]
            else -> error(
                "There must be maximum one Effect with specified ID, but there are more." +
                    "\nid: $id" +
                    "\nactual effects with id: ${effects.size}"
            )
        }
    }

    fun remove(activeEffect: ActiveEffect<Action>) {
        activeEffects.remove(activeEffect)
    }

    /**
     * A cancelled effect does not start a successor. Otherwise the first PENDING effect with the
     * same id and mode starts, in insertion order. Example: if B and C are pending under id x when
     * A finishes, B starts and C keeps waiting.
     */
    fun startNextIfAnyAndIfNotCancelled(activeEffect: ActiveEffect<Action>, mode: EffectMode<Action, *>) {
        if (activeEffect.isCancelled) {
            return
        }
        val nextEffects = filterWithId(activeEffect.id, mode)
        nextEffects.firstOrNull { it.state == ActiveEffect.State.PENDING }?.start(taskList)
    }

    fun filterWithId(id: String, requiredMode: EffectMode<Action, *>): List<ActiveEffect<Action>> {
        val effects = filterWithId(id)
        // Modes are compared with ==, so they must be equal EffectMode instances.
        effects.forEach { effect ->
            check(effect.mode == requiredMode) {
                "All active effects with ID need to be in the same expected mode." +
                    "\nid: $id" +
                    "\nrequired mode: $requiredMode" +
                    "\nactive effect modes: ${effects.map { it.mode }}"
            }
        }
        return effects
    }
}

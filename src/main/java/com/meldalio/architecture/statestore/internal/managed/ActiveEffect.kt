/*
 * Wraps one effect coroutine together with an id, a mode and a lifecycle state. initialize creates
 * the job lazily. Registering the completion callback, starting and cancelling are all queued as
 * tasks on a TaskList, so they take effect only when that list runs. initialize must run before
 * start or cancel, because both use the lateinit job. Completion, and actions dispatched from
 * inside the effect, return to the manager as ManagerActions.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.architecture.statestore.Dispatcher
import com.meldalio.architecture.statestore.internal.managed.mode.EffectMode
import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ActiveEffect<Action>(
    val id: String,
    val mode: EffectMode<Action, *>,
    private val effectAction: suspend EffectActionScope<Action>.() -> Unit,
    private val dispatcher: Dispatcher<ManagerAction<Action>>,
) {

    private lateinit var job: Job

    var isCancelled: Boolean = false
        private set

    /**
     * [State.PENDING]: Waiting to be started. Jobs are not started in the constructor; starting is
     *                  queued as a task on the [TaskList].
     *
     * [State.RUNNING]: [job] has been started, but not completed
     * [State.COMPLETED]: [job] has been completed or cancelled
     */
    var state: State = State.PENDING
        private set

    fun cancel(taskList: TaskList) {
        // State and isCancelled change right away, but the job is cancelled only when the task
        // list runs.
        state = State.COMPLETED
        isCancelled = true
        taskList.add { job.cancel() }
    }

    /**
     * Reached through the EffectFinished action that the completion callback dispatches, so by
     * then the job has completed.
     */
    fun finish() {
        check(job.isCompleted) { "Something is terribly wrong! Must only be called when job is completed!" }
        state = State.COMPLETED
    }

    fun initialize(effectScope: CoroutineScope, taskList: TaskList) {
        // LAZY keeps the coroutine from running until the task queued by start calls job.start().
        job = effectScope.launch(start = CoroutineStart.LAZY) {
            effectAction(ActiveEffectActionScope(dispatcher))
        }

        // invokeOnCompletion fires on normal completion, on failure and on cancellation, so
        // EffectFinished is dispatched for this effect in every case.
        taskList.add {
            job.invokeOnCompletion {
                dispatcher.dispatch(ManagerAction.EffectFinished(this))
            }
        }
    }

    fun start(taskList: TaskList) {
        check(state == State.PENDING) {
            "Can only start PENDING effects." +
                "\nactual state: $state" +
                "\nid: $id"
        }
        state = State.RUNNING
        taskList.add { job.start() }
    }

    enum class State {
        PENDING, RUNNING, COMPLETED
    }

    inner class ActiveEffectActionScope(
        private val dispatcher: Dispatcher<ManagerAction<Action>>,
    ) : EffectActionScope<Action> {
        override fun dispatch(action: Action) {
            // Each dispatch is tagged with this effect, so the manager can drop actions that come
            // from an effect already cancelled.
            dispatcher.dispatch(ManagerAction.ForwardDispatch(action, this@ActiveEffect))
        }
    }

}

/*
 * Runs GATT actions one at a time in FIFO order, with the arbiter deciding when each run attempt
 * happens. enqueue appends an action and asks the arbiter for a run slot. tryRunAction then takes
 * the head action and runs it, and a coroutine on the UI dispatcher waits for that action to
 * finish before asking for the next slot. A failure other than a CancelledException, or a callback
 * arriving at the wrong time, invalidates the queue for good, cancels every action and emits the
 * error on errorFlow. dispose cancels everything as a disconnect and completes errorFlow.
 */
package com.meldalio.bluecandy.core.gatt.internal.actions

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.errors.ErrorInfo
import com.meldalio.bluecandy.core.errors.TagFactory
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter
import com.meldalio.bluecandy.core.util.CompletableSharedFlow
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.LinkedList
import kotlin.coroutines.cancellation.CancellationException

@InternalBluecandyApi
internal class ActionQueue(
    private val arbiter: Arbiter,
    dispatcherProvider: DispatcherProvider,
) {

    companion object {

        private const val TAG = "ActionQueue"
        private val tagFactory = TagFactory(TAG)
    }

    /**
     * Null means idle; isIdle and dequeueNextAction both rely on that.
     */
    private var currentAction: Action? = null
    private var currentActionJob: Job? = null
    /**
     * Only ever set to false here; once false, enqueue cancels new actions instead of queuing them
     * and tryRunAction does nothing.
     */
    private var isValid: Boolean = true
    /**
     * Set by dispose so that actions enqueued afterwards are cancelled with the disconnect
     * variant.
     */
    private var disposedDueToDisconnect: Boolean = false
    /**
     * Keeps at most one tryRunAction pending in the arbiter; tryRunAction clears it before
     * running.
     */
    private var runSlotRequested: Boolean = false
    private val tag = tagFactory.create()
    private val scope =
        CoroutineScope(dispatcherProvider.ui + Job())
    private val errorSharedFlow = CompletableSharedFlow<ErrorInfo>()
    val errorFlow = errorSharedFlow.asFlow()
    private val queue = LinkedList<Action>()

    @Synchronized
    private fun cancelAll(isDisconnect: Boolean = false) {
        isValid = false
        Log.i(tag, "Current: ${currentAction ?: "Current Action is null"}")
        Log.i(
            tag,
            "Enqueued: ${queue.map { it.toString() }.joinToString(separator = "\n")}"
        )
        // The same cancel variant is applied to the current action and to every queued one.
        var cancelFunc: Action.() -> Unit = { tryCancel() }
        if (isDisconnect) {
            cancelFunc = { tryCancelDueToDisconnect() }
        }
        currentAction?.cancelFunc()
        queue.forEach { it.cancelFunc() }
        queue.clear()
        idle()
    }

    private fun cancelForInvalidQueue(action: Action) {
        if (disposedDueToDisconnect) {
            action.tryCancelDueToDisconnect()
        } else {
            action.tryCancel()
        }
    }

    @Synchronized
    private fun dequeueNextAction() {
        // A null current action counts as Done, so this check passes whenever the queue is idle,
        // which tryRunAction ensures before calling.
        val state = currentAction?.state ?: Action.State.Done
        if (state != Action.State.Done) {
            throw ActionQueueException(
                "currentAction is not done yet.\n" +
                        "action: $currentAction" +
                        "expected state: ${Action.State.Done}\n" +
                        "actual state: $state"
            )
        }
        if (queue.isNotEmpty()) {
            val newAction = queue.removeFirst()
            updateCurrentAction(newAction)
        } else {
            idle()
        }
    }

    @Synchronized
    internal fun enqueueTryRunAction() {
        // Repeated calls before the arbiter runs the slot add no extra slot; later actions are
        // reached after the current one completes.
        if (!runSlotRequested && isValid) {
            runSlotRequested = true
            arbiter.enqueueAction {
                tryRunAction()
            }
        }
    }

    private fun executeHandlingErrors(action: Action, callback: Action.() -> Unit) {
        try {
            action.callback()
        } catch (e: Exception) {
            // Any exception thrown by the callback invalidates the whole queue through
            // handleError.
            handleError(ErrorInfo(e, tag))
        }
    }

    internal fun handleError(errorInfo: ErrorInfo) {
        isValid = false
        cancelAll()
        errorInfo.append(tag)
        errorSharedFlow.tryEmit(errorInfo)
    }

    @Synchronized
    internal fun idle() {
        currentActionJob?.cancel(null)
        currentActionJob = null
        currentAction = null
    }

    internal fun shouldHandleError(e: Throwable): Boolean {
        // CancelledException, including its disconnect subclass, counts as a normal cancellation
        // and lets the queue move on.
        val handleError = e !is CancelledException
        return handleError
    }

    private fun tryRunAction() {
        if (!isValid) return
        synchronized(this) {
            runSlotRequested = false
        }
        // If an action is still running, the slot is spent without effect; the next slot is
        // requested when that action finishes.
        if (isIdle()) {
            dequeueNextAction()
            currentAction?.run()
        }
    }

    /**
     * Follows the cause chain while the throwable is of type [E] and a cause exists.
     */
    private inline fun <reified E : Throwable> Throwable.unwrapCause(): Throwable {
        var current: Throwable = this
        // For example, a CancellationException whose cause is a CancelledException yields the
        // CancelledException, while one with no cause is returned as is.
        while (current is E) {
            current = current.cause ?: break
        }
        return current
    }

    @Synchronized
    private fun updateCurrentAction(action: Action) {
        currentActionJob?.cancel(null)

        currentAction = action

        // Replaced or cancelled whenever the current action changes or the queue idles.
        currentActionJob = scope.launch {
            // Success and cancellation start the next action. Any other failure idles the queue and
            // reports the error.
            val result = runCatching { action.awaitDone() }
                result.onFailure { throwable ->
                    idle()
                    // find original exception in case the action was cancelled
                    val cause = throwable.unwrapCause<CancellationException>()
                    if (shouldHandleError(cause)) {
                        handleError(ErrorInfo(cause, tag))
                    } else {
                        enqueueTryRunAction()
                    }
                }.onSuccess {
                    // idle cancels this coroutine's own Job, but enqueueTryRunAction still runs
                    // because nothing suspends in between.
                    idle()
                    enqueueTryRunAction()
                }
            }
    }

    fun dispose() {
        disposedDueToDisconnect = true
        cancelAll(true)
        errorSharedFlow.tryComplete()
    }

    @Synchronized
    fun enqueue(action: Action) {
        if (isValid) {
            queue.addLast(action)
            enqueueTryRunAction()
        } else {
            cancelForInvalidQueue(action)
        }
    }

    fun isIdle(): Boolean = currentAction == null

    override fun toString(): String {
        return tag
    }

    /**
     * Executes the specified [callbackAction] for the current running action.
     */
    @Synchronized
    fun tryExecuteForRunningAction(callbackAction: Action.() -> Unit) {
        val action = currentAction
        // A callback with no current action is treated as a queue error, not ignored as in
        // tryExecuteForRunningActionOrIgnore.
        if (action == null) {
            val message =
                "Callback for running action received, but ActionQueue is idle (no action active)."
            val e = ActionQueueException(message)
            handleError(ErrorInfo(e, tag))
            return
        }

        if (action.state == Action.State.Running) {
            executeHandlingErrors(action, callbackAction)
        } else {
            val expectedState = Action.State.Running
            val actualState = action.state
            val message =
                "Callback for running action received, but current action is not running!\n" +
                        "expected state: $expectedState\n" +
                        "actual state: $actualState"
            val e = ActionException(action, message)
            handleError(ErrorInfo(e, tag))
        }
    }

    @Synchronized
    fun tryExecuteForRunningActionOrIgnore(callbackAction: Action.() -> Unit) {
        // Does nothing when the queue is idle or the current action isn't Running; errors thrown
        // by the callback still go to handleError.
        currentAction?.takeIf { it.state == Action.State.Running }
            ?.let { executeHandlingErrors(it, callbackAction) }
    }
}

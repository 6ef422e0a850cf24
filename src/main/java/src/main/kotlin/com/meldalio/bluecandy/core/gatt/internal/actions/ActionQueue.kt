/*
 * Runs actions one at a time. enqueue appends to a FIFO list and asks the arbiter for a run slot;
 * when the slot runs, the head becomes currentAction and is run. A coroutine on the ui dispatcher
 * waits for that action to finish, clears it and requests the next slot. Callbacks for the running
 * action arrive through the two tryExecute methods. Any failure goes to handleError, which
 * invalidates the queue, cancels current and pending actions and emits an ErrorInfo; dispose
 * cancels with the disconnect variant and completes the flow.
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
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import java.util.concurrent.CancellationException

@InternalBluecandyApi
public class ActionQueue {
    private val arbiter: Arbiter
    private val scope: CoroutineScope
    private val errorSharedFlow: CompletableSharedFlow<ErrorInfo>
    public val errorFlow: Flow<ErrorInfo>

    /**
     * Pending actions in FIFO order; the running one is held apart in currentAction.
     */
    private val queue = LinkedList<Action>()

    private var currentAction: Action? = null
    private var currentActionJob: Job? = null
    /**
     * Starts true and is only ever set to false, by cancelAll or handleError. Once false, new
     * actions are cancelled on enqueue and no run slots are requested.
     */
    private var isValid: Boolean = true
    /**
     * Selects the disconnect kind of cancellation for actions enqueued after dispose.
     */
    private var disposedDueToDisconnect: Boolean = false

    private var runSlotRequested: Boolean = false  // this is only an optimization to prevent enqueuing multiple run requests


    internal val tag: String

    public constructor(arbiter: Arbiter, dispatcherProvider: DispatcherProvider) {
        this.tag = tagFactory.create()
        this.arbiter = arbiter
        // Gets its own Job so the completion watchers launched in updateCurrentAction share one
        // scope.
        this.scope = CoroutineScope(dispatcherProvider.ui + Job())
        this.errorSharedFlow = CompletableSharedFlow<ErrorInfo>()
        this.errorFlow = this.errorSharedFlow.asFlow()
    }

    /**
     * Logs current and pending actions, cancels each with the chosen variant, empties the queue
     * and idles; it emits no error itself.
     */
    @Synchronized
    private fun cancelAll(isDisconnect: Boolean = false) {
        isValid = false

        Log.i(tag, "Current: ${currentAction?.toString() ?: "Current Action is null"}")
        Log.i(tag, "Enqueued: ${queue.map { it.toString() }.joinToString("\n")}")

        val cancel: (action: Action) -> Unit = if (isDisconnect) {
            { action -> action.tryCancelDueToDisconnect() }
        } else {
            { action -> action.tryCancel() }
        }

        currentAction?.let { cancel(it) }
        queue.forEach { action -> cancel(action) }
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

    /**
     * A null current action counts as Done, so from idle this always proceeds; with an empty queue
     * the queue just stays idle.
     */
    @Synchronized
    private fun dequeueNextAction() {
        val expectedState = Action.State.Done
        val actualState = currentAction?.state ?: expectedState
        if (actualState != expectedState) {
            throw ActionQueueException(
                    """
                    |currentAction is not done yet.
                    |action: $currentAction
                    |expected state: $expectedState
                    |actual state: $actualState
                    """.trimMargin()
            )
        }

        if (queue.isNotEmpty()) {
            val action = queue.removeFirst()
            updateCurrentAction(action)
        } else {
            idle()
        }
    }

    // Only one run slot request is pending at a time (runSlotRequested)
    @Synchronized
    internal fun enqueueTryRunAction() {
        // The flag stays set until tryRunAction clears it, so three enqueues before the arbiter
        // calls back produce one request.
        if (runSlotRequested) return
        if (!isValid) return
        runSlotRequested = true
        arbiter.enqueueAction {
            tryRunAction()
        }
    }

    /**
     * Exceptions thrown by a callback become a queue-wide failure instead of reaching the caller.
     */
    private fun executeHandlingErrors(
            action: Action,
            callbackAction: (Action) -> Unit
    ) {
        try {
            callbackAction(action)
        }
        catch (e: Exception) {
            handleError(ErrorInfo(e, tag))
        }
    }

    /**
     * Shared by callback failures, await failures and state mismatches; afterwards the queue
     * accepts no work, and the tag is appended before emission.
     */
    internal fun handleError(errorInfo: ErrorInfo) {
        isValid = false
        cancelAll()
        errorInfo.append(tag)
        errorSharedFlow.tryEmit(errorInfo)
    }

    /**
     * Clears both the running action and its watcher job; isIdle is true afterwards.
     */
    @Synchronized
    internal fun idle() {
        currentActionJob?.cancel()
        currentActionJob = null
        currentAction = null
    }

    /**
     * CancelledException and its DisconnectCancelledException subclass are outcomes of
     * cancellation and are not reported.
     */
    internal fun shouldHandleError(e: Throwable): Boolean {
        return e !is CancelledException
    }

    /**
     * Clearing runSlotRequested before the idle check lets a later enqueue request a fresh slot
     * even when this call finds an action still running.
     */
    private fun tryRunAction() {
        if (!isValid) return
        synchronized(this) {
            runSlotRequested = false
        }

        if (!isIdle()) return

        // The isIdle check above means currentAction is null here, so the Done check in
        // dequeueNextAction passes.
        dequeueNextAction()
        currentAction?.run()
    }

    @Synchronized
    private fun updateCurrentAction(action: Action) {
        // Replacing the previous watcher keeps one job per current action.
        currentActionJob?.cancel()

        currentAction = action
        currentActionJob = scope.launch {
            try {
                action.awaitDone()
            }
            catch (e: Throwable) {
                idle()

                // Unwraps nested CancellationExceptions to their root cause: one caused by a
                // RunTimeoutException yields that RunTimeoutException, while one without a cause
                // is kept as is.
                var innerException: Throwable = e
                while (innerException is CancellationException) {
                    val cause = innerException.cause ?: break
                    innerException = cause
                }

                if (shouldHandleError(innerException)) {
                    handleError(ErrorInfo(innerException, tag))
                }
                return@launch
            }

            // On normal completion the action is dropped and the next slot is requested, which
            // keeps the chain going.
            idle()

            enqueueTryRunAction()
        }
    }

    /**
     * The flag is set before cancelling so later enqueue calls use the disconnect variant;
     * tryComplete then completes the error flow.
     */
    public fun dispose() {
        disposedDueToDisconnect = true
        cancelAll(isDisconnect = true)
        errorSharedFlow.tryComplete()
    }

    /**
     * On an invalid queue the action is cancelled at once instead of being queued.
     */
    @Synchronized
    public fun enqueue(action: Action) {
        if (isValid) {
            queue.addLast(action)
            enqueueTryRunAction()
        } else {
            cancelForInvalidQueue(action)
        }
    }

    public fun isIdle(): Boolean {
        return currentAction == null
    }

    override fun toString(): String {
        return tag
    }

    /**
     * Strict variant: a callback while idle, or while the current action is in any state other
     * than Running, fails the whole queue through handleError.
     */
    @Synchronized
    public fun tryExecuteForRunningAction(
            callbackAction: (Action) -> Unit
    ) {
        val action = currentAction ?: run {
            val e = ActionQueueException(
                    "Callback for running action received, but ActionQueue is idle (no action active)."
            )
            handleError(ErrorInfo(e, tag))
            return
        }

        val expectedState = Action.State.Running
        val actualState = action.state

        if (actualState == expectedState) {
            executeHandlingErrors(action, callbackAction)
        } else {
            val e = ActionException(
                    action,
                    """
                        |Callback for running action received, but current action is not running!
                        |expected state: $expectedState
                        |actual state: ${action.state}
                        """.trimMargin()
            )
            handleError(ErrorInfo(e, tag))
        }
    }

    /**
     * Lenient variant: a callback arriving when nothing is running is dropped silently, but
     * failures inside the callback still reach handleError.
     */
    @Synchronized
    public fun tryExecuteForRunningActionOrIgnore(
            callbackAction: (Action) -> Unit
    ) {
        currentAction?.takeIf {
            it.state == Action.State.Running
        }?.let { action ->
            executeHandlingErrors(action, callbackAction)
        }
    }

    public companion object {
        private const val TAG = "ActionQueue"
        private val tagFactory = TagFactory("ActionQueue")
    }
}

/*
 * Implements a Runnable whose `kind` selects one job. The jobs are: attaching a messenger binder,
 * timing out a pending request, running a runnable then releasing a lock, driving task
 * continuations and listeners, running a Callable into a task, and draining work queues. `task`
 * and `owner` carry the job's inputs and are cast per kind. For the queue-draining kinds 9 and 10,
 * `task` is reassigned to the runnable being executed. The continuation kinds always finish their
 * result task by setting a result or an exception, or by cancelling it.
 */
package app.executor

import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import androidx.room.l1_2

import com.google.android.gms.cloudmessaging.zzt
import com.google.android.gms.tasks.RuntimeExecutionException

import coroutinecontext.EmptyContext

import coroutinesupport.CoroutineBuilders

import dispatch.BoundedDispatcher
import dispatch.DispatchSupport

import messaging.MessengerWrapper

import sequential.SerialWorkQueue

import tasks.CompletableTask
import tasks.CompletionListener
import tasks.ContinuationRunner
import tasks.ResultContinuation
import tasks.SuccessListener
import tasks.TaskEventListener
import tasks.TaskExecutorHolder
import tasks.TaskHandle
import tasks.TaskListenerEntry

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

/**
 * `task` is a `var` only because the queue-draining kinds overwrite it with each runnable they
 * execute.
 */
class TaskRunner(val kind: Int, var task: Any?, val owner: Any?) : Runnable {

    /**
     * Reorders the arguments into the primary constructor; `flag` is not used.
     */
    constructor(owner: Any?, flag: Boolean, task: Any?, kind: Int) : this(kind, task, owner)

    /**
     * Builds the serial-queue worker: kind 10, with no runnable in progress.
     */
    constructor(workQueue: SerialWorkQueue) : this(10, null, workQueue)

    /**
     * `finally` makes the release under lock `e` happen even when the runnable throws, so the
     * lock-holder's state is never left held.
     */
    private fun runAndRelease() {
        try {
            val runnable = this.owner as Runnable
            runnable.run()
        } finally {
            val transactionOwner = this.task as l1_2
            synchronized(transactionOwner.e) {
                transactionOwner.a()
            }
        }
    }

    /**
     * The callback is read under the handler's lock and may be null once removed. In that case the
     * task's result is never requested.
     */
    private fun notifySuccess() {
        val entry = this.owner as TaskListenerEntry
        synchronized(entry.handler) {
            val listener = entry.callback as SuccessListener?
            if (listener != null) {
                listener.onSuccess((this.task as TaskHandle).result())
            }
        }
    }

    /**
     * An exception from one runnable goes to the coroutine exception handler, so the loop keeps
     * going. When the dispatcher returns no further task, the worker exits. The counter is not
     * reset, so from the 16th task onward, every iteration checks whether to re-dispatch this
     * runner.
     */
    private fun drainQueue() {
        try {
            var count = 0
            while (true) {
                try {
                    val runnable = this.task as Runnable
                    runnable.run()
                } catch (throwable: Throwable) {
                    CoroutineBuilders.handleException(EmptyContext.INSTANCE, throwable)
                }
                val next: Runnable = (this.owner as BoundedDispatcher).nextTaskOrRelease() ?: return
                this.task = next
                // After 16 tasks in a row, hand the worker back if the dispatcher needs the thread
                if (++count >= 16) {
                    val dispatcher = this.owner as BoundedDispatcher
                    if (DispatchSupport.isDispatchNeeded(dispatcher.inner, dispatcher)) {
                        DispatchSupport.dispatch(dispatcher.inner, dispatcher, this)
                        return
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Only a throwable from the dispatcher calls gets here. Decrementing the
            // running-worker count lets the dispatcher start a replacement worker, and the
            // throwable is then rethrown.
            val dispatcher = this.owner as BoundedDispatcher
            synchronized(dispatcher.workerLock) {
                BoundedDispatcher.runningWorkers.decrementAndGet(dispatcher)
            }
            throw throwable
        }
    }

    /**
     * The first pass under the queue lock claims the worker role. If state 4 is already set,
     * another worker owns the queue and this call returns. Otherwise it increments `runCount` and
     * sets state 4. When the queue is empty, the state is reset to idle under the same lock before
     * returning.
     */
    fun drainTasks() {
        var started = false
        var interrupted = false
        try {
            while (true) {
                val workQueue = this.owner as SerialWorkQueue
                synchronized(workQueue.queue) {
                    if (!started) {
                        // State 4: a worker is already running
                        if (workQueue.workerState == 4) {
                            return
                        }
                        workQueue.runCount += 1L
                        workQueue.workerState = 4
                        started = true
                    }
                    this.task = workQueue.queue.poll() as Runnable?
                    if (this.task == null) {
                        // State 1: idle
                        workQueue.workerState = 1
                        return
                    }
                }
                // `Thread.interrupted` clears the flag before each runnable, so one task's
                // interrupt does not leak into the next. Any interrupt seen is remembered and
                // restored on exit.
                interrupted = interrupted or Thread.interrupted()

                try {
                    val runnable = this.task as Runnable
                    runnable.run()
                } catch (runtimeException: RuntimeException) {
                    // Only RuntimeException is logged and skipped. An Error escapes to `run`,
                    // which resets the queue state.
                    SerialWorkQueue.logger.log(
                        Level.SEVERE,
                        "Exception while executing runnable " + (this.task as Runnable?),
                        runtimeException
                    )
                } finally {
                    // Clearing `task` lets `toString` report the queue state instead of a finished
                    // runnable.
                    this.task = null
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // All steps hold the connection's lock. A null binder or a RemoteException fails
                // the connection, and the RemoteException path returns before state 2 is set. On
                // success the state becomes 2 and a ConnectionTask is queued on the client's
                // executor.
                val connection = this.task as MessengerConnection
                val binder = this.owner as IBinder?
                synchronized(connection) {
                    if (binder == null) {
                        connection.fail("Null service connection")
                    } else {
                        try {
                            connection.messenger = MessengerWrapper(binder)
                        } catch (e: RemoteException) {
                            connection.fail(e.message)
                            return
                        }
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(ConnectionTask(connection, 0))
                    }
                }
            }
            1 -> {
                val connection = this.task as MessengerConnection
                // Nothing happens if the request was already answered and removed from the pending
                // map. Otherwise the request is removed and failed with a timeout, and the
                // connection may be released once idle.
                val requestId = (this.owner as PendingRequest).requestId

                synchronized(connection) {
                    val request = connection.pendingRequests.get(requestId) as PendingRequest?
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: $requestId")
                        connection.pendingRequests.remove(requestId)
                        request.completeWithError(zzt("Timed out waiting for response", null))
                        connection.releaseIfIdle()
                    }
                }
            }
            2 -> {
                runAndRelease()
            }
            // A canceled source cancels the result without calling the continuation. A
            // RuntimeExecutionException is unwrapped to its cause when that cause is an Exception.
            3 -> {
                val sourceTask = this.task as TaskHandle
                if ((sourceTask as CompletableTask).canceled) {
                    (this.owner as ContinuationRunner).resultTask.setCanceled()
                } else {
                    val result = try {
                        (this.owner as ContinuationRunner).continuation.then(sourceTask)
                    } catch (e: RuntimeExecutionException) {
                        if (e.cause is Exception) {
                            val runner = this.owner as ContinuationRunner
                            val cause = e.cause as Exception
                            runner.resultTask.setException(cause)
                            return
                        }
                        (this.owner as ContinuationRunner).resultTask.setException(e)
                        return
                    } catch (e: Exception) {
                        (this.owner as ContinuationRunner).resultTask.setException(e)
                        return
                    }
                    (this.owner as ContinuationRunner).resultTask.setResult(result)
                }
            }
            // The continuation must return another task; null fails the runner. Otherwise the
            // runner is registered for success and failure on that task, and through a directly
            // added entry. `notifyListeners` then makes it hear the outcome now if that task has
            // already completed.
            4 -> {
                val runner = this.owner as ContinuationRunner
                val next = try {
                    runner.continuation.then(this.task as TaskHandle) as TaskHandle?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        val cause = e.cause as Exception
                        runner.resultTask.setException(cause)
                        return
                    }
                    runner.resultTask.setException(e)
                    return
                } catch (e: Exception) {
                    runner.resultTask.setException(e)
                    return
                }
                if (next == null) {
                    runner.failWith(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutorHolder.direct
                    next.addSuccessListener(executor, runner)
                    next.addFailureListener(executor, runner)
                    val nextImpl = next as CompletableTask
                    val entry = TaskListenerEntry(executor as Executor, runner as TaskEventListener)
                    nextImpl.listeners.add(entry)
                    nextImpl.notifyListeners()
                }
            }
            // The callback is invoked under the handler's lock and is skipped if it has been
            // cleared.
            5 -> {
                val entry = this.owner as TaskListenerEntry
                synchronized(entry.handler) {
                    (entry.callback as CompletionListener?)?.onTaskComplete(this.task as TaskHandle)
                }
            }
            6 -> notifySuccess()
            // Handles errors like kind 4, except that a CancellationException from the
            // continuation cancels the entry instead of failing it.
            7 -> {
                val entry = this.owner as TaskListenerEntry
                val next = try {
                    (entry.handler as ResultContinuation).thenOnSuccess((this.task as TaskHandle).result())
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        entry.completeExceptionally(e.cause as Exception)
                        return
                    }
                    entry.completeExceptionally(e)
                    return
                } catch (e: CancellationException) {
                    entry.completeCanceled()
                    return
                } catch (e: Exception) {
                    entry.completeExceptionally(e)
                    return
                }

                if (next == null) {
                    entry.completeExceptionally(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutorHolder.direct
                    next.addSuccessListener(executor, entry)
                    next.addFailureListener(executor, entry)
                    val nextImpl = next as CompletableTask
                    val listenerEntry = TaskListenerEntry(executor as Executor, entry as TaskEventListener)
                    nextImpl.listeners.add(listenerEntry)
                    nextImpl.notifyListeners()
                }
            }
            // A Throwable that is not an Exception, such as an Error, is wrapped in a
            // RuntimeException. The result task therefore always ends completed, instead of the
            // error escaping the executor.
            8 -> {
                val resultTask = this.task as CompletableTask
                try {
                    val callable = this.owner as Callable<*>
                    resultTask.setResult(callable.call())
                } catch (exception: Exception) {
                    resultTask.setException(exception)
                } catch (throwable: Throwable) {
                    resultTask.setException(RuntimeException(throwable))
                }
            }
            9 -> drainQueue()
            else -> {
                try {
                    drainTasks()
                    return
                } catch (error: Error) {
                    // If an Error escapes `drainTasks`, the state is reset to idle before the
                    // Error is rethrown, so a later submission can start a new worker.
                    val workQueue = this.owner as SerialWorkQueue
                    synchronized(workQueue.queue) {
                        workQueue.workerState = 1
                    }
                    throw error
                }
            }
        }
    }

    /**
     * For kind 10, shows the runnable in progress if there is one. Otherwise it shows the queue's
     * worker state as formatted by `o_2.x`.
     */
    override fun toString(): String {
        return when (this.kind) {
            10 -> {
                val running = this.task as Runnable?
                if (running != null)
                    "SequentialExecutorWorker{running=$running}"
                else
                    "SequentialExecutorWorker{state=" + kotlin.jvm.internal.o_2.x((this.owner as SerialWorkQueue).workerState) + "}"
            }

            else -> super.toString()
        }
    }
}

/*
 * Runs glucometer tasks strictly one after another. The head of a concurrent queue is the running
 * task: it is registered with the GATT callback, submitted to a single-thread executor, and leaves
 * the queue only when it signals finish. That completion starts the next task, so a task that
 * never finishes blocks all later ones.
 */
package com.meldalio.logbook.hardware.glucometers

import android.util.Log
import com.meldalio.logbook.hardware.glucometers.glucometertasks.GlucometerTask
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class GlucometerTaskQueue(private val gattCallback: GlucometerCommunicationCallback) {

    private val queue = ConcurrentLinkedQueue<GlucometerTask>()
    /**
     * Contains one thread that will execute the tasks queue.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Adds a glucometer task to the queue.
     * If it is the only enqueued task, it starts executing it.
     * @param task the task to add
     */
    @Synchronized
    fun addTask(task: GlucometerTask) {
        queue.add(task)
        // Size 1 means nothing was running; otherwise the new task waits for the current head to
        // finish.
        if (queue.size == 1) {
            executeNextTask()
        }
    }

    @Synchronized
    private fun executeNextTask() {
        if (queue.size > 0) {
            // Peek, not remove, keeps the running task at the head until it finishes.
            val task = queue.peek()
            Log.d(TAG, String.format("executing next task: %s", task.name))

            task.setFinishedCallback {
                synchronized(this@GlucometerTaskQueue) {
                    // Ignores a finish from a task that is no longer the head, such as after
                    // clear, so it cannot remove a different task.
                    if (queue.peek() === task) {
                        onTaskComplete()
                    }
                }
            }
            gattCallback.registerTask(task)
            executorService.submit(task)
        }
    }

    @Synchronized
    private fun onTaskComplete() {
        val task = queue.remove()
        gattCallback.unregisterTask()
        Log.d(TAG, "task complete: " + task.name)
        executeNextTask()
    }

    /**
     * Does not stop a task already submitted to the executor.
     */
    @Synchronized fun clear() {
        gattCallback.unregisterTask()
        queue.clear()
    }

    companion object {
        private val TAG = GlucometerTaskQueue::class.java.simpleName
    }
}

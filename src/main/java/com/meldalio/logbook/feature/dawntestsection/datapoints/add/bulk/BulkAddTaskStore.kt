/*
 * Keeps an in-memory list of bulk-add tasks. queue appends a task, runs the bulk-add use case in a
 * coroutine and writes each emitted progress into that task. tasks exposes the list sorted newest
 * upsertDate first.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@UserScope
class BulkAddTaskStore(
    private val bulkAdd: BulkAddUseCase,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    /**
     * Starts empty, and every change goes through store.update with a function of the previous
     * list.
     */
    private val store = buildUpdateStore<List<BulkAddTask>>(emptyList())

    val tasks = store.state.map { tasks ->
        tasks.sortedByDescending { bulkAddTask -> bulkAddTask.input.upsertDate }
    }

    fun queue(input: BulkAddUseCase.Input) {
        ioCoroutineScope.launch {
            val task = BulkAddTask(input)
            store.update(buildAppendTask(task))
            // The task is appended before collecting; otherwise the progress mapper would find no
            // matching id and drop the update.
            bulkAdd(input).collect { progress ->
                store.update(buildUpdateProgress(task, progress))
            }
        }
    }

    private fun buildAppendTask(task: BulkAddTask) = { tasks: List<BulkAddTask> ->
        tasks + task
    }

    private fun buildUpdateProgress(task: BulkAddTask, progress: BulkAddUseCase.Progress) = { tasks: List<BulkAddTask> ->
        tasks.map { t ->
            if (t.id == task.id) {
                // Matches by id, so only the queued task changes and the others pass through
                // unchanged.
                t.copy(progress = progress)
            } else {
                t
            }
        }
    }
}

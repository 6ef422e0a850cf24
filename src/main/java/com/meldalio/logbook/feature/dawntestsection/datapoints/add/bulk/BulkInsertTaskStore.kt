/*
 * Keeps the user's bulk insert tasks and runs each one on the IO coroutine scope. queue adds a new
 * task to the store and then collects the use case's progress, copying each update onto the task
 * with the same id. tasks exposes the list newest first by insert date.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.meldalio.architecture.statestore.buildUpdateStore
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkInsertUseCase.Input

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@UserScope
internal class BulkInsertTaskStore(
	private val bulkInsert: BulkInsertUseCase,
	private val ioCoroutineScope: IoCoroutineScope,
) {
	private val store = buildUpdateStore(emptyList<BulkInsertTask>())

	val tasks = store.state.map { tasks -> tasks.sortedByDescending { it.input.insertDate } }

	fun queue(input: Input) {
		ioCoroutineScope.launch {
			val task = BulkInsertTask(input)

			store.update {
				it + task
			}

			// Progress updates continue until the use case's flow completes.
			bulkInsert(input)
				.collect { progress ->
					store.update { tasks ->
						tasks.map { mappedTask ->
							if (mappedTask.id == task.id) {
								mappedTask.copy(progress = progress)
							} else {
								mappedTask
							}
						}
					}
				}
		}
	}
}

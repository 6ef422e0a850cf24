/*
 * Pairs a bulk-add input with its current progress and a random id, which copy() keeps, so
 * progress updates do not change the id.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import java.util.UUID

data class BulkAddTask(
    val input: BulkAddUseCase.Input,
    val progress: BulkAddUseCase.Progress = BulkAddUseCase.Progress.Uninitialized,
    val id: String = UUID.randomUUID().toString(),
)

/*
 * Pairs one bulk insert request with its latest progress, starting as Uninitialized; the random id
 * keeps tasks with equal inputs apart.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk

import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkInsertUseCase.Input
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.BulkInsertUseCase.Progress
import java.util.UUID

internal data class BulkInsertTask(
	val input: Input,
	val progress: Progress = Progress.Uninitialized,
	val id: String = UUID.randomUUID().toString(),
)

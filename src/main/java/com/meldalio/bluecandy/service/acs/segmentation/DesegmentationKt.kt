package com.meldalio.bluecandy.service.acs.segmentation

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

private val TIMEOUT = 30.seconds

internal fun Flow<Segment>.desegment(): Flow<UByteArray> {
	// Unbuffered channel, so each send waits until the timeout flow has taken the new state.
	val timeoutChannel = Channel<Timeout>()
	// Emits once if no further segment arrives within TIMEOUT; a newer timeout state cancels the wait.
	val timeouts = timeoutChannel.receiveAsFlow().transformLatest { timeout ->
		when (timeout) {
			Timeout.STARTED -> {
				delay(TIMEOUT)
				emit(Unit)
			}

			// Emits nothing, but its arrival cancels a pending delay from STARTED.
			Timeout.STOPPED -> Unit
		}
	}

	return merge(this, timeouts)
		.mapNotNull {
			when (it) {
				is Segment -> it.toChunk()
				// This will terminate the flow via a failure.
				else -> throw SegmentationException("Timed out waiting for additional segments.")
			}
		}
		.scan(Aggregation(emptyList(), false)) { aggregation, chunk ->
			timeoutChannel.send(Timeout.STARTED)

			// A chunk arriving after a complete aggregation starts a fresh transmission.
			when (aggregation.isComplete) {
				true -> Aggregation(
					chunks = listOf(chunk),
					isComplete = false,
				)

				false -> aggregation.copy(
					chunks = aggregation.chunks.addOverflowAdaptedChunk(chunk)
				)
			}
				.also { it.verifySingleFirstAndLastChunk() }
				.let { it.copy(isComplete = it.isComplete()) }
		}
		.filter { it.isComplete }
		.map { aggregation ->
			timeoutChannel.send(Timeout.STOPPED)
			aggregation.toByteArray()
		}
}

/**
 * Since all chunk ordinals belong to the same sequence, overflows need to be handled properly.
 * A collision with an ordinal that is already taken doesn't result in a failure. Instead, it is
 * treated as an overflow and the ordinal is increased by 64 until it doesn't collide anymore.
 */
internal fun List<Chunk>.addOverflowAdaptedChunk(chunk: Chunk): List<Chunk> {
	val takenRollingCounters = map { it.rollingCounter }.toSet()
	// Colliding counters move up by 64 until free: counter 3 with 3 taken becomes 67, and with 67
	// also taken becomes 131.
	val rollingCounter = generateSequence(chunk.rollingCounter) { it + 64 }
		.first { it !in takenRollingCounters }

	return plus(chunk.copy(rollingCounter = rollingCounter))
}


internal fun Aggregation.isComplete(): Boolean {
	val firstChunk = chunks.singleOrNull { it.isFirst }
	val lastChunk = chunks.singleOrNull { it.isLast }

	// Complete once every counter from the first to the last chunk is present.
	return if (firstChunk != null && lastChunk != null) {
		// If the last counter is below the first, this range is empty and the aggregation never
		// completes.
		val expectedCounters = (firstChunk.rollingCounter..lastChunk.rollingCounter).toSet()
		val actualCounters = chunks.map { it.rollingCounter }.toSet()
		expectedCounters == actualCounters
	} else {
		false
	}
}

internal fun Aggregation.toByteArray(): UByteArray {
	return chunks
		// By sorting the list it doesn't matter which order segments come in.
		.sortedWith { prev, next ->
			compareValues(prev.rollingCounter, next.rollingCounter)
		}
		.flatMap { it.payload.toList() }
		.toUByteArray()
}

internal fun Segment.toChunk(): Chunk = Chunk(
	isFirst = header.isFirstSegment,
	isLast = header.isLastSegment,
	rollingCounter = header.rollingSegmentCounter.toInt() and 0xFF,
	payload = payload
)

/**
 * Fails if more than one chunk of the current transmission is flagged as first or as last.
 */
internal fun Aggregation.verifySingleFirstAndLastChunk() {
	// Runs before isComplete, where singleOrNull would quietly return null for duplicates.
	if (chunks.count { it.isFirst } > 1) {
		throw SegmentationException("Multiple first segments found in current transmission.")
	}
	if (chunks.count { it.isLast } > 1) {
		throw SegmentationException("Multiple last segments found in current transmission.")
	}
}

/*
 * Reassembles segments into one message: each addSegment turns the segment into a chunk, merges it
 * into the current aggregation, checks the first and last markers, and returns Complete with the
 * joined bytes or Incomplete. A timer coroutine in the given scope restarts on every segment and
 * calls reset when it fires, so a partial message is dropped once the timeout passes without a new
 * segment.
 */
package com.meldalio.bluecandy.service.acs.segmentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class Desegmenter(
    private val scope: CoroutineScope,
    private val timeout: Duration = DEFAULT_TIMEOUT,
) {

    companion object {
        private val DEFAULT_TIMEOUT = 30.toDuration(DurationUnit.SECONDS)
    }

    private var timeoutJob: Job? = null
    private var aggregation: Aggregation = Aggregation(emptyList(), isComplete = false)

    private fun restartTimeout() {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(timeout)
            reset()
        }
    }

    private fun stopTimeout() {
        timeoutJob?.cancel()
        timeoutJob = null
    }

    @Throws(SegmentationException::class)
    fun addSegment(segment: Segment): Result {
        restartTimeout()

        val chunk = segment.toChunk()

        // A finished aggregation is never extended; the next segment after completion starts a new
        // one.
        aggregation = if (aggregation.isComplete) Aggregation(listOf(chunk), isComplete = false)
        else aggregation.copy(chunks = aggregation.chunks.addOverflowAdaptedChunk(chunk))

        try {
            aggregation.verifySingleFirstAndLastChunk()
        } catch (e: SegmentationException) {
            // Clear the aggregation and timer before rethrowing so the next segment starts fresh.
            reset()
            throw e
        }

        val isComplete = aggregation.isComplete()
        aggregation = aggregation.copy(isComplete = isComplete)

        if (isComplete) {
            // Cancel the timer; the completed aggregation is kept only so that the next segment
            // starts anew.
            stopTimeout()
            return Result.Complete(aggregation.toByteArray())
        }

        return Result.Incomplete
    }

    fun reset() {
        aggregation = Aggregation(emptyList(), isComplete = false)
        stopTimeout()
    }

    sealed interface Result {
        data class Complete(val data: UByteArray) : Result
        data object Incomplete : Result
    }
}

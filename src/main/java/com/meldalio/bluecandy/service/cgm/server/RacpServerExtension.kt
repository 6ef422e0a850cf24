/*
 * Serves record access control point requests for a continuous glucose monitoring server. A
 * callback first decides whether a request may proceed. Stored measurements are then picked from
 * memory by query and either replayed as notifications, counted, or, for an abort, the running
 * replay is cancelled. While a replay runs, regular emissions are paused. Every request gets a
 * response code value except a count request, which returns the number of matching records.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.bluecandy.service.cgm.measurement.compareTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

internal class RacpServerExtension(
    private val config: ContinuousGlucoseMonitoringServerApplication.Config,
    private val callbacks: ContinuousGlucoseMonitoringServerApplication.Callbacks,
    private val racpScope: ContinuousGlucoseMonitoringServerApplication.RacpScope,
    private val setSkipRegularEmissions: (skipRegularEmissions: Boolean) -> Unit,
    private val notifyCgmMeasurement: suspend (cgmMeasurement: CgmMeasurement) -> Unit
) {
    private var reportStoredRecordsJob: Job? = null

    /**
     * Filters on each record's time offset. For example, offsets 5, 10 and 15 with range 8..15
     * give [10, 15] and Success. Empty memory gives NoRecordsFound, and an unhandled query type
     * gives an empty list with OperatorNotSupported.
     */
    private fun getMeasurements(query: RacpQuery): Pair<List<CgmMeasurement>, RacpResponseCode> {
        val measurements = when (query) {
            is RacpQuery.AllRecords -> memory.pastMeasurements
            is RacpQuery.FirstRecord -> memory.pastMeasurements.firstOrNull()?.let { listOf(it) } ?: emptyList()
            is RacpQuery.LastRecord -> memory.pastMeasurements.lastOrNull()?.let { listOf(it) } ?: emptyList()
            is RacpQuery.GreaterThanOrEqualToSequenceNumber -> memory.pastMeasurements.filter { it.timeOffset >= TimeOffset(query.sequenceNumber) }
            is RacpQuery.WithinRangeOfSequenceNumbers ->
                memory.pastMeasurements.filter { it.timeOffset >= TimeOffset(query.sequenceNumberLowerBound) && it.timeOffset <= TimeOffset(query.sequenceNumberUpperBound) }
            else -> null
        }

        val responseCode = when {
            // Null comes only from the else branch.
            measurements == null -> RacpResponseCode.OperatorNotSupported
            measurements.isEmpty() -> RacpResponseCode.NoRecordsFound
            else -> RacpResponseCode.Success
        }

        return Pair(measurements ?: emptyList(), responseCode)
    }

    /**
     * Fetched from callbacks on every access, so each query sees the memory as it is at that
     * moment.
     */
    private val memory: ContinuousGlucoseMonitoringServerApplication.Memory
        get() = callbacks.getMemory()

    internal suspend fun getResponseFrom(value: RacpValue): RacpValue {
        // Any code other than Success short-circuits here, before memory is read.
        var responseCode = callbacks.onRacpRequest(racpScope, value)
        if (responseCode != RacpResponseCode.Success) return RacpValue.ResponseCode(
            value.opCode,
            responseCode
        )

        when (value) {
            is RacpValue.ReportStoredRecords -> {
                val (measurements, code) = getMeasurements(value.query)
                // Replaces the callback's Success. A replay with no matches still runs, with an
                // empty list.
                responseCode = code

                // Regular emissions are paused while the stored records are replayed
                setSkipRegularEmissions(true)
                // Built from the caller's context, so the replay runs as a child of the calling
                // coroutine.
                val deferred = CoroutineScope(coroutineContext).async {
                    measurements.forEach {
                        // The delay comes before every record, so three records at 100 ms take at
                        // least 300 ms.
                        delay(config.racpEmissionDelayMillis)
                        notifyCgmMeasurement(it)
                    }
                }
                // Kept so a later AbortOperation call can cancel this replay.
                reportStoredRecordsJob = deferred

                try {
                    deferred.await()
                } catch (e: Throwable) {
                    // An abort's cancellation also lands here, giving ProcedureNotCompleted.
                    responseCode = RacpResponseCode.ProcedureNotCompleted
                }
                // Reached after both completion and failure, so regular emissions always resume.
                setSkipRegularEmissions(false)
            }
            is RacpValue.ReportNumberOfStoredRecords -> {
                val (measurements, _) = getMeasurements(value.query)
                // The query's response code is dropped, so an unsupported operator counts as 0.
                return RacpValue.NumberOfStoredRecordsResponse(measurements.size.toUShort())
            }
            is RacpValue.AbortOperation -> {
                // Does nothing if no replay has started, yet the abort still reports Success.
                reportStoredRecordsJob?.cancel()
                responseCode = RacpResponseCode.Success
            }
            else -> responseCode = RacpResponseCode.OpCodeNotSupported
        }

        return RacpValue.ResponseCode(
            value.opCode,
            responseCode
        )
    }
}

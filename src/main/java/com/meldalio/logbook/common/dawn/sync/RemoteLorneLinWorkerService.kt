/*
 * Enqueues a one-time RemoteLorneLinWorker run. An optional time range is packed into the input
 * data as epoch milliseconds, under the two keys the worker reads back.
 */
package com.meldalio.logbook.common.dawn.sync

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quanoto.rmf.dawn.time.TimeRange

public class RemoteLorneLinWorkerService(
    private val workManager: WorkManager,
) {
    public fun triggerSync(inputTimeRange: TimeRange?) {
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(RemoteLorneLinWorker::class.java)
            .setInputData(
                workDataOf(
                    INPUT_TIME_RANGE_START_MILLIS to inputTimeRange?.start?.epochMilli,
                    INPUT_TIME_RANGE_END_MILLIS to inputTimeRange?.end?.epochMilli,
                ),
            )
            .build()
        // No unique work name is used, so each call adds a separate run and repeated triggers are
        // not merged.
        workManager.enqueue(workRequest)
    }

    public companion object {
        /**
         * These key strings are the only link between the writer here and the reader in the
         * worker, so both sides must use the same constants.
         */
        public const val INPUT_TIME_RANGE_START_MILLIS: String = "INPUT_TIME_RANGE_START_MILLIS"
        public const val INPUT_TIME_RANGE_END_MILLIS: String = "INPUT_TIME_RANGE_END_MILLIS"
    }
}

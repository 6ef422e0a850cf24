/*
 * Turns unreadable data points into integrity errors named with the unreadable name. Each error
 * uses the reason as its error type and has no data point type, and goes to the notifier.
 */
package com.meldalio.logbook.common.logentry.core.dawn.integrity

import com.meldalio.logbook.common.data.clustering.UnreadableDataPointReporter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import com.quanoto.rmf.dawn.datapoint.DataPointId

class DefaultUnreadableDataPointReporter(
    private val notifier: DawnIntegrityErrorNotifier,
) : UnreadableDataPointReporter {
    /**
     * Ids stay here for the life of the instance; the concurrent backing lets parallel callers
     * share one set.
     */
    private val reported = Collections.newSetFromMap<DataPointId>(ConcurrentHashMap())

    override fun report(dataPointId: DataPointId, reason: String) {
        // Each data point is reported only once.
        if (!reported.add(dataPointId)) return

        notifier.notify(
            DawnIntegrityError(
                errorType = reason,
                dataPointId = dataPointId.value.toString(),
                dataPointType = null,
                name = DawnIntegrityError.UNREADABLE_NAME,
            )
        )
    }
}

/*
 * Joins two streams of log entries, one from measurements and one from history events, into a
 * single stream. Each emission is turned into user feedback data, which may be null.
 */
package com.meldalio.logbook.common.funnels

import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.LogEntryToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.api.MeasurementToLogEntryFunnel
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DefaultLogEntryToUserFeedbackFunnel @Inject constructor(
    private val measurementToLogEntryFunnel: MeasurementToLogEntryFunnel,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val feedbackToUserMapper: FeedbackToUserMapper,
) : LogEntryToUserFeedbackFunnel {
    @FlowPreview
    override val feedbackToUserDataFlow: Flow<FeedbackToUserData?>
        get() {
            // flattenMerge collects both flows at the same time, so their emissions interleave in
            // arrival order. The merged flow ends only after both inner flows end. Each read of
            // this getter builds a new flow.
            val combinedFlow = flowOf(
                measurementToLogEntryFunnel.persistedLogEntriesFlow,
                historyEventToLogEntryFunnel.mergedLogEntriesFlow
            ).flattenMerge()

            // The mapper runs once for every emission from either source, so an update from one
            // funnel alone still produces fresh feedback.
            return combinedFlow.map { feedbackToUserMapper.mapToUserFeedback(it) }
        }
}

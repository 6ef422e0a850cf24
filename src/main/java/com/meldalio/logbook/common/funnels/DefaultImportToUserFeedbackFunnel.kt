/*
 * Turns measurement imports into a paced stream of user feedback, and picks the data source by
 * whether DAWN_DATA_SOURCE is in the enabled features. Each change of that flag switches to a
 * merge of the selector's imported-information flow and the matching funnel's merged entries flow.
 * Each import from that merge is mapped to a list of feedback items, which are emitted one by one.
 */
package com.meldalio.logbook.common.funnels

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.funnels.api.FeedbackToUserData
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.funnels.api.HistoryEventToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.ImportInfo
import com.meldalio.logbook.common.funnels.api.ImportToUserFeedbackFunnel
import com.meldalio.logbook.common.funnels.mapper.FeedbackToUserMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlin.time.Duration.Companion.seconds

internal class DefaultImportToUserFeedbackFunnel(
    private val funnelSelector: FunnelSelector,
    private val historyEventToLogEntryFunnel: HistoryEventToLogEntryFunnel,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val feedbackToUserMapper: FeedbackToUserMapper,
    enabledFeatureProvider: EnabledFeatureProvider,
) : ImportToUserFeedbackFunnel {

    /**
     * Only real changes of the flag restart the sources: flatMapLatest cancels the previous merge
     * when the flag flips, so imports from the old source stop reaching users.
     */
    override val feedbackToUserDataFlow: Flow<FeedbackToUserData> =
        enabledFeatureProvider.enabledFeatures.map { features ->
            features.contains(EnabledFeature.DAWN_DATA_SOURCE)
        }.distinctUntilChanged().flatMapLatest { useDawn ->
            if (useDawn) {
                // The explicit ImportInfo<*> type lets the two differently typed flows be merged
                // into one stream for the mapper.
                merge<ImportInfo<*>>(
                    funnelSelector.select(true),
                    historyEventToDawnFunnel.mergedDawnEntriesFlow,
                )
            } else {
                merge<ImportInfo<*>>(
                    funnelSelector.select(false),
                    historyEventToLogEntryFunnel.mergedLogEntriesFlow,
                )
            }
        }.flatMapConcat { importInfo ->
            feedbackToUserMapper.mapToUserFeedback(importInfo).asFlow()
        }.transform {
            // wait TIME_SPACING after each emitted feedback
            emit(it)
            // The flow is sequential, so this delay also holds back the next feedback item and the
            // upstream imports, keeping items at least two seconds apart.
            delay(TIME_SPACING)
        }

    companion object {
        private val TIME_SPACING = 2.seconds
    }
}

/*
 * Builds the graph for one activity session as a Flow that follows the pattern stored in the
 * repository. For each pattern emission, the code maps the pattern and finds the Activity
 * occurrence whose activityId matches sessionId. It then loads that occurrence's log entry to get
 * the activity type and duration. Finally, it builds graph data holding only this session's curve
 * and applies the selection for that single session. A missing pattern, occurrence or field makes
 * that emission null. flowOn moves the mapping, including the suspending log entry lookup, onto
 * the io dispatcher.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldValue
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternGraphData
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSession
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ActivityPatternSessionFormatter
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.ApplyActivityPatternSessionSelectionUseCase
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.BuildActivityPatternGraphDataUseCase
import com.meldalio.cgm.feature.pattern.android.detail.activitypattern.LoadActivitySessionCurveUseCase
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * loadSession reads exactly these two fields from the resolved entry and returns null when either
 * one is absent.
 */
private val ACTIVITY_FIELDS: List<LogEntryFieldRequest> = listOf(
    LogEntryFieldRequest.ActivityType,
    LogEntryFieldRequest.ActivityDuration,
)

/**
 * The activity pattern's graph for one session: only that session's curve and highlight, without
 * the session marker (the session detail loads its own markers).
 */
internal class GetActivitySessionGraphDataUseCase(
    private val patternRepository: PatternRepository,
    private val mapPattern: MapPatternUseCase,
    private val logEntryDataStore: LogEntryDataStore,
    private val sessionFormatter: ActivityPatternSessionFormatter,
    private val buildActivityPatternGraphData: BuildActivityPatternGraphDataUseCase,
    private val loadActivitySessionCurve: LoadActivitySessionCurveUseCase,
    private val applyActivityPatternSessionSelection: ApplyActivityPatternSessionSelectionUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null when the pattern, the session's occurrence or its type and duration are missing.
     */
    operator fun invoke(patternId: String, sessionId: String): Flow<ActivityPatternGraphData?> = patternRepository
        .getPattern(patternId)
        .map { pattern ->
            val mappedPattern = pattern?.let { mapPattern(it) } ?: return@map null
            // Only Activity occurrences are searched, and the first with a matching activityId
            // wins, so later duplicates are never used.
            val activity = pattern.occurrences.filterIsInstance<PatternOccurrence.Activity>()
                .firstOrNull { it.activityId == sessionId } ?: return@map null
            // This suspends inside map, so each new pattern emission queries the log entry store
            // again.
            val session = loadSession(activity) ?: return@map null
            // The curve map has one entry keyed by session.id, which equals activity.activityId,
            // so the built graph contains this session's curve alone.
            val graphMaterial = buildActivityPatternGraphData(
                mappedPattern,
                mapOf(session.id to loadActivitySessionCurve(mappedPattern, activity)),
            )
            // The selection list holds only this session.
            applyActivityPatternSessionSelection(graphMaterial, listOf(session), includeSessionMarker = false)
        }
        .flowOn(dispatcherProvider.io)

    private suspend fun loadSession(activity: PatternOccurrence.Activity): ActivityPatternSession? {
        // This waits for the first observation that is not Unresolved. If that observation is any
        // other non-Resolved state, the safe cast gives null and no session is built. If the flow
        // completes first, first throws.
        val observation = logEntryDataStore
            .observeEntry(listOf(activity.activityId), ACTIVITY_FIELDS, activity.timestamp)
            .first { it !is LogEntryObservation.Unresolved } as? LogEntryObservation.Resolved
            ?: return null
        val fields = observation.entry.fields
        // Only the first field of each kind is read. A missing field, value or content returns
        // null.
        val activityType = fields.filterIsInstance<LogEntryFieldValue.ActivityType>()
            .firstOrNull()?.value?.content ?: return null
        val duration = fields.filterIsInstance<LogEntryFieldValue.ActivityDuration>()
            .firstOrNull()?.value?.content ?: return null
        // The description is formatted from the occurrence's timestamp and the entry's duration.
        return ActivityPatternSession(
            id = activity.activityId,
            activityType = activityType,
            description = sessionFormatter.formatDescription(activity.timestamp, duration),
            duration = duration,
        )
    }
}

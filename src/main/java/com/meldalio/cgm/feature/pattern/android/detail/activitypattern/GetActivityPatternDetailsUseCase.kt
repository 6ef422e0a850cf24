/*
 * Builds the activity pattern detail model as a flow that follows the stored pattern, recomputing
 * it on the io dispatcher for each pattern the repository emits. The pattern is mapped for
 * display, and each activity occurrence becomes a session by reading its log entry. A glucose
 * curve is then loaded for each occurrence that produced a session, and graph material is built
 * from those curves. The selection use case derives the displayed graph data from that material
 * and the full session list, and both the material and the derived data are returned.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldRequest
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryFieldValue
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.feature.pattern.android.MapPatternUseCase
import com.meldalio.cgm.feature.pattern.core.repository.PatternRepository
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * These are the fields requested for each activity log entry, and loadSession drops the entry if
 * either one is absent.
 */
internal val ACTIVITY_FIELDS = listOf(
    LogEntryFieldRequest.ActivityType,
    LogEntryFieldRequest.ActivityDuration,
)

/**
 * The activity pattern with one session per activity occurrence whose log entry has a type and a
 * duration, the curve of each such session, and the graph for no session checked (all shown).
 */
internal class GetActivityPatternDetailsUseCase(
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
     * Emits null for a missing pattern or one that is not shown.
     */
    operator fun invoke(patternId: String): Flow<ActivityPatternDetails?> = patternRepository
        .getPattern(patternId)
        .map { pattern -> pattern?.let { loadDetails(it) } }
        .flowOn(dispatcherProvider.io)

    private suspend fun loadDetails(pattern: Pattern): ActivityPatternDetails? {
        // A pattern the mapper rejects ends the load with null, so no log entries or measurements
        // are read for it.
        val mappedPattern = mapPattern(pattern) ?: return null
        val activities = pattern.occurrences.filterIsInstance<PatternOccurrence.Activity>()
        // Sessions are loaded one after another in occurrence order, and occurrences whose log
        // entry yields no session are dropped.
        val sessions = activities.mapNotNull { loadSession(it) }
        val sessionIds = sessions.map { it.id }.toSet()
        // Curves are loaded only for occurrences that produced a session, so every curve key
        // matches a session id. If two occurrences share an activity id, associate keeps the curve
        // of the last one.
        val sessionCurves = activities
            .filter { it.activityId in sessionIds }
            .associate { it.activityId to loadActivitySessionCurve(mappedPattern, it) }
        // The material holds every session's curve, and the selection step below derives the
        // displayed graph from it together with the session list.
        val graphMaterial = buildActivityPatternGraphData(mappedPattern, sessionCurves)
        return ActivityPatternDetails(
            pattern = mappedPattern,
            sessions = sessions,
            graphData = applyActivityPatternSessionSelection(graphMaterial, sessions),
            graphMaterial = graphMaterial,
        )
    }

    /**
     * The first resolved observation of the activity's log entry; an entry that fails or lacks its
     * type or duration gives no session.
     */
    private suspend fun loadSession(activity: PatternOccurrence.Activity): ActivityPatternSession? {
        // This waits for the first emission that is not Unresolved, and any other non-Resolved
        // result fails the cast and returns null. If the flow completes without such an emission,
        // first throws NoSuchElementException.
        val observation = logEntryDataStore
            .observeEntry(listOf(activity.activityId), ACTIVITY_FIELDS, activity.timestamp)
            .first { it !is LogEntryObservation.Unresolved } as? LogEntryObservation.Resolved
            ?: return null
        val fields = observation.entry.fields
        // Only the first ActivityType and the first ActivityDuration values are read, and any
        // further values of the same kind are ignored.
        val activityType = fields.filterIsInstance<LogEntryFieldValue.ActivityType>()
            .firstOrNull()?.value?.content ?: return null
        val duration = fields.filterIsInstance<LogEntryFieldValue.ActivityDuration>()
            .firstOrNull()?.value?.content ?: return null
        // The formatter builds the description from the occurrence timestamp and the entry's
        // duration.
        return ActivityPatternSession(
            id = activity.activityId,
            activityType = activityType,
            description = sessionFormatter.formatDescription(activity.timestamp, duration),
            duration = duration,
        )
    }
}

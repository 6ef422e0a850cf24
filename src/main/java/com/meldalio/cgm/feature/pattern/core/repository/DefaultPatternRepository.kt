/*
 * Serves stored glucose, activity and nutrition patterns as flows and keeps them in sync with a
 * remote connector. Database entities are mapped to Pattern and split into current and past lists.
 * The current list is split again by whether its latest event ended within the last day, and each
 * public flow picks one side of these splits. A refresh fetches patterns modified since the newest
 * stored change and writes them to the database, which the flows then re-emit. Setting a reminder
 * reads the pattern back from the flows, turns it into a DTO, sends it, and refreshes on success.
 */
package com.meldalio.cgm.feature.pattern.core.repository

import com.meldalio.cgm.common.connector.pattern.api.OccurrenceDto
import com.meldalio.cgm.common.connector.pattern.api.PatternConnector
import com.meldalio.cgm.common.connector.pattern.api.PatternDto
import com.meldalio.cgm.common.connector.pattern.api.PatternInterval
import com.meldalio.cgm.common.connector.pattern.api.PatternMetaEntry
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderDto
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderException
import com.meldalio.cgm.common.connector.pattern.api.PatternReminderRequestBody
import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.common.connector.pattern.api.PatternStatus
import com.meldalio.cgm.common.pattern.api.db.PatternDaoProxy
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternMeta
import com.meldalio.cgm.feature.pattern.core.repository.data.PatternOccurrence
import com.meldalio.cgm.feature.pattern.core.repository.data.toPattern
import com.meldalio.cgm.feature.pattern.core.sorting.isCurrent
import com.meldalio.cgm.feature.pattern.core.sorting.latestEventEnd
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Reads go only through the DAO's flow, and writes go only through the connector followed by
 * insertOrUpdate.
 */
internal class DefaultPatternRepository internal constructor(
    private val patternConnector: PatternConnector,
    private val patternDaoProxy: PatternDaoProxy,
) : PatternRepository {

    // first: current patterns, second: past patterns
    private val patterns: Flow<Pair<List<Pattern>, List<Pattern>>> = patternDaoProxy
        .patterns
        .map { it.map { entity -> entity.toPattern() }.partition { pattern -> pattern.isCurrent() } }

    // first: current patterns whose latest event ended within the last 24h, second: the older ones
    private val currentPatterns = patterns
        .map { (currentPatterns, _) -> currentPatterns }
        .map {
            // The cutoff is taken inside map, so it is recomputed on each emission rather than
            // fixed when the class is built. For example, at 10:00 the cutoff is 10:00 the day
            // before, so a pattern whose latest event ended at 09:59 that day lands in the older
            // list.
            val since24hBefore = CurrentTime.getNowZonedDateTime()
                .minusDays(1)
                .toOffsetDateTime()
            // With >=, an event that ends exactly at the cutoff still counts as within the last
            // 24h.
            it.partition { pattern -> pattern.latestEventEnd >= since24hBefore }
        }

    /**
     * These are cold map chains, so the mapping and both partitions run separately for each
     * collector of each projection.
     */
    override val currentPatternsFromLast24h: Flow<List<Pattern>> = currentPatterns
        .map { (lastDayCurrentPatterns, _) -> lastDayCurrentPatterns }

    override val currentPatternsOlderThan24h = currentPatterns
        .map { (_, olderThan24hCurrentPatterns) -> olderThan24hCurrentPatterns }

    override val pastPatterns: Flow<List<Pattern>> = patterns
        .map { (_, pastPatterns) -> pastPatterns }

    /**
     * The current list is searched before the past list, so a uuid present in both resolves to the
     * current pattern. If neither list has it, the flow emits null.
     */
    override fun getPattern(uuid: String): Flow<Pattern?> {
        return patterns.map { (currentPattern, pastPatternsOfSameUuid) ->
            currentPattern.find { it.uuid == uuid }
                ?: pastPatternsOfSameUuid.find { it.uuid == uuid }
        }
    }

    /**
     * If nothing is stored yet, Instant.EPOCH asks the connector for every pattern.
     */
    override suspend fun refresh(): Boolean {
        val lastModification: Instant = patternDaoProxy.lastPatternModification()
            ?.toInstant()
            ?: Instant.EPOCH

        return refresh(lastModification)
    }

    override suspend fun setReminder(
        uuid: String,
        enabled: Boolean,
        scheduledTimestamp: OffsetDateTime?,
        repeatDays: PatternRepeatDays,
    ): Result<Unit> {
        // Takes the first database emission only, so later changes to the pattern are not seen
        // here.
        val dto = getPatternDto(uuid)

        return if (dto == null) {
            Log.logNonFatalCrash(
                "Pattern with id $uuid not found in database",
            )
            return Result.failure(
                PatternReminderException.PatternNotFound(),
            )
        } else {
            // `setReminder` carries the caller's on/off choice, while the DTO's `isFocused` flag is
            // always sent as true.
            val body = PatternReminderRequestBody(
                PatternReminderDto(
                    setReminder = enabled,
                    repeatDays = repeatDays,
                    // The built repository interface takes a nullable time; its caller
                    // (SetPatternReminderUseCase) always passes one, and the request needs it.
                    scheduledTimestamp = scheduledTimestamp!!,
                    isFocused = true,
                ),
            )
            // A refresh follows only a successful call, so the stored copy picks up the server's
            // state. The refresh's Boolean is ignored, and the connector's result is returned even
            // if that refresh fails.
            val result = patternConnector.setReminder(dto, body)
            if (!result.isFailure) {
                refresh()
            }
            result
        }
    }

    /**
     * fold turns the connector's Result into true or false. A failure is logged as non-fatal
     * instead of being thrown to the caller.
     */
    private suspend fun refresh(modifiedSince: Instant): Boolean {
        return patternConnector.getPatterns(modifiedSince)
            .fold(
                onSuccess = { dtos ->
                    patternDaoProxy.insertOrUpdate(dtos)
                    true
                },
                onFailure = { exception ->
                    Log.logNonFatalCrash(
                        "Pattern refresh failed (modifiedSince=$modifiedSince): $exception",
                    )
                    false
                },
            )
    }

    private suspend fun getPatternDto(
        uuid: String,
    ): PatternDto? {
        // first() suspends until the pattern flow emits once.
        return getPattern(uuid).first()?.toDto()
    }

    private fun Pattern.toDto(): PatternDto {
        // The arguments are positional, so their order must match PatternDto's constructor. The
        // status is fixed at UNCHANGED, and this timestamp and the literal true fill their slots
        // instead of values taken from the pattern.
        val now = CurrentTime.getNowZonedDateTime().toOffsetDateTime()

        return PatternDto(
            this.isActive,
            this.lastModified,
            this.patternStart,
            this.patternEnd,
            this.uuid,
            PatternStatus.UNCHANGED,
            now,
            this.code.value,
            this.periodName,
            this.periodStart,
            this.periodEnd,
            this.isReoccurring,
            this.upperTarget,
            this.lowerTarget,
            this.fastingUpperTarget,
            this.fastingCarbThreshold,
            this.mealCarbThreshold,
            true,
            this.isReminderSet,
            this.scheduledTimestamp,
            this.repeatDays,
            this.occurrences.map { it.toDto() },
            meta = this.meta.toDto(),
        )
    }

    /**
     * Each occurrence kind fills only its own fields: Glucose gives a date and its event
     * intervals, Activity a timestamp, activity id and TIR fluctuation, and Nutrition a timestamp
     * and tags.
     */
    private fun PatternOccurrence.toDto() = when (this) {
        is PatternOccurrence.Glucose -> OccurrenceDto(
            date = this.date,
            events = this.events.map { PatternInterval(it.start, it.end) },
        )

        is PatternOccurrence.Activity -> OccurrenceDto(
            timestamp = this.timestamp,
            activityId = this.activityId,
            tirFluctuation = this.tirFluctuation,
        )

        is PatternOccurrence.Nutrition -> OccurrenceDto(
            timestamp = this.timestamp,
            tags = this.tags,
        )
    }

    /**
     * A TimeInRange meta becomes two named JSON-primitive entries, baseline and fluctuation. A
     * missing meta becomes an empty list.
     */
    private fun PatternMeta?.toDto(): List<PatternMetaEntry> {
        return when (this) {
            is PatternMeta.TimeInRange ->
                listOf(
                    PatternMetaEntry(
                        "baseline",
                        JsonPrimitive(baseline),
                    ),
                    PatternMetaEntry(
                        "fluctuation",
                        JsonPrimitive(fluctuationAverage),
                    ),
                )

            null -> emptyList()
        }
    }
}

/*
 * Defines the pattern data source: a suspending refresh, flows of current and past patterns, a
 * flow looking up one pattern by UUID, and a reminder setter that reports the outcome as a Result.
 */
package com.meldalio.cgm.feature.pattern.core.repository

import com.meldalio.cgm.common.connector.pattern.api.PatternRepeatDays
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

interface PatternRepository {
    suspend fun refresh(): Boolean
    /**
     * Current patterns come as two separate flows, split at a 24-hour age boundary.
     */
    val currentPatternsFromLast24h: Flow<List<Pattern>>
    val currentPatternsOlderThan24h: Flow<List<Pattern>>
    val pastPatterns: Flow<List<Pattern>>
    fun getPattern(patternUuid: String): Flow<Pattern?>

    suspend fun setReminder(
        patternUuid: String,
        isActive: Boolean,
        scheduledTimestamp: OffsetDateTime?,
        repeatDays: PatternRepeatDays
    ): Result<Unit>
}

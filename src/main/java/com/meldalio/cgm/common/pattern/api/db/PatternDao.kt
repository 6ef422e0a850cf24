/*
 * Persists patterns from PatternDto lists into Room tables and reads them back as pattern rows
 * with their occurrences. Writing runs as one transaction: each pattern row goes in with REPLACE,
 * then the occurrences of its type go into the glucose, activity or nutrition table. The row ids
 * those occurrence inserts return become the foreign keys of event and tag rows. Reading observes
 * all patterns as a Flow, and the newest lastModified can be read on its own.
 */
package com.meldalio.cgm.common.pattern.api.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.meldalio.cgm.common.connector.pattern.api.PatternDto
import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.cgm.common.pattern.api.db.entities.ActivityOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.EventEntity
import com.meldalio.cgm.common.pattern.api.db.entities.GlucoseOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.NutritionOccurrenceEntity
import com.meldalio.cgm.common.pattern.api.db.entities.PatternEntity
import com.meldalio.cgm.common.pattern.api.db.entities.PatternWithOccurrences
import com.meldalio.cgm.common.pattern.api.db.entities.TagEntity
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Patterns with their occurrences. Writing a pattern replaces its row, and the occurrence tables'
 * foreign keys cascade that delete, so the pattern's occurrences are written afresh each time.
 */
@Dao
abstract class PatternDao {

    /**
     * Room reads the patterns and their related occurrence rows with separate queries; the
     * transaction keeps those reads consistent with each other, and the Flow emits again after the
     * observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM Pattern")
    abstract fun getPatterns(): Flow<List<PatternWithOccurrences>>

    /**
     * MAX over an empty table yields NULL, so this returns null when no pattern is stored.
     */
    @Query("SELECT MAX(lastModified) FROM Pattern")
    abstract suspend fun lastPatternModification(): OffsetDateTime?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertOrUpdate(entity: PatternEntity)

    /**
     * The returned Long is the new row id, which insertOrUpdate passes to EventEntity as
     * occurrenceId. With the default ABORT strategy a conflicting row throws and rolls back the
     * whole transaction.
     */
    @Insert
    abstract suspend fun insert(entity: GlucoseOccurrenceEntity): Long

    @Insert
    abstract suspend fun insert(entity: ActivityOccurrenceEntity): Long

    /**
     * Its row id links the TagEntity rows written right after it.
     */
    @Insert
    abstract suspend fun insert(entity: NutritionOccurrenceEntity): Long

    @Insert
    abstract suspend fun insert(entity: EventEntity)

    @Insert
    abstract suspend fun insert(entity: TagEntity)

    /**
     * Writes each pattern and the occurrences of its type: glucose occurrences by date with their
     * events, activity occurrences by time and activity, nutrition occurrences by time with their
     * tags. An occurrence without the fields its type needs is not written.
     */
    @Transaction
    open suspend fun insertOrUpdate(patterns: List<PatternDto>) {
        // Patterns go in in list order; if a uuid appears twice, the later entry replaces the
        // earlier row and, through the cascade, its occurrences.
        patterns.forEach { pattern ->
            insertOrUpdate(
                PatternEntity(
                    uuid = pattern.uuid,
                    isActive = pattern.isActive,
                    isReoccurring = pattern.isReoccurring,
                    lastModified = pattern.lastModified,
                    patternStart = pattern.patternStart,
                    patternEnd = pattern.patternEnd,
                    code = pattern.patternCode,
                    periodName = pattern.patternPeriod.name,
                    periodStart = pattern.patternPeriod.start,
                    periodEnd = pattern.patternPeriod.end,
                    upperTarget = pattern.upperTarget,
                    lowerTarget = pattern.lowerTarget,
                    fastingUpperTarget = pattern.fastingUpperTarget,
                    fastingCarbThreshold = pattern.fastingCarbThreshold,
                    mealCarbThreshold = pattern.mealCarbThreshold,
                    isReminderSet = pattern.isReminderSet,
                    scheduledTimestamp = pattern.scheduledTimestamp,
                    repeatDays = pattern.repeatDays,
                    metaJson = patternMetaJson.encodeToString(patternMetaSerializer, pattern.meta),
                )
            )
            // The type is taken from the code once per pattern, so all of a pattern's occurrences
            // go to one table.
            val patternType = PatternType.fromPatternCode(pattern.patternCode)
            pattern.occurrence.forEach { occurrence ->
                when (patternType) {
                    PatternType.GLUCOSE -> {
                        // return@forEach ends only this occurrence's lambda, so an incomplete
                        // occurrence is skipped and the loop goes on with the next one.
                        val date = occurrence.date ?: return@forEach
                        // The occurrence must be inserted before its events, because their
                        // occurrenceId is the id this call generates; an empty event list leaves
                        // the occurrence without events.
                        val occurrenceId = insert(GlucoseOccurrenceEntity(patternId = pattern.uuid, date = date))
                        occurrence.events.forEach { event ->
                            insert(EventEntity(occurrenceId = occurrenceId, start = event.start, end = event.end))
                        }
                    }

                    PatternType.ACTIVITY -> {
                        val timestamp = occurrence.timestamp ?: return@forEach
                        // Both timestamp and activityId are required; tirFluctuation is passed on
                        // as it is.
                        val activityId = occurrence.activityId ?: return@forEach
                        insert(
                            ActivityOccurrenceEntity(
                                patternId = pattern.uuid,
                                timestamp = timestamp,
                                activityId = activityId,
                                tirFluctuation = occurrence.tirFluctuation,
                            )
                        )
                    }

                    PatternType.NUTRITION -> {
                        val timestamp = occurrence.timestamp ?: return@forEach
                        val occurrenceId = insert(NutritionOccurrenceEntity(patternId = pattern.uuid, timestamp = timestamp))
                        occurrence.tags.forEach { tagId ->
                            insert(TagEntity(occurrenceId = occurrenceId, tagId = tagId))
                        }
                    }

                    // An unknown code keeps the pattern row just written but stores none of its
                    // occurrences.
                    PatternType.UNKNOWN -> Unit
                }
            }
        }
    }
}

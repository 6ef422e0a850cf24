/*
 * Room queries over dose rows, split by whether time is known: rows with null time count as
 * incomplete, the others as complete. Every list query sorts by the order column, not by sequence
 * number or time. Saving replaces any row with the same sequence_number, which also runs the
 * trigger again if the new row has order 0.
 */
package com.meldalio.logbook.feature.pen.lillytsb.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldalio.common.entity.insulin.InsulinCategory
import java.time.OffsetDateTime

@Dao
interface LillyTsbInsulinDoseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAll(doses: List<LillyTsbInsulinDose>)

    @Query("Select * from LillyTsbInsulinDose where sequence_number = :sequenceNumber")
    suspend fun findBySequenceNumber(sequenceNumber: Long): LillyTsbInsulinDose?

    @Query("Select * from LillyTsbInsulinDose where time is null order by `order`")
    suspend fun allIncompleteDoses(): List<LillyTsbInsulinDose>

    /**
     * fromId is exclusive: fromId 10 returns sequence numbers 11 and up.
     */
    @Query("Select * from LillyTsbInsulinDose where time is null AND sequence_number > :fromId order by `order`")
    suspend fun allIncompleteDosesFromId(fromId: Long): List<LillyTsbInsulinDose>

    /**
     * Unlike the queries below, this one ignores the insulin category.
     */
    @Query("Select * from LillyTsbInsulinDose where time is not null order by `order`")
    suspend fun allDoses(): List<LillyTsbInsulinDose>

    @Query("Select * from LillyTsbInsulinDose where time is not null AND insulin_actingType = :insulinCategory order by `order`")
    suspend fun allCompleteDoses(insulinCategory: InsulinCategory): List<LillyTsbInsulinDose>

    @Query("Select * from LillyTsbInsulinDose where time is not null AND insulin_actingType = :insulinCategory AND sequence_number > :fromId order by `order`")
    suspend fun allCompleteDosesFromId(
        insulinCategory: InsulinCategory,
        fromId: Long,
    ): List<LillyTsbInsulinDose>

    @Query("Select * from LillyTsbInsulinDose where time is not null AND time > :since AND insulin_actingType = :insulinCategory order by `order`")
    suspend fun allCompleteDosesSince(
        insulinCategory: InsulinCategory,
        since: OffsetDateTime,
    ): List<LillyTsbInsulinDose>

    /**
     * Finds the latest known time before the given moment, then returns the highest order among
     * rows timed at or after it. Example: order 1 at 8:00 and order 2 at 9:00, before 9:30, gives
     * 2. With no earlier timed row the subquery is NULL, nothing matches, and IFNULL returns 0.
     */
    @Query(
        """
        SELECT IFNULL(MAX(`order`), 0)
        FROM LillyTsbInsulinDose
        WHERE time >= (SELECT MAX(time) FROM LillyTsbInsulinDose WHERE time < :before AND time is not null)
    """
    )
    suspend fun lastDoseOrderWithKnownTimeBefore(before: OffsetDateTime): Long
}

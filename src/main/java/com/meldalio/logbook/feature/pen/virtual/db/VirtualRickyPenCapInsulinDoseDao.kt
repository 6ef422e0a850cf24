/*
 * Suspending Room queries over one pen's dose table. Most reads split rows by order, taking either
 * order above 0 or order equal to 0. Some also filter on insulin category, time or sequence
 * number.
 */
package com.meldalio.logbook.feature.pen.virtual.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.meldalio.common.entity.insulin.InsulinCategory
import java.time.OffsetDateTime

@Dao
interface VirtualRickyPenCapInsulinDoseDao {
    /**
     * Inserts rows with new keys and updates rows whose key already exists.
     */
    @Upsert
    suspend fun saveAll(doses: List<VirtualRickyPenCapInsulinDose>)

    @Query("SELECT * from VirtualRickyPenCapInsulinDose")
    suspend fun allDoses(): List<VirtualRickyPenCapInsulinDose>

    /**
     * Bounded by order, not by sequence number. With id 3 it returns rows with order 3 and above;
     * order-0 rows appear only when id is 0 or less.
     */
    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE `order` >= :id")
    suspend fun allDosesFromId(id: Long): List<VirtualRickyPenCapInsulinDose>

    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE `order` > 0 AND insulin_category = :category")
    suspend fun allCompleteDoses(category: InsulinCategory): List<VirtualRickyPenCapInsulinDose>

    /**
     * Returns null when no row matches. A row with a null time never passes the comparison.
     */
    @Query("SELECT max(`order`) from VirtualRickyPenCapInsulinDose WHERE (`order` > 0 and time < :time)")
    suspend fun lastDoseOrderWithKnownTimeBefore(time: OffsetDateTime): Long?

    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE `order` >= :id AND `order` > 0 AND insulin_category = :category")
    suspend fun allCompleteDosesFromId(category: InsulinCategory, id: Long): List<VirtualRickyPenCapInsulinDose>

    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE time >= :time and `order` > 0 AND insulin_category = :category")
    suspend fun allCompleteDosesSince(category: InsulinCategory, time: OffsetDateTime): List<VirtualRickyPenCapInsulinDose>

    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE `order` = 0")
    suspend fun allIncompleteDoses(): List<VirtualRickyPenCapInsulinDose>

    /**
     * Unlike the reads bounded by order, this one is bounded by sequence number.
     */
    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE `order` = 0 AND sequence_number >= :id")
    suspend fun allIncompleteDosesFromId(id: Long): List<VirtualRickyPenCapInsulinDose>

    /**
     * Returns null when no row has that sequence number.
     */
    @Query("SELECT * from VirtualRickyPenCapInsulinDose WHERE sequence_number = :sequenceNumber")
    suspend fun findBySequenceNumber(sequenceNumber: Long): VirtualRickyPenCapInsulinDose?
}

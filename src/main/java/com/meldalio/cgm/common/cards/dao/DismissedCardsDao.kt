/*
 * Room access to dismissed cards. The table's key is the card id alone, so dismissing a card
 * again, even for another physical sensor, replaces the earlier row; reads filter by physical
 * sensor.
 */
package com.meldalio.cgm.common.cards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.ui.components.cards.CardId
import kotlinx.coroutines.flow.Flow

@Dao
interface DismissedCardsDao {
    /**
     * Inserts a card into the table and replaces the
     * element if there's already an entry with the
     * same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(dismissedCard: DismissedCard)

    /**
     * Yields true only when the stored row for this card id belongs to the given sensor.
     */
    @Query("SELECT EXISTS(SELECT * FROM DismissedCard WHERE cardId = :cardId AND physicalCgmId = :physicalCgmId LIMIT 1)")
    suspend fun isDismissedByUser(physicalCgmId: PhysicalCgmId, cardId: CardId): Boolean

    /**
     * Room reruns this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM DismissedCard WHERE physicalCgmId = :physicalCgmId")
    fun dismissedCardsFlow(physicalCgmId: PhysicalCgmId): Flow<List<DismissedCard>>

    @Query("SELECT * FROM DismissedCard WHERE physicalCgmId = :physicalCgmId")
    suspend fun getDismissedCards(physicalCgmId: PhysicalCgmId): List<DismissedCard>

    @Query("SELECT * FROM DismissedCard WHERE physicalCgmId = :physicalCgmId AND cardId = :cardId")
    suspend fun getDismissedCard(physicalCgmId: PhysicalCgmId, cardId: CardId): DismissedCard?
}

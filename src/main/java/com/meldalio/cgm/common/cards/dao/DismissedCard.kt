package com.meldalio.cgm.common.cards.dao

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.ui.components.cards.CardId
import java.time.ZonedDateTime

/**
 * Data class used to represent a card that a user has actively clicked
 * 'dismiss' on in the UI.
 */
@Entity
data class DismissedCard(
        @PrimaryKey val cardId: CardId,
        val physicalCgmId: PhysicalCgmId,
        val trackingName: String?,
        val dismissedAt: ZonedDateTime,
        val payload: String?,
)

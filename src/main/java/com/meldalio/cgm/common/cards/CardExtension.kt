/*
 * Turns a card into a dismissal record for one physical sensor, stamped with the current time and
 * carrying the card's tracking title when it has one.
 */
package com.meldalio.cgm.common.cards

import com.meldalio.cgm.common.cards.dao.DismissedCard
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.cards.Card
import com.meldalio.ui.components.cards.TrackingMode
import com.meldalio.ui.components.cards.internal.CardData

fun Card.asDismissedCard(
    physicalCgmId: PhysicalCgmId,
    payload: String? = null,
): DismissedCard {
    return DismissedCard(
        cardId = this.id,
        physicalCgmId = physicalCgmId,
        trackingName = this.getTrackingTitle(),
        dismissedAt = CurrentTime.getNowZonedDateTime(),
        payload = payload,
    )
}

/**
 * Casts to CardData, so a Card of any other type throws ClassCastException; untracked cards give a
 * null title.
 */
private fun Card.getTrackingTitle() = when (val trackingMode = (this as CardData).trackingMode) {
    TrackingMode.NotTracked -> null
    is TrackingMode.Tracked -> trackingMode.title
}

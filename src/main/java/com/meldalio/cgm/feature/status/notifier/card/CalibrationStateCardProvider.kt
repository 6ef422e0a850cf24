/*
 * Keeps at most one card for one CGM in a StateFlow that starts empty. `post` replaces the current
 * card, `remove` resets it to null, and collectors of `cardFlow` receive each change in the order
 * of the calls.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class CalibrationStateCardProvider(cgmId: CgmId) : CgmCardProvider {
    // Stable name-based UUID per CGM
    override val id: UUID = UUID.nameUUIDFromBytes("CalibrationStateCardProvider${cgmId.uuid}".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

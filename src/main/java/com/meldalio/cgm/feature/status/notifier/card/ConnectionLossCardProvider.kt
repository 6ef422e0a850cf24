/*
 * Holds one card slot for one CGM: the latest posted card becomes the value of `cardFlow`, and
 * `remove` empties it.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class ConnectionLossCardProvider(cgmId: CgmId) : CgmCardProvider {
    // Stable name-based UUID per CGM
    override val id: UUID = UUID.nameUUIDFromBytes("ConnectionLossCardProvider${cgmId.uuid}".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        // StateFlow skips a value equal to the current one, so posting an equal card again does
        // not notify collectors.
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

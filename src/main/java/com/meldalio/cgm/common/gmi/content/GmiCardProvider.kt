/*
 * Holds at most one card for a single CGM in a StateFlow. post replaces the current card, remove
 * clears it back to null, and collectors of cardFlow see each change.
 */
package com.meldalio.cgm.common.gmi.content

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GmiCardProvider(cgmId: CgmId) : CgmCardProvider {

    // Stable id derived from the provider name and the CGM id
    override val id: UUID = UUID.nameUUIDFromBytes("GmiCardProvider${cgmId.uuid}".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    /**
     * This read-only view means only post and remove can change the value. Posting a card equal to
     * the current one emits nothing, because StateFlow skips equal values.
     */
    override val cardFlow = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

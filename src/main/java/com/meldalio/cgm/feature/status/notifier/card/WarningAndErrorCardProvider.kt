/*
 * Warning-and-error card holder for one CGM, without the DeviceOverviewCardProvider role of its
 * device-overview sibling; the card lives in one state flow that post fills and remove empties.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

internal class WarningAndErrorCardProvider(
    cgmId: CgmId,
) : CgmCardProvider {

    private val mutableCardFlow: MutableStateFlow<Card?> = MutableStateFlow(null)
    override val id: UUID = UUID.nameUUIDFromBytes(
        "WarningAndErrorCardProvider${cgmId.uuid}".toByteArray()
    )
    /**
     * Read-only view of mutableCardFlow, so outside callers cannot set a card directly.
     */
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

/*
 * Holds at most one device-overview card for a single CGM and publishes it as a read-only state
 * flow; post swaps in a new card, and remove resets the flow to null.
 */
package com.meldalio.cgm.feature.status.notifier.card

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.deviceoverview.DeviceOverviewCardProvider
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.UUID

class DeviceOverviewUnrecognisedCalibrationsCardProvider(
    cgmId: CgmId,
) : CgmCardProvider, DeviceOverviewCardProvider {

    private val mutableCardFlow: MutableStateFlow<Card?> = MutableStateFlow(null)
    /**
     * Name-based UUID built from this prefix plus the CGM's uuid, so rebuilding the provider for
     * the same CGM yields the same id.
     */
    override val id: UUID = UUID.nameUUIDFromBytes(
        "DeviceOverviewUnrecognisedCalibrationsCardProvider${cgmId.uuid}".toByteArray()
    )
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

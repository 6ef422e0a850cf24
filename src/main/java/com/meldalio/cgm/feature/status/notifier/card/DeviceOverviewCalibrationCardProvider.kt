/*
 * Offers one CGM's calibration card through both the CGM card provider and the device overview
 * provider interfaces. It stores the card in a single StateFlow slot that `post` overwrites and
 * `remove` sets to null.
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

class DeviceOverviewCalibrationCardProvider(cgmId: CgmId) : CgmCardProvider, DeviceOverviewCardProvider {
    // Stable name-based UUID per CGM
    override val id: UUID = UUID.nameUUIDFromBytes("DeviceOverviewCalibrationCardProvider${cgmId.uuid}".toByteArray())

    private val mutableCardFlow = MutableStateFlow<Card?>(null)
    override val cardFlow: StateFlow<Card?> = mutableCardFlow.asStateFlow()

    override fun post(card: Card) {
        mutableCardFlow.value = card
    }

    override fun remove() {
        mutableCardFlow.value = null
    }
}

package com.meldalio.pumpcontrol.product.pumpcontrol

import com.meldalio.architecture.navigation.location.LocationAttributeSet
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

/**
 * Factory for creating pump-aware [LocationAttributeSet]s.
 */
interface PumpAwareLocationAttributeFactory {

    /**
     * Creates pump-aware [LocationAttributeSet] for the given [PumpId].
     */
    fun createPumpAwareLocationAttributes(pumpId: PumpId): LocationAttributeSet
}

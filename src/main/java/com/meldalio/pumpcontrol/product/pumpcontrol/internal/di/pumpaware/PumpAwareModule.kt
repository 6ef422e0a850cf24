/*
 * Binds the pump id given at construction and supplies the matching PairedPump, which is fetched
 * from PairedPumpRepository by that id and marked with PumpAwareScope.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.pumprepository.PairedPumpRepository

class PumpAwareModule(
    private val pumpId: PumpId
) {
    @PumpAwareScope
    fun providesPairedPump(
        pairedPumpRepository: PairedPumpRepository
    ): PairedPump {
        return pairedPumpRepository.get(pumpId)
    }

    fun providesPumpId(): PumpId {
        return pumpId
    }
}

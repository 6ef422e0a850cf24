/*
 * Implements ShowPumpManualUseCase by forwarding each suspending invoke to
 * PumpControl.displayUsersManual, leaving any ManualRenderException to the caller.
 */
package com.meldalio.logbook.integration.pump

import com.meldalio.logbook.common.pump.api.ShowPumpManualUseCase
import com.meldalio.pumpcontrol.feature.regulatoryinfo.ManualRenderException
import com.meldalio.pumpcontrol.product.pumpcontrol.PumpControl

class DefaultShowPumpManualUseCase(
    private val pumpControl: PumpControl,
) : ShowPumpManualUseCase {
    @Throws(ManualRenderException::class)
    override suspend operator fun invoke() {
        pumpControl.displayUsersManual()
    }
}

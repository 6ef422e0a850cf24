/*
 * Use case that shows the pump manual and can fail with ManualRenderException.
 */
package com.meldalio.logbook.common.pump.api

import com.meldalio.pumpcontrol.feature.regulatoryinfo.ManualRenderException

interface ShowPumpManualUseCase {
    @Throws(ManualRenderException::class)
    suspend operator fun invoke()
}

/*
 * Implements ShowCgmManualUseCase by passing each invoke straight to
 * CgmGroundControl.displayUsersManual, so any ManualRenderException reaches the caller.
 */
package com.meldalio.logbook.integration.cgm

import com.meldalio.cgm.common.cgmmanualshare.ManualRenderException
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.api.ShowCgmManualUseCase

class DefaultShowCgmManualUseCase(
    private val cgmGroundControl: CgmGroundControl
) : ShowCgmManualUseCase {

    /**
     * The annotation only declares the exception for Java callers; Kotlin callers are not forced
     * to catch it.
     */
    @Throws(ManualRenderException::class)
    override suspend fun invoke() {
        cgmGroundControl.displayUsersManual()
    }
}

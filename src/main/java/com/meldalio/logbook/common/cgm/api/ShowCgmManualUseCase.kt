/*
 * Suspending single-method contract for showing the CGM manual; it may throw
 * ManualRenderException.
 */
package com.meldalio.logbook.common.cgm.api

import com.meldalio.cgm.common.cgmmanualshare.ManualRenderException

fun interface ShowCgmManualUseCase {
    @Throws(ManualRenderException::class)
    suspend operator fun invoke()
}

/*
 * Reports whether the welcome page should be shown, which is exactly when CGM control usage is
 * enabled for the imported confidence device model.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceDeviceModel

internal class ShouldShowWelcomePageUseCase(
    private val cgmControlUsage: CgmControlUsage
) {

    operator fun invoke(): Boolean =
        cgmControlUsage.isEnabledFor(
            RocheConfidenceDeviceModel
        )
}

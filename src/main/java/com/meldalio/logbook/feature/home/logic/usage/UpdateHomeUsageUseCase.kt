/*
 * Decides whether to auto-enable or disable the unified home screen after a sensor change, and
 * shows the offboarding dialog when it disables.
 */
package com.meldalio.logbook.feature.home.logic.usage

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import javax.inject.Inject

class UpdateHomeUsageUseCase @Inject constructor(
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val cgmOffboardingDialogProvider: CgmOffboardingDialogProvider
) {

    operator fun invoke() {
        // canAutoEnable takes precedence; the disable branch is checked only when it is false, and
        // if neither holds nothing changes.
        if(unifiedHomeScreenUsage.canAutoEnable) {
            unifiedHomeScreenUsage.enableIfPossible()
        } else if(unifiedHomeScreenUsage.isUnifiedHomeScreenAndCgmFeatureEnabled) {
            disableUnifiedHomeScreenAndNotifyUser()
        }
    }

    private fun disableUnifiedHomeScreenAndNotifyUser() {
        unifiedHomeScreenUsage.disable()
        // The dialog is shown only after disable has been called.
        cgmOffboardingDialogProvider.show()
    }
}

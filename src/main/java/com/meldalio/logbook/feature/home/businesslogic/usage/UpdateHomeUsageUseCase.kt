/*
 * Reconciles home screen usage. It auto-enables the unified home screen when possible; otherwise
 * it turns the screen off and shows the CGM offboarding dialog if the screen is on through the
 * UNIFIED_HOMESCREEN feature.
 */
package com.meldalio.logbook.feature.home.businesslogic.usage

import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import javax.inject.Inject

class UpdateHomeUsageUseCase @Inject constructor(
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val cgmOffboardingDialogProvider: CgmOffboardingDialogProvider,
) {

    /**
     * Order matters: when canAutoEnable is true, the disable branch is never checked.
     */
    operator fun invoke() = when {
        unifiedHomeScreenUsage.canAutoEnable -> {
            unifiedHomeScreenUsage.enableIfPossible()
        }

        unifiedHomeScreenUsage.isUnifiedHomeScreenAndUnifiedHomeScreenFeatureEnabled -> {
            disableUnifiedHomeScreenAndNotifyUser()
        }

        else -> Unit
    }

    private fun disableUnifiedHomeScreenAndNotifyUser() {
        unifiedHomeScreenUsage.disable()
        cgmOffboardingDialogProvider.show()
    }
}

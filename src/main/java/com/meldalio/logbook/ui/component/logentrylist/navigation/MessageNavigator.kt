/*
 * Declares two navigation callbacks for warnings: a manual time warning, and a multi-device
 * account warning that is handed a PediatricMitigationStore.
 */
package com.meldalio.logbook.ui.component.logentrylist.navigation

import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore

interface MessageNavigator {
    fun navigateToManualTimeWarning()
    fun navigateToMultiDeviceAccountWarning(
        pediatricMitigationStore: PediatricMitigationStore,
    )
}

/*
 * Implements MessageNavigator by building each warning from the application context and showing it
 * right away through createAndShow. Every call builds a new message. The class keeps no state
 * besides the Application.
 */
package com.meldalio.logbook.feature.home.ui.navigation

import android.app.Application
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.feature.home.ui.navigation.warnings.createManualTimeWarning
import com.meldalio.logbook.feature.home.ui.navigation.warnings.createMultiDeviceAccountWarning
import com.meldalio.logbook.ui.component.logentrylist.navigation.MessageNavigator
import com.meldalio.ui.components.messageview.android.createAndShow

class AndroidMessageNavigator(
    private val application: Application,
) : MessageNavigator {

    override fun navigateToManualTimeWarning() {
        createManualTimeWarning(application).createAndShow()
    }

    /**
     * The store is passed through to the warning builder on each call and is not kept by this
     * class.
     */
    override fun navigateToMultiDeviceAccountWarning(
        pediatricMitigationStore: PediatricMitigationStore,
    ) {
        createMultiDeviceAccountWarning(application, pediatricMitigationStore)
            .createAndShow()
    }
}

/*
 * Shows in-app warning messages: each call builds its warning from the application context through
 * an extension function and displays it at once. No state is kept between calls.
 */
package com.meldalio.logbook.features.home.ui.navigation

import android.app.Application

import com.meldalio.logbook.features.home.ui.navigation.warnings.createCgmOfflineWarning
import com.meldalio.logbook.features.home.ui.navigation.warnings.createManualTimeWarning
import com.meldalio.ui.components.messageview.android.show

import javax.inject.Inject

class AndroidMessageNavigator @Inject constructor(
    private val application: Application,
) : MessageNavigator {

    override fun navigateToNoInternetWarning() {
        application.createCgmOfflineWarning().show()
    }

    override fun navigateToManualTimeWarning() {
        application.createManualTimeWarning().show()
    }
}

/*
 * Registers a listener that turns each reported navigation-root back-press fault into a non-fatal
 * crash log entry; the assignment replaces any listener set earlier.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.android.root.NavigationRootOnBackPressedFault
import com.meldalio.monitoring.log.Log

fun initNavigationRootOnBackPressedFaultMonitoring() {
    NavigationRootOnBackPressedFault.faultInfoListener = { faultInfo ->
        Log.logNonFatalCrash(NavigationRootOnBackPressedFaultException(faultInfo))
    }
}

/*
 * Declares navigation to the three warning screens; the multi-device warning also receives the
 * usage detector.
 */
package com.meldalio.logbook.feature.home.ui.navigation

import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector

interface MessageNavigator {
    fun navigateToManualTimeWarning()
    fun navigateToNoInternetWarning()
    fun navigateToMultiDeviceAccountWarning(multiDeviceUsageDetector: MultiDeviceUsageDetector)
}

/*
 * Declares a single-method contract through which an implementation is handed a
 * HealthConnectTestSectionFragment.
 */
package com.meldalio.logbook.feature.healthconnect.testsection

import com.meldalio.logbook.feature.healthconnect.testsection.ui.HealthConnectTestSectionFragment

interface HealthConnectInjector {

    fun inject(fragment: HealthConnectTestSectionFragment)
}

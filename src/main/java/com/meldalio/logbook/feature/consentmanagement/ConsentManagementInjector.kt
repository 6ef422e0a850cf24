package com.meldalio.logbook.feature.consentmanagement

/**
 * Fills the dependencies of the given ConsentManagementFragment instance.
 */
interface ConsentManagementInjector {
    fun inject(consentManagementFragment: ConsentManagementFragment)
}

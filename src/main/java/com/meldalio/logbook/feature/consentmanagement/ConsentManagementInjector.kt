package com.meldalio.logbook.feature.consentmanagement

/**
 * Fills the dependencies of the given ConsentManagementFragment or ConsentManagementActivity
 * instance.
 */
interface ConsentManagementInjector {
    fun inject(consentManagementFragment: ConsentManagementFragment)

    fun inject(consentManagementActivity: ConsentManagementActivity)
}

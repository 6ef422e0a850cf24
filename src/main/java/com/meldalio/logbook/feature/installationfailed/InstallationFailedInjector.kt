/*
 * Declares the hook through which an InstallationFailedFragment receives its dependencies.
 */
package com.meldalio.logbook.feature.installationfailed

interface InstallationFailedInjector {
    fun inject(fragment: InstallationFailedFragment)
}

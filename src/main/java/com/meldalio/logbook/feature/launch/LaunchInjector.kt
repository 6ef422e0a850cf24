/*
 * Declares the hook for injecting dependencies into a launch fragment.
 */
package com.meldalio.logbook.feature.launch

interface LaunchInjector {
    fun inject(fragment: LaunchFragment)
}

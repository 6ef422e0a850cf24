/*
 * Declares the single call that injects into the settings overview fragment.
 */
package com.meldalio.cgm.feature.settings.overview

interface CgmSettingsOverviewInjector {

    fun inject(fragment: CgmSettingsOverviewFragment)
}

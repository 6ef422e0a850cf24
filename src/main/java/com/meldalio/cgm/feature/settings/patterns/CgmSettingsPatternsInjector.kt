/*
 * Contract through which CgmSettingsPatternsFragment receives its injected dependencies.
 */
package com.meldalio.cgm.feature.settings.patterns

interface CgmSettingsPatternsInjector {
    fun inject(fragment: CgmSettingsPatternsFragment)
}

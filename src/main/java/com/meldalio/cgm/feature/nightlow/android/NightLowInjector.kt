package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment

/**
 * Supplies dependencies to the night low result fragment.
 */
interface NightLowInjector {
    // Results screen
    fun inject(fragment: NightLowResultFragment)
}

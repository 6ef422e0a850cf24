package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment

/**
 * Supplies dependencies to the night low result and enable error fragments.
 */
interface NightLowInjector {
    // Results screen
    fun inject(fragment: NightLowResultFragment)

    // Enable error screen
    fun inject(fragment: NightLowEnableErrorFragment)
}

/*
 * Declares inject overloads for the night low enable flow and enable success fragments; the
 * argument's static type picks the overload.
 */
package com.meldalio.cgm.feature.nightlow.android

import com.meldalio.cgm.feature.nightlow.android.enable.flow.NightLowEnableFlowFragment
import com.meldalio.cgm.feature.nightlow.android.enable.success.NightLowEnableSuccessFragment

interface NightLowOnboardingInjector {
    // Enable
    fun inject(fragment: NightLowEnableFlowFragment)
    fun inject(fragment: NightLowEnableSuccessFragment)
}

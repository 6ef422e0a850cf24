/*
 * Declares the injection entry points for this feature's fragments, with one overload per fragment
 * type, so the static type of the fragment passed in selects which inject method is called at
 * compile time.
 */
package com.meldalio.cgm.feature.nightlowforecast.android

import com.meldalio.cgm.feature.nightlowforecast.android.enable.error.NightLowForecastEnableErrorFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.NightLowForecastEnableFlowFragment
import com.meldalio.cgm.feature.nightlowforecast.android.enable.success.NightLowForecastEnableSuccessFragment
import com.meldalio.cgm.feature.nightlowforecast.android.result.NightLowForecastResultFragment

interface NightLowForecastInjector {

    fun inject(fragment: NightLowForecastResultFragment)

    fun inject(fragment: NightLowForecastEnableFlowFragment)

    fun inject(fragment: NightLowForecastEnableSuccessFragment)

    fun inject(fragment: NightLowForecastEnableErrorFragment)
}

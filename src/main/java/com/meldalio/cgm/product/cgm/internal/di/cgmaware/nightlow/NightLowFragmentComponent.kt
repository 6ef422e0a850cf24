/*
 * Fragment-scoped component acting as the NightLowInjector, injecting the night-low result and
 * enable-error fragments; its scoped bindings live as long as the component instance.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.nightlow.android.NightLowInjector
import com.meldalio.cgm.feature.nightlow.android.enable.error.NightLowEnableErrorFragment
import com.meldalio.cgm.feature.nightlow.android.result.NightLowResultFragment

@FragmentScope
interface NightLowFragmentComponent : NightLowInjector {

    override fun inject(enableSuccessFragment: NightLowResultFragment)

    override fun inject(fragment: NightLowEnableErrorFragment)

}

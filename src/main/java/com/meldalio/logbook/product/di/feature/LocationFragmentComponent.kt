/*
 * Fills EditLocationFragment's dependencies under FragmentScope, so the location feature can be
 * injected through the LocationFragmentInjector contract.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.location.EditLocationFragment
import com.meldalio.logbook.feature.location.LocationFragmentInjector

@FragmentScope
interface LocationFragmentComponent : LocationFragmentInjector {

    override fun inject(fragment: EditLocationFragment)
}

/*
 * Declares the fragment-scoped component that injects GmiDetailScreenFragment, which it must do to
 * fulfil GmiInjector.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment
import com.meldalio.cgm.feature.gmi.content.GmiInjector

@FragmentScope
interface GmiFragmentComponent : GmiInjector {

    override fun inject(fragment: GmiDetailScreenFragment)
}

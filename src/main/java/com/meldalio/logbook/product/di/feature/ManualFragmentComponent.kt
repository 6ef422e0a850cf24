/*
 * Declares a fragment-scoped interface that carries ManualInjector's inject contract for
 * ManualsFragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.manual.ManualInjector
import com.meldalio.logbook.feature.manual.ManualsFragment

@FragmentScope
interface ManualFragmentComponent : ManualInjector {
    /**
     * Restates the inherited signature unchanged, so implementers still supply it.
     */
    override fun inject(fragment: ManualsFragment)
}

/*
 * Fragment-scoped component that fulfils DndWarningInjector by injecting a DndWarningFragment;
 * DndComponent.newFragmentComponent returns instances of it.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.dnd

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.cgm.feature.dnd.DndWarningFragment
import com.meldalio.cgm.feature.dnd.DndWarningInjector

@FragmentScope
interface DndWarningFragmentComponent : DndWarningInjector {
    override fun inject(fragment: DndWarningFragment)
}

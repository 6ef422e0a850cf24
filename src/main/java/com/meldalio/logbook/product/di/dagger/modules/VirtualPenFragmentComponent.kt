/*
 * Each newFragmentComponent() call yields a fresh component. Bindings marked @FragmentScope exist
 * once within it, using the ViewModelModule instance passed in.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.virtual.di.VirtualPenFragmentInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface VirtualPenFragmentComponent : VirtualPenFragmentInjector

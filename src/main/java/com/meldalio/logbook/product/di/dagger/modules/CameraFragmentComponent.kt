/*
 * Fragment-scoped subcomponent that installs ViewModelModule; its injection methods come from
 * CameraInjector, and fragment-scoped bindings are shared within each component instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.camera.CameraInjector
import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface CameraFragmentComponent : CameraInjector

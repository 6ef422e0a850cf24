/*
 * Parent subcomponent with a single factory method that builds the camera fragment component
 * around a given ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface CameraComponent {
    fun newFragmentComponent(module: ViewModelModule): CameraFragmentComponent
}

/*
 * A Dagger subcomponent that creates LaunchFragmentComponent children, taking the ViewModelModule
 * instance each child installs.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface LaunchComponent {

    fun newFragmentComponent(module: ViewModelModule): LaunchFragmentComponent
}

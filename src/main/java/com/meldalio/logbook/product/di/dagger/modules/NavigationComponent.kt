/*
 * Parent for navigation that creates the fragment child component from a ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface NavigationComponent {

    fun newFragmentComponent(
        module: ViewModelModule,
    ): NavigationFragmentComponent
}

/*
 * Creates the home screen's two sibling children: a view component, and a fragment component from
 * a supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.home

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface HomeComponent {

    fun newViewComponent(): HomeViewComponent

    fun newFragmentComponent(
        module: ViewModelModule
    ): HomeFragmentComponent
}

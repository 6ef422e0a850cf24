/*
 * Dagger subcomponent whose only method creates an IntroFragmentComponent from a supplied
 * ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface IntroComponent {

    fun newFragmentComponent(module: ViewModelModule): IntroFragmentComponent
}

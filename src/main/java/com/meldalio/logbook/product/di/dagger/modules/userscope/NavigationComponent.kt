/*
 * Exposes one factory for the navigation fragment subcomponent, taking a ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface NavigationComponent {
    fun newFragmentComponent(
        module: ViewModelModule,
    ): NavigationFragmentComponent
}

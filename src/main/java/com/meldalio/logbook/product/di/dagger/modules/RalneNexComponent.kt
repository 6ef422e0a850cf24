/*
 * Parent for the RalneNex screens: each factory call creates a new activity or fragment child,
 * each with its own caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface RalneNexComponent {

    fun newActivityComponent(
        module: ViewModelModule
    ): RalneNexActivityComponent

    fun newFragmentComponent(
        module: ViewModelModule
    ): RalneNexFragmentComponent
}

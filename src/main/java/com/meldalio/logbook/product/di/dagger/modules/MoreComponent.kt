/*
 * Subcomponent that creates a MoreFragmentComponent per call, installing the ViewModelModule
 * instance supplied by the caller.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface MoreComponent {
    fun newFragmentComponent(module: ViewModelModule): MoreFragmentComponent
}

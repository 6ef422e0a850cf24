/*
 * Dagger subcomponent that creates coaching activity and fragment subcomponents, each built from a
 * ViewModelModule instance the caller supplies.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface CoachingComponent {
    fun newActivityComponent(module: ViewModelModule): CoachingActivityComponent
    fun newFragmentComponent(module: ViewModelModule): CoachingFragmentComponent
}

/*
 * Dagger subcomponent for the pen UI that creates its activity child and, from a caller-built
 * ViewModelModule, its fragment child.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent
interface PenUiComponent {
 fun newActivityComponent(): PenUiActivityComponent
 fun newFragmentComponent(module: ViewModelModule): GenericPenUiFragmentComponent
}

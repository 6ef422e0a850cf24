/*
 * A fragment-scoped Dagger subcomponent that installs ViewModelModule and exposes the injection
 * methods inherited from GenericPenUiFragmentInjector for the generic pen UI.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.pen.generic.ui.di.GenericPenUiFragmentInjector
import dagger.Subcomponent

@Subcomponent(
    modules = [ViewModelModule::class]
)
@FragmentScope
interface GenericPenUiFragmentComponent : GenericPenUiFragmentInjector

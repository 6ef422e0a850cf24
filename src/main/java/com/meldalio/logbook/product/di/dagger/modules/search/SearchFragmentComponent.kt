/*
 * Defines a fragment-scoped Dagger subcomponent that installs ViewModelModule and takes on
 * whatever injection methods SearchInjector declares.
 */
package com.meldalio.logbook.product.di.dagger.modules.search

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.search.di.SearchInjector
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface SearchFragmentComponent : SearchInjector

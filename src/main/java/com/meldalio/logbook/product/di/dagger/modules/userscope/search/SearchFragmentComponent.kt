/*
 * Fragment-scoped Dagger subcomponent that implements SearchInjector's injection methods, using
 * the ViewModelModule passed to newFragmentComponent plus the bindings inherited from its parents.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.search.di.SearchInjector

import dagger.Subcomponent

@Subcomponent(modules = [ViewModelModule::class])
@FragmentScope
interface SearchFragmentComponent : SearchInjector

/*
 * Fragment-scoped subcomponent that injects the search screen and its two filter fragments. It
 * combines SearchFragmentModule with the ViewModelModule passed in through SearchFeatureComponent.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.search.di.SearchInjector
import com.meldalio.logbook.feature.search.ui.SearchFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchFilterFragment
import com.meldalio.logbook.feature.search.ui.filter.SearchNestedFilterFragment
import dagger.Subcomponent

/**
 * Each call to newFragmentComponent creates a separate FragmentScope, so scoped bindings are
 * shared only within one component instance.
 */
@FragmentScope
@Subcomponent(
    modules = [
        SearchFragmentModule::class,
        ViewModelModule::class
    ]
)
/**
 * Feature code asks for injection through the SearchInjector type, not through this component.
 */
interface SearchFragmentComponent : SearchInjector {
    override fun inject(fragment: SearchFragment)

    override fun inject(fragment: SearchFilterFragment)

    override fun inject(fragment: SearchNestedFilterFragment)
}

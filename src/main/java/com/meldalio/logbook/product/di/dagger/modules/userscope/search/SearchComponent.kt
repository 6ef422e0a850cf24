/*
 * Search subcomponent with no modules; it exists to create fragment subcomponents that inherit its
 * bindings.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope.search

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

import dagger.Subcomponent

@Subcomponent(modules = [])
interface SearchComponent {
    fun newFragmentComponent(module: ViewModelModule): SearchFragmentComponent
}

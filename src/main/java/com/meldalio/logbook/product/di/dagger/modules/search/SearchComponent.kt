/*
 * Declares a Dagger subcomponent whose only factory method builds the fragment-level search
 * component.
 */
package com.meldalio.logbook.product.di.dagger.modules.search

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SearchComponent {

    fun newFragmentComponent(module: ViewModelModule): SearchFragmentComponent
}

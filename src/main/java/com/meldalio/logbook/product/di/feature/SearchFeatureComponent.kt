/*
 * Feature-level subcomponent for search. Its single factory method takes the ViewModelModule
 * instance and creates the SearchFragmentComponent that injects the search fragments.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SearchFeatureComponent {

    /**
     * Creates the [SearchFragmentComponent].
     *
     * @return the [SearchFragmentComponent].
     */
    fun newFragmentComponent(
        module: ViewModelModule
    ): SearchFragmentComponent
}

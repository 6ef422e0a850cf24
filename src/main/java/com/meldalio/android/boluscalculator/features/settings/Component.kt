/*
 * Dagger subcomponent whose only job is creating a FragmentComponent from a caller-built
 * ViewModelModule.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface Component {
    fun newFragmentComponent(module: ViewModelModule): FragmentComponent
}

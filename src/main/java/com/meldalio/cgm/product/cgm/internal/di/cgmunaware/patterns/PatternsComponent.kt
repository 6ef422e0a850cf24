/*
 * Exposes the compose feature component and builds a new fragment component from each supplied
 * ViewModelModule.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.patterns

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface PatternsComponent {
    val patternsComposeFeatureComponent: PatternsComposeFeatureComponent

    fun newFragmentComponent(viewModelModule: ViewModelModule): PatternsFragmentComponent
}

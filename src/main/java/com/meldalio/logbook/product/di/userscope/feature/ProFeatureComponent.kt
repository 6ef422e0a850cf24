/*
 * Dagger subcomponent for the pro feature. Each call builds a fresh activity-level or
 * fragment-level child component from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ProFeatureComponent {
    fun newActivityComponent(module: ViewModelModule): ProFeatureActivityComponent
    fun newFragmentComponent(module: ViewModelModule): ProFeatureFragmentComponent
}

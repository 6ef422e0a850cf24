/*
 * Creates the force-update fragment component from a given ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ForceUpdateFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): ForceUpdateFragmentComponent
}

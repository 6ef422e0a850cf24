/*
 * Feature entry point that creates the insulin-split component, which takes a ViewModelModule
 * argument.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface InsulinSplitFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): InsulinSplitFragmentComponent
}

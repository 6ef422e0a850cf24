/*
 * Entry point for the order feature. It provides a fragment component built from a ViewModelModule
 * and an activity component that takes no arguments.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface AccuChekOrderFeatureComponent {
    fun newFragmentComponent(
        module: ViewModelModule,
    ): AccuChekOrderFragmentComponent

    fun newActivityComponent(): AccuChekOrderActivityComponent
}

/*
 * Factory that builds the status fragment's component from the ViewModelModule passed in.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface AppStatusFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): AppStatusFragmentComponent
}

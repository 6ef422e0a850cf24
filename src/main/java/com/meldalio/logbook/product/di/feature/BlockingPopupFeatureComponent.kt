/*
 * Single factory method that creates the blocking popup's activity component from a
 * ViewModelModule supplied by the caller.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface BlockingPopupFeatureComponent {

    fun newActivityComponent(
        module: ViewModelModule,
    ): BlockingPopupActivityComponent
}

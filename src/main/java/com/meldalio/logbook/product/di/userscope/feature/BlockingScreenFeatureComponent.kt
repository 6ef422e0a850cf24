/*
 * Creates the blocking screen activity component from a ViewModelModule supplied by the caller.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface BlockingScreenFeatureComponent {
    fun newActivityComponent(module: ViewModelModule): BlockingScreenActivityComponent
}

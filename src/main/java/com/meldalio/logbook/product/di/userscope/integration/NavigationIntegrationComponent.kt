/*
 * Creates one NavigationFragmentComponent per call, each from the ViewModelModule instance passed
 * in.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface NavigationIntegrationComponent {
    fun newFragmentComponent(module: ViewModelModule): NavigationFragmentComponent
}

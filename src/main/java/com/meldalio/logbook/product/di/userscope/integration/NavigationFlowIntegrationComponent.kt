/*
 * Creates navigation-flow child components: an activity component with no arguments, or a fragment
 * component from a ViewModelModule.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface NavigationFlowIntegrationComponent {
    fun newActivityComponent(): NavigationFlowActivityComponent
    fun newFragmentComponent(module: ViewModelModule): NavigationFlowFragmentComponent
}

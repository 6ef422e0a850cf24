/*
 * Entry points for new pen UI activity components and for fragment components built with a
 * supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface PenIntegrationComponent {
    fun newActivityComponent(): PenUiActivityComponent
    fun newFragmentComponent(viewModelModule: ViewModelModule): GenericPenUiFragmentComponent
}

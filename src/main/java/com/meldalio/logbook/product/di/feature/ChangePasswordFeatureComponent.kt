package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ChangePasswordFeatureComponent {
    /**
     * Returns the component injecting MeldaLioChangePasswordFragment, built with the given module.
     */
    fun newFragmentComponent(module: ViewModelModule): ChangePasswordFragmentComponent
}

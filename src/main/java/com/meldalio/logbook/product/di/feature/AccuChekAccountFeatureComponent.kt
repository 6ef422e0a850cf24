/*
 * Single-method factory that turns a ViewModelModule into the fragment-scoped component injecting
 * the account authentication fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

fun interface AccuChekAccountFeatureComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): AccuChekAccountFragmentComponent
}

/*
 * Hands out the coaching subcomponents, one for activities and one for fragments, each built from
 * a supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface CoachFeatureComponent {

    fun newActivityComponent(module: ViewModelModule): CoachingActivityComponent
    fun newFragmentComponent(module: ViewModelModule): CoachingFragmentComponent
}

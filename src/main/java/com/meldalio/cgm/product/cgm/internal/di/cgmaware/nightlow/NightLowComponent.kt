/*
 * Makes night-low fragment components, each bound to one fragment's view models.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface NightLowComponent {

    fun newFragmentComponent(viewModelModule: ViewModelModule): NightLowFragmentComponent
}

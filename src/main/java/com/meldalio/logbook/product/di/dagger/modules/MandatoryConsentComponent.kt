/*
 * Dagger subcomponent whose only method creates a MandatoryConsentFragmentComponent, taking the
 * ViewModelModule that the child installs.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface MandatoryConsentComponent {

    fun newFragmentComponent(module: ViewModelModule): MandatoryConsentFragmentComponent
}

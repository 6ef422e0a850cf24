/*
 * Feature-level subcomponent for the single consent dialog. Its one factory method takes a
 * ViewModelModule and produces the SingleConsentDialogFragmentComponent that injects the dialog
 * fragment.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SingleConsentDialogFeatureComponent {

    /**
     * Creates the [SingleConsentDialogFragmentComponent].
     *
     * @return the [SingleConsentDialogFragmentComponent].
     */
    fun newFragmentComponent(
        module: ViewModelModule
    ): SingleConsentDialogFragmentComponent
}

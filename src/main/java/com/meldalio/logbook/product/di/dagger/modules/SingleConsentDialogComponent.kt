/*
 * Dagger subcomponent that only creates fragment-scoped SingleConsentDialog children, each from a
 * supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SingleConsentDialogComponent {

    fun newFragmentComponent(
        module: ViewModelModule
    ): SingleConsentDialogFragmentComponent
}

/*
 * Subcomponent that creates the fragment-scoped consent dialog child, requiring the caller to
 * supply the ViewModelModule instance.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface SingleConsentDialogComponent {

    fun newFragmentComponent(module: ViewModelModule): SingleConsentDialogFragmentComponent
}

/*
 * Parent for NFC enabling. Each newFragmentComponent call returns a new fragment-scoped child.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface EnableNfcFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): EnableNfcFragmentComponent
}

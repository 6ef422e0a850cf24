/*
 * Feature entry point that builds the installation-failed fragment component from a
 * ViewModelModule the caller supplies.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface InstallationFailedFeatureComponent {
    fun newFragmentComponent(module: ViewModelModule): InstallationFailedFragmentComponent
}

/*
 * Builds the basal settings activity and fragment components, each from a ViewModelModule supplied
 * by the caller.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface BasalSettingsFeatureComponent {
    fun newActivityComponent(module: ViewModelModule): BasalSettingsActivityComponent

    fun newFragmentComponent(module: ViewModelModule): BasalSettingsFragmentComponent
}

/*
 * Creates a fragment-scoped settings flow component for one ViewModelModule.
 */
package com.meldalio.android.boluscalculator.di

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface Component {
    fun newBolusSettingsFlowComponent(
        module: ViewModelModule,
    ): BolusSettingsFlowComponent
}

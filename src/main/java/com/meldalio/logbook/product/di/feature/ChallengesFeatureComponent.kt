/*
 * Factory that builds, from a ViewModelModule, the single fragment component shared by the
 * challenge list, detail and locked screens.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule

interface ChallengesFeatureComponent {
    fun newFragmentComponent(
        module: ViewModelModule,
    ): ChallengesFragmentComponent
}

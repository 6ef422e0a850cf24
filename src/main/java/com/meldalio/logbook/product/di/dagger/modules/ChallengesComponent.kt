/*
 * Creates the challenges fragment component, using the ViewModelModule instance that the caller
 * passes in.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface ChallengesComponent {
    fun newFragmentComponent(module: ViewModelModule): ChallengesFragmentComponent
}

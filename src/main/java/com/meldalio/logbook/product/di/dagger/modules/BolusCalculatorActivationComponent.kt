/*
 * Dagger subcomponent whose one factory method builds the bolus calculator activation component
 * from a caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface BolusCalculatorActivationComponent {

    fun newActivityComponent(
        module: ViewModelModule
    ): BolusCalculatorActivationActivityComponent
}

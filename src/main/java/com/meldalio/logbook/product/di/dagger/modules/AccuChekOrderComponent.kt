/*
 * Parent subcomponent for ordering screens. It creates an activity component without arguments and
 * a fragment component that needs a ViewModelModule instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface AccuChekOrderComponent {

    /**
     * No module argument is passed here, so Dagger has to create the activity component's
     * ViewModelModule itself.
     */
    fun newActivityComponent(): AccuChekOrderActivityComponent

    fun newFragmentComponent(
        module: ViewModelModule
    ): AccuChekOrderFragmentComponent
}

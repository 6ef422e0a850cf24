package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

/**
 * Parent of both the fragment and activity components; each factory call returns a new instance.
 */
@Subcomponent
interface VirtualPenFeatureComponent {
    /**
     * Creates the [VirtualPenFragmentComponent].
     *
     * @return the [VirtualPenFragmentComponent].
     */
    fun newFragmentComponent(
        module: ViewModelModule
    ): VirtualPenFragmentComponent


    /**
     * Creates the [VirtualPenActivityComponent].
     *
     * @return the [VirtualPenActivityComponent].
     */
    fun newActivityComponent(): VirtualPenActivityComponent
}

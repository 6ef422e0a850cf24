/*
 * Creates the feedback activity and fragment children, each from its own ViewModelModule. The two
 * sibling children keep separate scoped instances.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface FeedbackFeatureComponent {
    fun newActivityComponent(module: ViewModelModule): FeedbackActivityComponent
    fun newFragmentComponent(module: ViewModelModule): FeedbackFragmentComponent
}

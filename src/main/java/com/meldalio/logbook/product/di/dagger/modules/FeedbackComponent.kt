/*
 * A Dagger subcomponent whose only method creates a FeedbackActivityComponent from a
 * caller-supplied ViewModelModule.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import dagger.Subcomponent

@Subcomponent
interface FeedbackComponent {
    fun newActivityComponent(viewModelModule: ViewModelModule): FeedbackActivityComponent
}

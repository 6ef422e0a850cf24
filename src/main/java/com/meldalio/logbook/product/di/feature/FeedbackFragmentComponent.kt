/*
 * Fragment-scoped injector that fills SupportFragment's @Inject members through
 * FeedbackFragmentInjector. FeedbackFeatureComponent builds it separately from the feedback
 * activity component.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.feedback.FeedbackFragmentInjector
import com.meldalio.logbook.feature.feedback.ui.SupportFragment
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface FeedbackFragmentComponent : FeedbackFragmentInjector {
    override fun inject(fragment: SupportFragment)
}

/*
 * Injects the support and the support-and-feedback activities through FeedbackActivityInjector. It
 * carries FragmentScope, so scoped objects are cached per instance of this component, whichever
 * activity it injects.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.feature.feedback.FeedbackActivityInjector
import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity
import dagger.Subcomponent

@FragmentScope
@Subcomponent(modules = [ViewModelModule::class])
interface FeedbackActivityComponent : FeedbackActivityInjector {
    override fun inject(activity: AskSupportActivity)

    override fun inject(activity: SupportAndFeedbackActivity)
}

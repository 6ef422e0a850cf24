/*
 * Injects the two coaching activities, CoachInfoActivity and ComposeMessageActivity, under
 * FragmentScope to meet CoachingActivityInjector. CoachFeatureComponent.newActivityComponent
 * creates it.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.coaching.CoachInfoActivity
import com.meldalio.logbook.feature.coaching.CoachingActivityInjector
import com.meldalio.logbook.feature.coaching.ComposeMessageActivity

@FragmentScope
interface CoachingActivityComponent : CoachingActivityInjector {

    override fun inject(activity: CoachInfoActivity)

    override fun inject(activity: ComposeMessageActivity)
}

/*
 * Field injection entry points for ComposeMessageActivity and CoachInfoActivity, one overload for
 * each.
 */
package com.meldalio.logbook.feature.coaching

interface CoachingActivityInjector {

    fun inject(activity: ComposeMessageActivity)

    fun inject(activity: CoachInfoActivity)
}

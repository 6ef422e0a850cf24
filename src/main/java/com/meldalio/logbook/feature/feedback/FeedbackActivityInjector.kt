/*
 * Injects dependencies into the two feedback activities, with one overload for each activity type.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity

interface FeedbackActivityInjector {

    fun inject(activity: AskSupportActivity)
    fun inject(activity: SupportAndFeedbackActivity)
}

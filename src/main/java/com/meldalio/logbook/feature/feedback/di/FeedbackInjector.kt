/*
 * Declares inject overloads for the two feedback activities; Kotlin picks the overload from the
 * argument's static type.
 */
package com.meldalio.logbook.feature.feedback.di

import com.meldalio.logbook.feature.feedback.ui.AskSupportActivity
import com.meldalio.logbook.feature.feedback.ui.SupportAndFeedbackActivity

interface FeedbackInjector {
    fun inject(activity: SupportAndFeedbackActivity)
    fun inject(activity: AskSupportActivity)
}

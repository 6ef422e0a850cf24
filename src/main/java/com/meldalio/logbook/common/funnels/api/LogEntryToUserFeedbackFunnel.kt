/*
 * Declares a single flow property that emits FeedbackToUserData values to collectors.
 */
package com.meldalio.logbook.common.funnels.api

import kotlinx.coroutines.flow.Flow

interface LogEntryToUserFeedbackFunnel {
    val feedbackToUserDataFlow: Flow<FeedbackToUserData>
}

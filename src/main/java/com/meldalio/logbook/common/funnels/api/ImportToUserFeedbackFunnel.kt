package com.meldalio.logbook.common.funnels.api

import kotlinx.coroutines.flow.Flow

/**
 * Each value is the feedback for one import, as DefaultImportToUserFeedbackFunnel emits it.
 */
interface ImportToUserFeedbackFunnel {
    val feedbackToUserDataFlow: Flow<FeedbackToUserData>
}

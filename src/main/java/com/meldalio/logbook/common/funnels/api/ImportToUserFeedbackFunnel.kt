package com.meldalio.logbook.common.funnels.api

import kotlinx.coroutines.flow.Flow

/**
 * Its only member is star-projected, so callers cannot rely on the element type.
 */
interface ImportToUserFeedbackFunnel {
    val feedbackToUserDataFlow: Flow<*>
}

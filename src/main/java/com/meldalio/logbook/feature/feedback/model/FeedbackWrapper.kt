/*
 * Nests a Feedback under a single feedback property when serialized.
 */
package com.meldalio.logbook.feature.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackWrapper(
    val feedback: Feedback
)

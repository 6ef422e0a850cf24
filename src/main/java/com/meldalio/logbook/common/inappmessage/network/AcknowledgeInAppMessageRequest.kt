/*
 * Carries the acknowledged message id and a timestamp, written as a whole number of epoch seconds.
 */
package com.meldalio.logbook.common.inappmessage.network

import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
data class AcknowledgeInAppMessageRequest(
    val id: String,
    @Serializable(with = InstantAsEpochMillisConverter::class)
    val timestamp: Instant
)

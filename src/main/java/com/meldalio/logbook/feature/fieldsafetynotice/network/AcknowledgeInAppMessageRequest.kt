/*
 * Serializable body naming the acknowledged message id and a numeric timestamp.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.network

import kotlinx.serialization.Serializable

@Serializable
data class AcknowledgeInAppMessageRequest(
    val id: String,
    val timestamp: Long
)

/*
 * Serializable wrapper whose vigilance field carries the pending message list.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.network

import kotlinx.serialization.Serializable

@Serializable
data class PendingInAppMessagesResponse(
    val vigilance: List<VigilanceInAppMessage>
)

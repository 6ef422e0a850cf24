/*
 * Holds pending vigilance and marketing in-app messages; an absent key decodes as an empty list.
 */
package com.meldalio.logbook.common.inappmessage.network

import kotlinx.serialization.Serializable

@Serializable
data class PendingInAppMessagesResponse(
    val vigilance: List<VigilanceInAppMessage> = emptyList(),
    val marketing: List<MarketingInAppMessage> = emptyList(),
)

/*
 * Serializable record of coaching state; every property has a default, so absent fields decode to
 * UNKNOWN, nulls or an empty list.
 */
package com.meldalio.logbook.common.coach

import kotlinx.serialization.Serializable

@Serializable
public data class CoachingStatus(
    val status: Status = Status.UNKNOWN,
    val activeCoachUserId: String? = null,
    val activeConversationId: String? = null,
    val coachHistory: List<String> = emptyList(),
) {
    @Serializable
    public enum class Status {
        UNLOCKED,
        CANCELED,
        UNKNOWN,
    }
}

/*
 * Serializable conversation record whose equality, hash and text form depend on its id alone.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.Serializable

@Serializable
public data class ApiConversation(
    val id: String = "",
    val createdAt: Long = 0,
    val title: String? = null,
    val creatorUserId: String? = null,
    val participants: List<ApiConversationParticipant> = emptyList(),
) {
    /**
     * Two instances with the same id but a different title or participants still count as equal,
     * so a set keeps only one.
     */
    override fun equals(other: Any?): Boolean {
        return other is ApiConversation && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "Conversation{id=$id}"
}

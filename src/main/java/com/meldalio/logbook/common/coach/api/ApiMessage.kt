/*
 * Models one chat message for kotlinx.serialization; ordering follows createdAt, but equality and
 * hashing use only id, so order and equality can disagree.
 */
package com.meldalio.logbook.common.coach.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Suppress("SerialVersionUIDInSerializableClass")
data class ApiMessage(
    val id: String = "?",
    val createdAt: Long = 0,
    val type: String? = null,
    val contentType: String? = null,
    val content: String = "",
    val statuses: List<ApiMessageStatus>? = null,
    val status: ApiMessageStatus? = null,
    val attributes: List<ApiMessageAttribute>? = null,
    val userId: String? = null,

    @Transient
    val conversationId: String? = null,

    ) : Comparable<ApiMessage> {

    /**
     * A smaller createdAt sorts first.
     */
    override operator fun compareTo(other: ApiMessage): Int {
        return this.createdAt.compareTo(other.createdAt)
    }

    /**
     * Messages that share an id are equal even when their content or status differ, so hash sets
     * and maps keep one message per id.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ApiMessage) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Message{" +
            "id=" + id
    }
}

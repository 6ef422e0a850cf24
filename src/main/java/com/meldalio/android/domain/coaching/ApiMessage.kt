package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Representation of an API message.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApiMessage : Comparable<ApiMessage> {

    /**
     * Attachments.
     */
    var attachments : List<ApiMessageAttachment>? = null


    /**
     * Message attributes.
     */
    var attributes : List<ApiMessageAttribute>? = null


    /**
     * Content type.
     */
    var contentType : String? = null


    /**
     * Conversation id. Ignored by JSON (de)serialization.
     */
    @JsonIgnore
    var conversationId : String? = null


    /**
     * Creation date.
     */
    var createdAt : Long = 0


    /**
     * ID.
     */
    var id : String? = null


    /**
     * Message status.
     */
    var status : ApiMessageStatus? = null


    /**
     * Message statuses.
     */
    var statuses : List<ApiMessageStatus>? = null


    /**
     * Type.
     */
    var type : String? = null


    /**
     * Username.
     */
    var username : String? = null


    /**
     * Message content.
     */
    var content : String = ""


    /**
     * Equality by id.
     */
    override fun hashCode(): Int {
        // Every message without an id hashes to 0 and equals every other id-less one, since null
        // == null.
        return id?.hashCode() ?: 0
    }


    /**
     * Equality by id.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ApiMessage) && id == other.id
    }


    /**
     * Readable string for debugging.
     */
    override fun toString(): String {
        return String.format("Message{id=%s}", id)
    }


    /**
     * Orders messages by creation date.
     */
    override fun compareTo(other: ApiMessage) : Int {
        // Orders by createdAt only, e.g. 100 vs 200 gives -1. Messages with equal timestamps
        // compare as 0 even when their ids differ, so a sorted set keeps just one of them.
        return if (createdAt < other.createdAt) {
            -1
        } else if (createdAt == other.createdAt) {
            0
        } else {
            1
        }
    }

}

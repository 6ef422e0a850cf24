package com.meldalio.android.domain.coaching

/**
 * Conversation.
 */
class ApiConversation {

    /**
     * Creation date.
     */
    var createdAt : Long = 0


    /**
     * Creator user id.
     */
    var creatorUsername : String? = null


    /**
     * Conversation title.
     */
    var title : String? = null


    /**
     * ID.
     */
    var id : String = ""


    /**
     * Participants.
     */
    var participants : List<ApiConversationParticipant> = emptyList()


    /**
     * Equality by id.
     */
    override fun hashCode() : Int {
        // Hashes only the id, matching equals; an id left unset is the empty string.
        return id.hashCode()
    }


    /**
     * Equality by id.
     */
    override fun equals(other: Any?): Boolean {
        // Two conversations with the same id are equal even if their titles or participants
        // differ.
        return (other is ApiConversation) && id == other.id
    }


    /**
     * Readable string for debugging.
     */
    override fun toString(): String {
        return String.format("Conversation{id=%s}", id)
    }

}

package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Conversation participant.
 */
class ApiConversationParticipant {

    /**
     * Confirmation date.
     */
    var confirmedAt : Long? = null


    /**
     * First name.
     */
    var firstName : String? = null


    /**
     * Joining date.
     */
    var joinedAt : Long = 0


    /**
     * Last name.
     */
    var lastName : String? = null


    /**
     * User id.
     */
    @JsonProperty("username")
    var userId : String = ""


    /**
     * Invited by user id.
     */
    var invitedByUsername : String = ""

}

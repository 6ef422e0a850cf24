package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Coaching status from the server.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApiCoachingStatus {

    /**
     * Status.
     */
    var status : Status = Status.UNKNOWN

    /**
     * Status of coach.
     */
    enum class Status(val value : String) {

        /**
         * Each constant's value repeats its own name, so a renamed constant needs its value
         * changed too.
         */
        UNLOCKED("UNLOCKED"),

        /**
         * UNKNOWN is the default when no status has been set.
         */
        CANCELED("CANCELED"),

        /** Default status. */
        UNKNOWN("UNKNOWN")
    }


    /**
     * This user's assigned coach.
     */
    var activeCoachUserId : String? = null


    /**
     * ID of the currently active chat conversation.
     */
    var activeConversationId : String? = null


    /**
     * Coach history.
     */
    var coachHistory : List<String> = emptyList()

}

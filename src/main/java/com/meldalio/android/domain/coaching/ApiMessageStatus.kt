package com.meldalio.android.domain.coaching

/**
 * Message status.
 */
class ApiMessageStatus {

    /**
     * Unread.
     */
    var unread : Boolean = false

}

/*
 * Wraps a user identifier string in a data class that compares by value.
 */
package com.meldalio.logbook.common.user.userscope

data class UserId(val value: String) {

    companion object {

        fun from(value: String): UserId {
            return UserId(value)
        }

        fun fromNullable(value: String?): UserId? = value?.let { from(it) }
    }
}

/*
 * Models whether a session token is usable, giving each state the string under which it is
 * serialized. Invalid groups the three non-usable states, and fromStateSerializedName maps a
 * stored name back to its object.
 */
package com.meldalio.logbook.common.user.usersession.token

/**
 * State of a session token, together with the name under which it is serialized.
 */

sealed class TokenState(val serializedName: String) {
    data object Valid : TokenState(VALID_SERIALIZED_NAME)

    /**
     * Sealing Invalid apart from Valid lets APIs such as invalidateSession accept only the three
     * non-usable states.
     */
    sealed class Invalid(serializedName: String) : TokenState(serializedName) {
        data object DefaultInvalidation : Invalid(DEFAULT_INVALID_SERIALIZED_NAME)
        data object PasswordExpiredInvalidation : Invalid(PASSWORD_EXPIRED_SERIALIZED_NAME)
        data object ConsentRequired : Invalid(MANDATORY_CONSENTS_UNSIGNED_SERIALIZED_NAME)
    }

    companion object {
        /**
         * A null name maps to Valid, and any name outside the four constants throws
         * IllegalArgumentException; for example "valid" gives Valid and "expired" throws.
         */
        fun fromStateSerializedName(stateSerializedName: String?): TokenState =
            when (stateSerializedName) {
                MANDATORY_CONSENTS_UNSIGNED_SERIALIZED_NAME -> Invalid.ConsentRequired
                PASSWORD_EXPIRED_SERIALIZED_NAME -> Invalid.PasswordExpiredInvalidation
                DEFAULT_INVALID_SERIALIZED_NAME -> Invalid.DefaultInvalidation
                VALID_SERIALIZED_NAME, null -> Valid
                else -> throw IllegalArgumentException("Illegal stateSerializedName: state can't be mapped to any TokenState")
            }

        const val DEFAULT_INVALID_SERIALIZED_NAME = "default_invalid"
        const val PASSWORD_EXPIRED_SERIALIZED_NAME = "password_expired"
        const val MANDATORY_CONSENTS_UNSIGNED_SERIALIZED_NAME = "mandatory_consents_unsigned"
        const val VALID_SERIALIZED_NAME = "valid"
    }
}

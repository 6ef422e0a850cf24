package com.meldalio.logbook.common.user.usersession.token

import com.meldalio.logbook.common.user.usersession.token.TokenState.Invalid.DefaultInvalidation
import com.meldalio.logbook.common.user.usersession.token.TokenState.Invalid.PasswordExpiredInvalidation
import com.meldalio.logbook.common.user.usersession.token.TokenState.Valid

/**
 * If no state is given, it is computed from the token value: a blank value is invalid, any other is valid.
 *
 * The secondary constructor computes the state from the serialized token state name via [TokenState.fromStateSerializedName].
 * If a null serialized value is provided for the token state, the state is derived from the value of the token
 * via [getStateFromToken].
 */

data class SessionToken(
    val value: String,
    val state: TokenState = if (value.isBlank()) DefaultInvalidation else Valid,
) {
    /**
     * A non-null name that matches no state throws IllegalArgumentException instead of falling
     * back to the token value. Null is handled here rather than passed on, because
     * fromStateSerializedName would map null to Valid.
     */
    constructor(
        token: String,
        stateSerializedName: String?,
    ) : this(
        value = token,
        state = stateSerializedName?.let { TokenState.fromStateSerializedName(it) } ?: getStateFromToken(token),
    )

    /**
     * Masks the token value so printing or logging a SessionToken shows only the state.
     */
    override fun toString(): String = "SessionToken(value=###, state=$state)"

    companion object {
        const val INVALIDATED_PREFIX = "invalidated_"
        const val PASSWORD_EXPIRED_SUFFIX = "_password_expired"

        /**
         * Examples: " " gives DefaultInvalidation, "invalidated_x_password_expired" gives
         * PasswordExpiredInvalidation, "invalidated_x" gives DefaultInvalidation,
         * "x_password_expired" gives Valid. The suffix counts only after the prefix.
         */
        private fun getStateFromToken(token: String): TokenState = when {
            token.isBlank() -> DefaultInvalidation
            token.startsWith(INVALIDATED_PREFIX) -> {
                when {
                    token.endsWith(PASSWORD_EXPIRED_SUFFIX) -> PasswordExpiredInvalidation
                    else -> DefaultInvalidation
                }
            }

            else -> Valid
        }
    }
}

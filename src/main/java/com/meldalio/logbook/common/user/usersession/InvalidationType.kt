/*
 * Enumerates two session invalidation reasons: invalid token and expired password.
 */
package com.meldalio.logbook.common.user.usersession

enum class InvalidationType {
    TOKEN_INVALID,
    PASSWORD_EXPIRED,
}

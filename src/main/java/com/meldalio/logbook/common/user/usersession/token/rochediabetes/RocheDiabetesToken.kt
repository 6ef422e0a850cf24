/*
 * Holds a token string together with its refresh token string.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes

data class RocheDiabetesToken(
    val token: String,
    val refreshToken: String,
)

/*
 * Builds Authorization header values from either user credentials or a token.
 */
package com.meldalio.logbook.common.network.factory

interface MeldaLioAuthorizationHeaderValueGenerator {
    fun createFromCredentials(userName: String, password: String): String
    fun createFromToken(token: String): String
}

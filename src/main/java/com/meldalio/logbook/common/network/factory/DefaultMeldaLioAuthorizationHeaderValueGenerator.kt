/*
 * Builds HTTP Basic Authorization header values, either from a user name and password or from a
 * token sent as the password under a fixed placeholder user name.
 */
package com.meldalio.logbook.common.network.factory

import android.util.Base64
import java.nio.charset.Charset

class DefaultMeldaLioAuthorizationHeaderValueGenerator : MeldaLioAuthorizationHeaderValueGenerator {
    companion object {
        const val BASIC_AUTH_PREFIX = "Basic "
        const val DEFAULT_TOKEN_USERNAME_VALUE = "x"
    }

    override fun createFromCredentials(userName: String, password: String): String {
        // Example: user a and password b give "a:b", which encodes to "YTpi" and yields "Basic
        // YTpi"; NO_WRAP keeps the Base64 on one line with no trailing newline.
        val authString = "$userName:$password"
        val authEncodedBytes = Base64.encodeToString(
            authString.toByteArray(Charset.defaultCharset()),
            Base64.NO_WRAP
        )
        return "$BASIC_AUTH_PREFIX$authEncodedBytes"
    }

    /**
     * The token becomes the password and "x" the user name.
     */
    override fun createFromToken(token: String): String =
        createFromCredentials(DEFAULT_TOKEN_USERNAME_VALUE, token)
}

/*
 * Wraps a handshake identifier string and rejects, at construction, any value that is not 1 to 100
 * ASCII letters, digits, underscores or hyphens; create() builds one from a random UUID.
 */
package com.meldalio.bluecandy.service.acs.crypto.handshake

import java.util.UUID

@JvmInline
value class AlsHandshakeId(val value: String) {

    init {
        require(format.matches(value)) {
            "Invalid AlsHandshakeId: $value. " +
                    "Must be 1-100 characters long and contain only letters, digits, underscores, or hyphens."
        }
    }

    companion object {

        private val format = Regex("""^[a-zA-Z0-9_-]{1,100}$""")

        fun create(): AlsHandshakeId {
            // A UUID string is 36 hex digits and hyphens, so it always passes the format check.
            val value = UUID.randomUUID().toString()
            return AlsHandshakeId(value)
        }
    }
}

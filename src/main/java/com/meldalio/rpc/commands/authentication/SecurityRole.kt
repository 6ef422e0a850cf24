package com.meldalio.rpc.commands.authentication

/** Security roles that can be requested for authentication. */
enum class SecurityRole(val code: Short) {
    /**
     * Codes are sent as a UInt16 argument. The converter always requests code 3.
     */
    CONTINUA(1),
    THIRD_PARTY(2),
    ROCHE(3)
}

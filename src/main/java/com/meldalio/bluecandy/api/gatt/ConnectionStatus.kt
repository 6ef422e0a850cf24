/*
 * Sealed set of connection outcomes, each with a readable message; failure is true for every case
 * except Success, so callers can test it without matching types.
 */
package com.meldalio.bluecandy.api.gatt

public sealed class ConnectionStatus(
    public val message: String,
) {
    public val failure: Boolean get() = this !is Success

    public data object Success : ConnectionStatus("Connection operation completed successfully")
    /**
     * Catch-all for codes without their own case, e.g. Unknown(8) carries the message "Unknown
     * connection status code: 8" unless msg is given.
     */
    public data class Unknown(val code: Int, val msg: String = "Unknown connection status code: $code")
        : ConnectionStatus(msg)

    public data object InternalError : ConnectionStatus("Connection internal error 129")
    public data object Error : ConnectionStatus("Connection error 133") {
        override fun toString(): String = "Error"
    }

    public data object ConnectionTimeout : ConnectionStatus("Connection timeout")
    public data object ConnectionTerminatedByLocalHost : ConnectionStatus("Connection terminated by local host")
    public data object ConnectionTerminatedByPeerUser : ConnectionStatus("Connection terminated by peer user")
}

/*
 * Models GATT operation outcomes as a sealed set: one Success object, fixed failure objects with
 * readable messages, and UnknownState for any other numeric status code. failure is true for every
 * case except Success, so callers can branch on it instead of matching each case.
 */
package com.meldalio.bluecandy.core.gatt

/**
 * Gatt operation status
 */
sealed class GattStatus(val message: String) {
    /**
     * Recomputed on each access from the runtime type.
     */
    val failure get() = this !is Success

    object Success : GattStatus("GATT operation completed successfully")
    object GattConnectionCongested : GattStatus("Remote device connection is congested.")
    object GattInsufficientAuthentication : GattStatus("Insufficient authentication for a given operation")
    object GattInsufficientEncryption : GattStatus("Insufficient encryption for a given operation")
    object GattInvalidAttributeLength : GattStatus("A write operation exceeds the maximum length of the attribute")
    object GattInvalidOffset : GattStatus("A read or write operation was requested with an invalid offset")
    object GattReadNotPermitted : GattStatus("GATT read operation is not permitted")
    object GattWriteNotPermitted : GattStatus("GATT write operation is not permitted")
    object GattRequestNotSupported : GattStatus("The given request is not supported")

    object GattConnectionTerminatedByPeerUser : GattStatus("Connection terminate by peer user")
    object GattConnectionTerminatedByLocalHost : GattStatus("Connection terminate by local host")
    object GattConnectionTimeout : GattStatus("Connection timeout")
    object GattError : GattStatus("Gatt Error 133")
    object GattInternalError : GattStatus("Gatt Internal Error 129")

    /**
     * Keeps the raw code, and the default message embeds it: code 5 gives a message ending "Status
     * code: 5".
     */
    data class UnknownState(
        val code: Int,
        val msg: String = "GATT operation failed, errors unknown. Status code: $code",
    ) : GattStatus(msg)
}

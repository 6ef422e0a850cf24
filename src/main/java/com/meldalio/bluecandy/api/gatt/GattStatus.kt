/*
 * Sealed set of GATT operation outcomes, each with a readable message; failure is true for every
 * case but Success. Fixed errors are data objects, while ApplicationSpecific and UnknownState keep
 * the raw status code, so callers can log the message and still get the number.
 */
package com.meldalio.bluecandy.api.gatt

public sealed class GattStatus(
    public val message: String,
) {

    public val failure: Boolean get() = this !is Success

    public data object Success : GattStatus("GATT operation completed successfully")

    public data object GattReadNotPermitted : GattStatus("GATT read operation is not permitted")

    public data object GattWriteNotPermitted : GattStatus("GATT write operation is not permitted")

    public data object GattInsufficientAuthentication :
        GattStatus("Insufficient authentication for a given operation")

    public data object GattRequestNotSupported : GattStatus("The given request is not supported")

    public data object GattInsufficientEncryption : GattStatus("Insufficient encryption for a given operation")

    public data object GattInvalidOffset :
        GattStatus("A read or write operation was requested with an invalid offset")

    public data object GattInvalidAttributeLength :
        GattStatus("A write operation exceeds the maximum length of the attribute")

    public data object GattConnectionCongested : GattStatus("Remote device connection is congested.")

    public data object GattInsufficientAuthorization :
        GattStatus("Insufficient authorization for a given operation")

    /**
     * Formats the code as uppercase hex without padding, e.g. 128 gives "Application-specific
     * error (0x80)" and 5 gives "(0x5)".
     */
    public data class ApplicationSpecific(val code: Int)
        : GattStatus("Application-specific error (0x${code.toString(HEX_RADIX).uppercase()})")

    public data object GattInternalError : GattStatus("Gatt Internal Error 129") {
        override fun toString(): String = "GattInternalError"
    }

    public data object GattError : GattStatus("Gatt Error 133") {
        override fun toString(): String = "GattError"
    }

    public data object GattCccdImproperlyConfigured :
        GattStatus("Client Characteristic Configuration Descriptor Improperly Configured")

    /**
     * Fallback for codes with no dedicated case; msg defaults to text with the decimal code and
     * can be replaced by the caller.
     */
    public data class UnknownState(val code: Int, val msg: String = "GATT operation failed, errors unknown. Status code: $code")
        : GattStatus(msg)

    internal companion object {
        /**
         * Radix for the hex text built in ApplicationSpecific's message.
         */
        private const val HEX_RADIX = 16
    }

}

/*
 * Wraps ACS ATT error codes as typed statuses with messages; the two named codes get singletons,
 * any other goes to Unknown, and each converts to an application-specific GATT status keeping its
 * code.
 */
package com.meldalio.bluecandy.service.acs.gatt.status

import com.meldalio.bluecandy.api.gatt.GattStatus

@Suppress("MagicNumber")
sealed class AcsGattStatus(public val code: Int, public val message: String) {
    public data object InvalidKey : AcsGattStatus(ATT_INVALID_KEY, "Invalid key")
    public data object IncorrectSecurityConfiguration : AcsGattStatus(ATT_INCORRECT_SECURITY_CONFIGURATION, "Incorrect security configuration")
    public data class Unknown(public val unknownCode: Int) : AcsGattStatus(
        unknownCode,
        "Unknown ACS error (0x${unknownCode.toString(radix = HEX_RADIX).uppercase()})"
    )

    public fun toGattStatus(): GattStatus = GattStatus.ApplicationSpecific(code)

    public companion object {
        public const val ATT_INVALID_KEY: Int = 0x80
        public const val ATT_INCORRECT_SECURITY_CONFIGURATION: Int = 0x82
        private const val HEX_RADIX = 16
    }

}

@file:JvmName("PnPIdDataConverterKt")

package com.meldalio.bluecandy.service.deviceinfo.pnpid

/**
 * Returns the product version as a string in the format `major.minor.patch`,
 * each part written in hexadecimal.
 */
public val PnPId.productVersionString: String
    get() {
        // Bits 15-8 are major, 7-4 minor, 3-0 patch; e.g. 0x1A25 gives "1a.2.5".
        val major = ((productVersion and 0xFFFFu).toInt() shr 8) and 0xFF
        val minor = ((productVersion and 0xFFFFu).toInt() shr 4) and 0xF
        val patch = ((productVersion and 0xFFFFu).toInt() shr 0) and 0xF
        return "${major.toString(16)}.${minor.toString(16)}.${patch.toString(16)}"
    }

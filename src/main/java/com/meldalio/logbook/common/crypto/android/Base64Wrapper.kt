/*
 * Encodes and decodes Base64 through android.util.Base64 with NO_WRAP, so encoded text holds no
 * line breaks.
 */
package com.meldalio.logbook.common.crypto.android

class Base64Wrapper {

    fun decode(data: String): ByteArray {
        return android.util.Base64.decode(data, android.util.Base64.NO_WRAP)
    }

    fun encode(data: ByteArray): String {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
    }
}

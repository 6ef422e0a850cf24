package com.meldalio.core.android.util

import android.util.Base64

/**
 * Basic wrapper around [android.util.Base64], always using [Base64.NO_WRAP].
 */
class Base64Wrapper {

    fun encode(data: ByteArray): String {
        // NO_WRAP keeps the output on one line, with no inserted newlines.
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun decode(data: String): ByteArray {
        return Base64.decode(data, Base64.NO_WRAP)
    }
}

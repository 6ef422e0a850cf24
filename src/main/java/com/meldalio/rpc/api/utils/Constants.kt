package com.meldalio.rpc.api.utils

internal object Constants {
    /**
     * Number of random single-byte overwrites before the final zero fill in clear().
     */
    const val CLEAR_MEMORY_ITERATIONS = 5
    const val SHA_256 = "SHA-256"
    const val MD5 = "MD5"
}

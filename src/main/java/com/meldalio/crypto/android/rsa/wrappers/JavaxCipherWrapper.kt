/*
 * Abstracts a one-shot cipher transform of a whole byte array into its output.
 */
package com.meldalio.crypto.android.rsa.wrappers

interface JavaxCipherWrapper {
    fun doFinal(data: ByteArray): ByteArray
}

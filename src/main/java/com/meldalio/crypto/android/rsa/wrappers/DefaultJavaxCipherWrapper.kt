/*
 * Wraps one javax Cipher that is created and initialized once, so every doFinal call uses the same
 * mode and key.
 */
package com.meldalio.crypto.android.rsa.wrappers

import java.security.Key
import javax.crypto.Cipher

class DefaultJavaxCipherWrapper(transformation: String, cipherMode: Int, key: Key) : JavaxCipherWrapper {

    /**
     * getInstance or init throws here when the transformation or key is rejected, so the failure
     * happens at construction and not on the first call.
     */
    private val cipher = Cipher.getInstance(transformation).also { it.init(cipherMode, key) }

    override fun doFinal(data: ByteArray): ByteArray {
        return cipher.doFinal(data)
    }

}

/*
 * Creates RsaCipher instances preset to RSA with OAEP padding using SHA-1 and MGF1, all sharing
 * one JavaxWrapperFactory.
 */
package com.meldalio.crypto.android.rsa

import com.meldalio.crypto.rsa.RsaCipher
import com.meldalio.crypto.rsa.RsaCipherFactory

class DefaultRsaCipherFactory(
    private val wrapperFactory: JavaxWrapperFactory = DefaultJavaxWrapperFactory()
): RsaCipherFactory {

    override fun createNoneModeOAEPWithSHA1AndMGF1Padding(): RsaCipher {
        return DefaultRsaCipher("RSA/none/OAEPWithSHA1AndMGF1Padding", wrapperFactory)
    }
}

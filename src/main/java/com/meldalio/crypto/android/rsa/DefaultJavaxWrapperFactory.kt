/*
 * Builds the JCE wrapper objects that the RSA classes use, creating a fresh instance on each call.
 * The algorithm name, RSA by default, selects the key factory and the key pair generator, while a
 * cipher is chosen by its transformation string instead.
 */
package com.meldalio.crypto.android.rsa

import com.meldalio.crypto.android.rsa.wrappers.DefaultJavaxCipherWrapper
import com.meldalio.crypto.android.rsa.wrappers.DefaultJavaxKeyFactoryWrapper
import com.meldalio.crypto.android.rsa.wrappers.DefaultJavaxKeyPairGeneratorWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxCipherWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyFactoryWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyPairGeneratorWrapper
import com.meldalio.crypto.rsa.RsaKey

class DefaultJavaxWrapperFactory(
    private val algorithm: String = ALGORITHM_RSA
): JavaxWrapperFactory {

    override fun getCipher(transformation: String, cipherMode: Int, key: RsaKey): JavaxCipherWrapper {
        // The RsaKey is first converted to a java.security.Key through a newly built key factory,
        // so key conversion failures surface from this call.
        return DefaultJavaxCipherWrapper(transformation, cipherMode, key.toJavaSecurityKey(getKeyFactory()))
    }

    override fun getKeyFactory(): JavaxKeyFactoryWrapper {
        return DefaultJavaxKeyFactoryWrapper(algorithm)
    }

    override fun getKeyPairGenerator(keySizeBits: Int, publicExponent: Long): JavaxKeyPairGeneratorWrapper {
        return DefaultJavaxKeyPairGeneratorWrapper(algorithm, keySizeBits, publicExponent)
    }

    companion object {
        const val ALGORITHM_RSA = "RSA"
    }
}

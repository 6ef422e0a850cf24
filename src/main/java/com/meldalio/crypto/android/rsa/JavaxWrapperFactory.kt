/*
 * Abstracts creation of the JCE cipher, key factory and key pair generator wrappers so that the
 * RSA classes can be given another implementation. The @Throws annotations put the checked JCE
 * exceptions into the JVM signatures, which lets Java callers catch them, while Kotlin callers are
 * not forced to handle them.
 */
package com.meldalio.crypto.android.rsa

import com.meldalio.crypto.android.rsa.wrappers.JavaxCipherWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyFactoryWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyPairGeneratorWrapper
import com.meldalio.crypto.rsa.RsaKey

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

interface JavaxWrapperFactory {

    /** @throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class)
    fun getCipher(transformation: String, cipherMode: Int, key: RsaKey) : JavaxCipherWrapper

    /** @throws NoSuchAlgorithmException */
    @Throws(NoSuchAlgorithmException::class)
    fun getKeyFactory() : JavaxKeyFactoryWrapper

    /** @throws NoSuchAlgorithmException, InvalidAlgorithmParameterException */
    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
    fun getKeyPairGenerator(keySizeBits: Int, publicExponent: Long): JavaxKeyPairGeneratorWrapper
}

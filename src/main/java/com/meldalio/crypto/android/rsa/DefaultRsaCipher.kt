/*
 * Encrypts and decrypts with RSA through a JavaxWrapperFactory, using the transformation given at
 * construction. Both public methods go through transform, which builds a new cipher wrapper for
 * each call and runs one doFinal over the whole input, so no cipher state is kept between calls.
 * Checked JCE failures from building the cipher or from doFinal are rethrown as RsaException with
 * the original exception attached as the cause.
 */
package com.meldalio.crypto.android.rsa

import com.meldalio.crypto.android.rsa.wrappers.JavaxCipherWrapper
import com.meldalio.crypto.rsa.RsaCipher
import com.meldalio.crypto.rsa.RsaException
import com.meldalio.crypto.rsa.RsaKey

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class DefaultRsaCipher(
    private val transformation: String,
    private val wrapperFactory: JavaxWrapperFactory = DefaultJavaxWrapperFactory()
): RsaCipher {

    /** @throws RsaException */
    @Throws(RsaException::class)
    override fun decrypt(data: UByteArray, key: RsaKey): UByteArray {
        return transform(data, key, transformation, Cipher.DECRYPT_MODE)
    }

    /** @throws RsaException */
    @Throws(RsaException::class)
    override fun encrypt(data: UByteArray, key: RsaKey): UByteArray {
        return transform(data, key, transformation, Cipher.ENCRYPT_MODE)
    }

    /** @throws RsaException */
    @Throws(RsaException::class)
    private fun transform(data: UByteArray, key: RsaKey, transformation: String, cipherMode: Int): UByteArray {
        // Runtime exceptions from either step, cipher creation or doFinal, are caught here and
        // rewrapped as RsaException, so callers see a single exception type.
        return try {
            doFinal(getCipher(transformation, cipherMode, key), data)
        } catch (e: RuntimeException) {
            throw RsaException("getCipher failed", e)
        }
    }

    /** @throws RsaException */
    @Throws(RsaException::class)
    private fun doFinal(cipherWrapper: JavaxCipherWrapper, data: UByteArray): UByteArray = try {
        cipherWrapper.doFinal(data.asByteArray()).asUByteArray()
    } catch (e: BadPaddingException) {
        throw RsaException("doFinal failed", e)
    } catch (e: IllegalBlockSizeException) {
        throw RsaException("doFinal failed", e)
    } catch (e: SignatureException) {
        throw RsaException("doFinal failed", e)
    }

    /** @throws RsaException */
    @Throws(RsaException::class)
    private fun getCipher(transformation: String, cipherMode: Int, key: RsaKey): JavaxCipherWrapper = try {
        wrapperFactory.getCipher(transformation, cipherMode, key)
    } catch (e: NoSuchAlgorithmException) {
        throw RsaException("getCipher failed", e)
    } catch (e: NoSuchPaddingException) {
        throw RsaException("getCipher failed", e)
    } catch (e: InvalidKeyException) {
        throw RsaException("getCipher failed", e)
    } catch (e: InvalidKeySpecException) {
        throw RsaException("getCipher failed", e)
    }

}

/*
 * Generates RSA key pairs and converts keys between this library's byte-array RsaKey types and JCE
 * key and key spec objects. generateKeyPair creates a JCE key pair, reads its modulus and
 * exponents back as key specs through the key factory, and stores them as unsigned byte arrays.
 * The toJavaSecurity functions work in the reverse direction, building JCE keys for ciphers.
 * Failures from the JCE calls are either rethrown as RsaException or surface as the declared key
 * exceptions.
 */
package com.meldalio.crypto.android.rsa

import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyFactoryWrapper
import com.meldalio.crypto.android.rsa.wrappers.JavaxKeyPairGeneratorWrapper
import com.meldalio.crypto.android.toUByteArray
import com.meldalio.crypto.rsa.DefaultRsaKeyPair
import com.meldalio.crypto.rsa.DefaultRsaPrivateKey
import com.meldalio.crypto.rsa.DefaultRsaPublicKey
import com.meldalio.crypto.rsa.RsaException
import com.meldalio.crypto.rsa.RsaKeyFactory
import com.meldalio.crypto.rsa.RsaKeyPair
import com.meldalio.crypto.rsa.RsaKey
import com.meldalio.crypto.rsa.RsaPrivateKey
import com.meldalio.crypto.rsa.RsaPublicKey

import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPrivateKeySpec
import java.security.spec.RSAPublicKeySpec

class DefaultRsaKeyFactory(
    private val wrapperFactory: JavaxWrapperFactory = DefaultJavaxWrapperFactory()
): RsaKeyFactory {

    override fun generateKeyPair(keySizeBits: Int, publicExponent: Long): RsaKeyPair {
        return try {
            // The key factory is fetched before any key is generated, so a missing algorithm fails
            // before generation starts, and the same factory then reads both halves of the pair.
            val keyFactory = wrapperFactory.getKeyFactory()
            val keySpecPair = safeKeyPairGenerator(keySizeBits, publicExponent).genKeyPair().run {
                // RSAPrivateKeySpec holds only the modulus and the private exponent, so the stored
                // private key carries no CRT values.
                Pair(
                    keyFactory.getKeySpec(private, RSAPrivateKeySpec::class.java).toJavaxRsaPrivateKey(),
                    keyFactory.getKeySpec(public, RSAPublicKeySpec::class.java).toJavaxRsaPublicKey()
                )
            }
            DefaultRsaKeyPair(keySpecPair.first, keySpecPair.second)
        } catch (e: NoSuchAlgorithmException) {
            throw RsaException("getKeyFactory failed", e)
        } catch (e: InvalidKeySpecException) {
            throw RsaException("getKeySpec failed", e)
        } catch (e: RuntimeException) {
            throw RsaException("generateKeyPair failed", e)
        }
    }

    /** @throws RsaException */
    @Throws(RsaException::class)
    private fun safeKeyPairGenerator(keySizeBits: Int, publicExponent: Long): JavaxKeyPairGeneratorWrapper = try {
        // Checked failures from creating the generator are wrapped as RsaException before any key
        // is generated.
        wrapperFactory.getKeyPairGenerator(keySizeBits, publicExponent)
    } catch (e: NoSuchAlgorithmException) {
        throw RsaException("getKeyPairGenerator failed", e)
    } catch (e: InvalidAlgorithmParameterException) {
        throw RsaException("getKeyPairGenerator failed", e)
    }
}


/**
 * Dispatches on the key subtype, checking private first; any other RsaKey implementation is
 * rejected with InvalidKeyException.
 */
@Throws(InvalidKeyException::class)
fun RsaKey.toJavaSecurityKey(keyFactoryWrapper: JavaxKeyFactoryWrapper): Key = when(this) {
    is RsaPrivateKey -> this.toJavaSecurityPrivateKey(keyFactoryWrapper)
    is RsaPublicKey -> this.toJavaSecurityPublicKey(keyFactoryWrapper)
    else -> throw InvalidKeyException("Unknown Key Type")
}

@Throws(InvalidKeySpecException::class)
fun RsaPrivateKey.toJavaSecurityPrivateKey(keyFactoryWrapper: JavaxKeyFactoryWrapper): PrivateKey {
    return keyFactoryWrapper.generatePrivate(this.toRsaPrivateKeySpec())
}

@Throws(InvalidKeySpecException::class)
fun RsaPublicKey.toJavaSecurityPublicKey(keyFactoryWrapper: JavaxKeyFactoryWrapper): PublicKey {
    return keyFactoryWrapper.generatePublic(this.toRsaPublicKeySpec())
}

fun RSAPrivateKeySpec.toJavaxRsaPrivateKey() = DefaultRsaPrivateKey(
    modulus = modulus.toUByteArray(),
    privateExponent = privateExponent.toUByteArray()
)

fun RSAPublicKeySpec.toJavaxRsaPublicKey() = DefaultRsaPublicKey(
    modulus = modulus.toUByteArray(),
    publicExponent = publicExponent.toUByteArray()
)

/**
 * BigInteger(1, bytes) reads the array as an unsigned big-endian magnitude, so a leading byte such
 * as 0x80 yields 128 rather than a negative number.
 */
fun RsaPrivateKey.toRsaPrivateKeySpec() = RSAPrivateKeySpec (
    BigInteger(1, this.modulus.asByteArray()),
    BigInteger(1, this.privateExponent.asByteArray())
)

fun RsaPublicKey.toRsaPublicKeySpec() = RSAPublicKeySpec(
    BigInteger(1, this.modulus.asByteArray()),
    BigInteger(1, this.publicExponent.asByteArray())
)

/*
 * Encrypts a file into another file with an RSA public key, and reverses that with the matching
 * private key. Small inputs are RSA-OAEP encrypted directly. Larger ones are encrypted with a key
 * derived from a random password and salt, and that password is RSA-encrypted into a sibling file
 * ending in .pass.enc. decrypt picks its path by whether that sibling file exists, so both files
 * must be kept together.
 */
package com.meldalio.logbook.common.crypto

import java.io.File
import java.security.SecureRandom
import java.security.interfaces.RSAKey
import javax.crypto.Cipher

private const val ENCRYPTED_PASSWORD_EXTENSION = ".pass.enc"

private const val PASSWORD_LENGTH = 32 // in characters
private const val PADDING_OVERHEAD = 42 // bytes

fun File.encrypt(publicKey: PublicKey, toFile: File) {
    // Example: a 2048-bit modulus gives 256 bytes, so files up to 256 - 42 = 214 bytes take the
    // direct RSA path.
    val keyLength = (publicKey.javaKey as RSAKey).modulus.bitLength() / 8 // in bytes
    val maxPlaintextBlockLength = keyLength - PADDING_OVERHEAD
    val cipher = newCipher()
    cipher.init(Cipher.ENCRYPT_MODE, publicKey.javaKey)

    if (length() <= maxPlaintextBlockLength) { // RSA encrypt (OAEP)
        val output = cipher.doFinal(readBytes())
        toFile.writeBytes(output)
    }
    else { // PBE encrypt
        val random = SecureRandom()
        val password = random.nextPrintableString(PASSWORD_LENGTH)
        val salt = random.nextSalt()
        val key = SecretKey.fromPassword(password, salt)
        encrypt(key, salt, toFile)

        val encryptedPasswordFile =
            File(toFile.parentFile, toFile.name + ENCRYPTED_PASSWORD_EXTENSION)
        val passwordBytes = password.toByteArray()
        val encryptedPasswordBytes = cipher.doFinal(passwordBytes)
        encryptedPasswordFile.writeBytes(encryptedPasswordBytes) // RSA encrypt (OAEP)
    }
}

fun File.decrypt(privateKey: PrivateKey, toFile: File) {
    val encryptedPasswordFile = File(parentFile, name + ENCRYPTED_PASSWORD_EXTENSION)
    val cipher = newCipher()
    cipher.init(Cipher.DECRYPT_MODE, privateKey.javaKey)

    if (encryptedPasswordFile.exists()) { // PBE decrypt
        val encryptedPasswordBytes = encryptedPasswordFile.readBytes()
        val passwordBytes = cipher.doFinal(encryptedPasswordBytes) // RSA decrypt (OAEP)
        val password = String(passwordBytes)
        // The salt is taken from the encrypted file itself, as the 8 bytes that follow
        // OPENSSL_SALTED_MAGIC_NUMBER at its start.
        decrypt(SecretKey.fromPassword(password, Salt(readBytes().copyOfRange(
            OPENSSL_SALTED_MAGIC_NUMBER.size,
            OPENSSL_SALTED_MAGIC_NUMBER.size + 8
        ))), toFile)
    }
    else { // RSA decrypt (OAEP)
        val outputBytes = cipher.doFinal(readBytes())
        toFile.writeBytes(outputBytes)
    }
}

private fun newCipher() = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding")

package com.meldalio.logbook.common.crypto

import java.io.File

import javax.crypto.Cipher

// Skips the OpenSSL salted header (magic number and salt) if present.
fun File.decrypt(secretKey: SecretKey, toFile: File) {
    val fileBytes = readBytes()
    val decryptedBytes = if (fileBytes.copyOfRange(0, OPENSSL_SALTED_MAGIC_NUMBER.size).contentEquals(OPENSSL_SALTED_MAGIC_NUMBER)) {
        fileBytes.copyOfRange(OPENSSL_SALTED_MAGIC_NUMBER.size + 8, fileBytes.size)
    } else {
        fileBytes
    }
    toFile.writeBytes(decryptedBytes.decrypt(secretKey))
}

// Writes the OpenSSL salted header (magic number and salt) first if a salt is given.
fun File.encrypt(secretKey: SecretKey, salt: Salt?, toFile: File) {
    toFile.writeBytes(ByteArray(0))
    salt?.let {
        toFile.appendBytes(OPENSSL_SALTED_MAGIC_NUMBER)
        toFile.appendBytes(it.salt)
    }
    toFile.appendBytes(readBytes().encrypt(secretKey))
}

// The "Salted__" marker that opens OpenSSL's salted file format; the 8-byte salt follows it.
val OPENSSL_SALTED_MAGIC_NUMBER: ByteArray = "Salted__".toByteArray(Charsets.US_ASCII)

val AES_CIPHER
    get() = Cipher.getInstance("AES/CBC/PKCS5Padding")

private fun newCipher(): Cipher = AES_CIPHER

fun ByteArray.decrypt(secretKey: SecretKey): ByteArray {
    return with(newCipher()) {
        init(Cipher.DECRYPT_MODE, secretKey.secretKey, secretKey.iv)
        doFinal(this@decrypt)
    }
}

fun ByteArray.encrypt(secretKey: SecretKey): ByteArray {
    return with(newCipher()) {
        init(Cipher.ENCRYPT_MODE, secretKey.secretKey, secretKey.iv)
        doFinal(this@encrypt)
    }
}

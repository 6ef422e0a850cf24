package com.meldalio.crypto.rsa

import com.meldalio.crypto.CryptoException

/**
 * Any failure of RSA key generation, export, encryption or decryption.
 */
class RsaException(message: String, throwable: Throwable? = null) : CryptoException(message, throwable)

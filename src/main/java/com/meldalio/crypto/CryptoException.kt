/*
 * Base exception for cryptographic failures, carrying a message and optional cause.
 */
package com.meldalio.crypto

open class CryptoException(message: String, throwable: Throwable? = null): Exception(message, throwable)

/*
 * Thrown when a decrypted CCM tag differs from the recomputed one.
 */
package com.meldalio.crypto.ccm

import com.meldalio.crypto.CryptoException

class MacVerificationFailedException(message: String, cause: Throwable? = null): CryptoException(message, cause) {
}

/*
 * Hashes unsigned bytes with a supplied MessageDigest, viewing them as signed bytes without
 * copying; digest also resets the instance.
 */
package com.meldalio.crypto.android.uuid

import java.security.MessageDigest

class JavaSecurityMessageDigestWrapper(private val messageDigest: MessageDigest) : MessageDigestWrapper {
    override fun digest(data: UByteArray): ByteArray {
        return messageDigest.digest(data.asByteArray())
    }
}

/*
 * Holds padded certificate bytes and padded passphrase bytes as one value. equals and hashCode
 * compare the contents of both arrays, because the data class defaults would compare ByteArray
 * references.
 */
package com.meldalio.rpc.key.crypto.hybrid

data class E2EEncryptedKey(val paddedCertificateData: ByteArray, val paddedPassphraseData: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as E2EEncryptedKey

        if (!paddedCertificateData.contentEquals(other.paddedCertificateData)) return false
        if (!paddedPassphraseData.contentEquals(other.paddedPassphraseData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paddedCertificateData.contentHashCode()
        result = 31 * result + paddedPassphraseData.contentHashCode()
        return result
    }
}

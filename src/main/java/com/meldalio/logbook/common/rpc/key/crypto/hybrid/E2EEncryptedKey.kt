/*
 * Holds two padded byte arrays and overrides equality and hashing to compare their contents, since
 * arrays in a data class would otherwise compare by reference.
 */
package com.meldalio.logbook.common.rpc.key.crypto.hybrid

data class E2EEncryptedKey(
    val paddedCertificateData: ByteArray,
    val paddedPassphraseData: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as E2EEncryptedKey

        if (!paddedCertificateData.contentEquals(other.paddedCertificateData)) return false
        if (!paddedPassphraseData.contentEquals(other.paddedPassphraseData)) return false

        return true
    }

    /**
     * Mixes both content hashes with the usual multiplier of 31, so instances that are equal under
     * equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = paddedCertificateData.contentHashCode()
        result = 31 * result + paddedPassphraseData.contentHashCode()
        return result
    }
}

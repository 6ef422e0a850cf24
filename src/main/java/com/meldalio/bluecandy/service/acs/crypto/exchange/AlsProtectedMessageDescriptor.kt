/*
 * Data record for one protected message: its invocation value, source, arrival order, ciphertext
 * length and hash, and a millisecond timestamp.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

/**
 * Metadata describing a single ALS protected message.
 */
data class AlsProtectedMessageDescriptor(
    val invocationValue: ULong,
    val source: AcsDataOutSource,
    val arrivalSequenceNumber: Long,
    val ciphertextLength: Int,
    val ciphertextHash: String,
    val timestampMillis: Long,
) {
    /**
     * Lists all six fields as comma-separated key=value pairs in declaration order.
     */
    override fun toString(): String =
        "invocation=$invocationValue, source=$source, arrival=$arrivalSequenceNumber, ciphertextLength=$ciphertextLength, ciphertextHash=$ciphertextHash, timestampMillis=$timestampMillis"
}

/*
 * Holds one encoded item: its type code, its format version and its payload.
 */
package codec

data class EncodedData(
        val code: EncodedTypeCode,
        val version: EncodedTypeVersion,
        val payload: Payload
)

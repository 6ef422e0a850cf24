package app.serialization

/**
 * Raw encoded data.
 */
data class EncodedData(
    val code: TypeCode,
    val version: EncodedTypeVersion,
    val payload: Payload,
)

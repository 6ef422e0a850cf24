package app.datapoint4

/**
 * Encoded data payload of a data point.
 *
 * @param code The code that identifies this data point's data.
 * @param version The version of the format of the encoded payload.
 * @param payload The raw, encoded payload.
 */
data class EncodedData(
    val code: Short,
    val version: Byte,
    val payload: String,
)

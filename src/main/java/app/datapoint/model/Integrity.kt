/*
 * Pairs a Byte mode with its integrity data string.
 */
package app.datapoint.model

data class Integrity(
    val mode: Byte,
    val integrityData: String,
)

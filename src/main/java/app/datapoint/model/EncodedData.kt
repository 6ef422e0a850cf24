/*
 * Data payload carried as a string, tagged with a Short code and Byte version.
 */
package app.datapoint.model

data class EncodedData(
    val code: Short,
    val version: Byte,
    val payload: String,
)

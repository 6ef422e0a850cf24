/*
 * Millisecond value paired with its timezone text, as stored and converted by the sync mappers.
 */
package app.datapoint.model

data class Timestamp(
    val timestampMilliseconds: Long,
    val timezone: String,
)

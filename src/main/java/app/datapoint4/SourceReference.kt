package app.datapoint4

/**
 * Describes the origin of a data point.
 *
 * @param sourceType The source type.
 */
data class SourceReference(
    val sourceType: Int,
    val instance: String,
    val reference: String,
)

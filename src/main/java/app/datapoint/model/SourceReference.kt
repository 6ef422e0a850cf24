/*
 * Identifies where a data point came from by numeric source type, instance and reference.
 */
package app.datapoint.model

data class SourceReference(
    val sourceType: Int,
    val instance: String,
    val reference: String,
)

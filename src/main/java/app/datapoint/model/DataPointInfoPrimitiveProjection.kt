/*
 * Flattened counterpart of DataPointInfo: each Timestamp becomes a Long millis field plus a
 * timezone String, and the remaining fields keep their types.
 */
package app.datapoint.model

data class DataPointInfoPrimitiveProjection(
    val id: Long,
    val startMillis: Long,
    val startTimezone: String,
    val endMillis: Long,
    val endTimezone: String,
    val createdAtMillis: Long,
    val createdAtTimezone: String,
    val createdBy: String,
    val modifiedAtMillis: Long,
    val modifiedAtTimezone: String,
    val modifiedBy: String,
    val source: SourceReference?,
    val data: EncodedData,
    val meta: String,
    val integrity: Integrity,
    val changeIndex: Long,
    val state: String,
)

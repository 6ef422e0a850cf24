/*
 * Immutable data point record combining time span, audit stamps, optional source, encoded data,
 * integrity info, change index and state.
 */
package app.datapoint.model

data class DataPointInfo(
    val id: Long,
    val startTimestamp: Timestamp,
    val endTimestamp: Timestamp,
    val createdAt: Timestamp,
    val createdBy: String,
    val modifiedAt: Timestamp,
    val modifiedBy: String,
    val source: SourceReference?,
    val data: EncodedData,
    val meta: String,
    val integrity: Integrity,
    val changeIndex: Long,
    val state: String,
)

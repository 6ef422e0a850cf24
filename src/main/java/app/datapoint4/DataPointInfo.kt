package app.datapoint4

/**
 * Model object for a grouped data point.
 *
 * @param id The identifier of this data point.
 * @param startTimestamp The start timestamp of the period of time that this data point encompasses.
 * @param endTimestamp The end timestamp of the period of time that this data point encompasses.
 * @param data The encoded data payload of this data point.
 * @param meta Serialised meta entries that further describe this data point.
 * @param integrity The integrity data of this data point.
 */
data class DataPointInfo(
    val id: Long,
    val startTimestamp: TimestampWithZone,
    val endTimestamp: TimestampWithZone,
    val createdAt: TimestampWithZone,
    val createdBy: String,
    val modifiedAt: TimestampWithZone,
    val modifiedBy: String,
    val source: SourceReference?,
    val data: EncodedData,
    val meta: String,
    val integrity: Integrity,
    val changeIndex: Long,
    val state: String,
)

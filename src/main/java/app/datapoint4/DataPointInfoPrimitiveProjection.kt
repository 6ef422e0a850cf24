package app.datapoint4

/**
 * Data point info whose timestamps are stored using primitive types.
 *
 * @param id The identifier of this data point.
 * @param startMillis The start timestamp of the period of time that this data point encompasses.
 * @param endMillis The end timestamp of the period of time that this data point encompasses.
 * @param changeIndex The change index of this data point.
 * @param data The encoded data payload of this data point.
 * @param meta Serialised meta entries that further describe this data point.
 * @param integrity The integrity data of this data point.
 */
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

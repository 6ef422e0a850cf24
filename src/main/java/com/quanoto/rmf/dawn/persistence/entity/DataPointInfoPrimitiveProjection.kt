/*
 * Carries the same fields as DataPointInfo, but flattens each of its four Timestamp fields (start,
 * end, createdAt, modifiedAt) into a Long millis value and a String timezone.
 */
package com.quanoto.rmf.dawn.persistence.entity

/**
 * The remaining fields keep DataPointInfo's types.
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

    val state: String
)

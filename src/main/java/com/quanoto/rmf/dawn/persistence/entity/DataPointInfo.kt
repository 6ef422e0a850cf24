/*
 * Immutable record describing one data point: a start and end time, who created and last modified
 * it and when, an optional source, encoded data, meta text, integrity, a change index and a state.
 */
package com.quanoto.rmf.dawn.persistence.entity

/**
 * Source is the only nullable property, and the data class's equals and copy cover all thirteen
 * properties.
 */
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

    val state: String
)

/*
 * One entry in a bundle's status history: its creation time, its status and its sequence number.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BundleStatusData(
    @param:JsonProperty("createdAt")
    val createdAt: Long,
    @param:JsonProperty("status")
    val status: BundleStatus,
    @param:JsonProperty("sequenceNumber")
    val sequenceNumber: Int
)

/*
 * Bundle record that Jackson builds through its constructor via the parameter JsonProperty names;
 * the current status string maps through BundleStatus.fromString.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BundleData(
    @param:JsonProperty("id")
    val id: String,
    @param:JsonProperty("finalRecurringDate")
    val finalRecurringDate: String?,
    @param:JsonProperty("statuses")
    val statuses: List<BundleStatusData>,
    @param:JsonProperty("comments")
    val comments: List<String>?,
    @param:JsonProperty("currentStatus")
    val currentStatus: BundleStatus
)

/*
 * Bundle interval as a unit and a count, either of which may be absent.
 */
package com.meldalio.logbook.common.bundle.model

import com.fasterxml.jackson.annotation.JsonProperty

data class BundleInterval(
    @param:JsonProperty("unit")
    val unit: String?,
    @param:JsonProperty("count")
    val count: Int?
)

/*
 * Describes a log entry's location; every field is optional, defaulting to null or 0.
 */
package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName("logEntryLocationInfo")
data class LogEntryLocationInfo(
    val id: String? = null,
    val name: String? = null,
    val longitude: Float = 0F,
    val latitude: Float = 0F,
    val distance: Int = 0,
    val type: String? = null,
)

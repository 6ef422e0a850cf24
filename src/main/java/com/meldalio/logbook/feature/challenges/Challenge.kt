/*
 * Serializable challenge record with its progress; start time and status default to null when
 * absent from the input.
 */
package com.meldalio.logbook.feature.challenges

import kotlinx.serialization.Serializable

@Serializable
data class Challenge(
    val id: Int,
    val configurationId: Int,
    val progress: Float,
    val startedAt: Long? = null,
    val status: Status? = null,
) {
    @Serializable
    enum class Status {
        WON,
        RUNNING,
        LOST,
    }
}

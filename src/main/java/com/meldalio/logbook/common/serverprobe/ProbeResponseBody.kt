/*
 * Shape of a probe response, with defaults of no features and not recommended.
 */
package com.meldalio.logbook.common.serverprobe

data class ProbeResponseBody(
    val enabledFeatures: List<String> = emptyList(),
    val recommendedForNewUser: Boolean = false,
)

/*
 * Holds the ID status response; each flag reads false when the JSON omits it.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform.http

import kotlinx.serialization.Serializable

@Serializable
data class RdcpIdStatus(
    val hasAccess: Boolean = false,
    val isSupported: Boolean = false,
    val isEligibleForLinking: Boolean = false,
    val hasRocheIdToken: Boolean = false
)

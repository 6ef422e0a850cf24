/*
 * Serializable group of four flags; any flag missing from decoded input becomes false.
 */
package com.meldalio.android.domain.rdcp

import kotlinx.serialization.Serializable

@Serializable
data class RdcpIdStatus(
    val hasAccess: Boolean = false,
    val isSupported: Boolean = false,
    val isEligibleForLinking: Boolean = false,
    val hasRocheIdToken: Boolean = false
)

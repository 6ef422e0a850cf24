/*
 * Response body of the usage-mode request, carrying a single usageMode field.
 */
package com.meldalio.logbook.common.multidevicedetection.network

import kotlinx.serialization.Serializable

@Serializable
data class AccountUsageModeResponse(
    val usageMode: AccountUsageMode,
)

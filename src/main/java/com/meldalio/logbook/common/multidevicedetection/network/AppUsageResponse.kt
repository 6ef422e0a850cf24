/*
 * Models the usage-mode response body, which Jackson maps to either single-device or multi-device.
 */
package com.meldalio.logbook.common.multidevicedetection.network

import com.fasterxml.jackson.annotation.JsonProperty

sealed class AppUsageResponse {

    data class UsageModeResponse(
        @JsonProperty("usageMode")
        val usageMode: UsageMode
    ) : AppUsageResponse() {

        @Suppress("EnumNaming")
        enum class UsageMode {
            SINGLE_DEVICE,
            MULTI_DEVICE
        }
    }
}

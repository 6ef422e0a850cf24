/*
 * Account usage modes reported by the server, decoded by constant name.
 */
package com.meldalio.logbook.common.multidevicedetection.network

import kotlinx.serialization.Serializable

@Serializable
enum class AccountUsageMode {
    SINGLE_DEVICE,
    MULTI_DEVICE,
}

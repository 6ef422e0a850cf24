/*
 * JSON body for token registration, which nests the token under deviceTokenInput.apnsToken.
 */
package com.meldalio.logbook.common.notification.devicetoken

import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceTokenRequest(
    val deviceTokenInput: Input
) {
    @Serializable
    data class Input(
        val apnsToken: String
    )
}

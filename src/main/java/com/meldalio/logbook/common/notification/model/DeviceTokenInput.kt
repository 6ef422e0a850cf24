/*
 * Describes a device push-token registration for Jackson, which leaves out null fields. Token type
 * is written as its constant name, DEV or PROD.
 */
package com.meldalio.logbook.common.notification.model

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonValue

@JsonInclude(JsonInclude.Include.NON_NULL)
data class DeviceTokenInput(
    val apnsToken: String,
    val appPlatform: String,
    val appVersion: String,
    val appIdentifier: String,
    val tokenType: Type,
    val appVersionIdentifier: String
) {
    enum class Type {
        DEV,
        PROD;

        @JsonValue
        override fun toString() = name
    }
}

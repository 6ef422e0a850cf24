/*
 * Serializable settings record; no field has a default, so decoding needs every key present.
 */
package com.meldalio.logbook.common.smartlife.api.data

import kotlinx.serialization.Serializable

@Serializable
data class ClientSettings(
    val diabetesType: Int,
    val notificationSettings: NotificationSettings,
    val tzoffset: Int,
)

/*
 * Serializable holder whose list of service DTOs is read from the JSON key connectedService.
 */
package com.meldalio.logbook.common.connectedservice.connection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectedServicesWrapper(
    @SerialName("connectedService")
    val values: List<ConnectedServiceDTO>
)

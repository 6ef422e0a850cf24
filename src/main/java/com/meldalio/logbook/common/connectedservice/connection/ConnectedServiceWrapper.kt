/*
 * Wraps one ConnectedServiceDTO under the JSON key connectedService, the shape
 * createConnectedService sends and receives.
 */
package com.meldalio.logbook.common.connectedservice.connection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ConnectedServiceWrapper(
    @SerialName("connectedService")
    val value: ConnectedServiceDTO,
)

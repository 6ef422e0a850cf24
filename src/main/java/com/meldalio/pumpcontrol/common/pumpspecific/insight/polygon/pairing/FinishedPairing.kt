/*
 * Result of a finished pairing: the id of the connection properties and the established
 * PolygonStackConnection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection

import java.util.UUID

data class FinishedPairing(
    val connectionPropertiesId: UUID,
    val connection: PolygonStackConnection,
)

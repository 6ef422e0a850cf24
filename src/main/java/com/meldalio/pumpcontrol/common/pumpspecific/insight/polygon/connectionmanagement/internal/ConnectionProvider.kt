/*
 * Exposes the current Polygon stack connection: reading connection throws NoConnectionException
 * when none is available, while connectionId may be null.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.NoConnectionException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection

internal interface ConnectionProvider {
    @get:Throws(NoConnectionException::class)
    val connection: PolygonStackConnection
    val connectionId: ConnectionId?
}

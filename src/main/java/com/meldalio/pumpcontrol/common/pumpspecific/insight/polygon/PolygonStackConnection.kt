/*
 * An open link to a pump whose application-layer services are obtained by spec, deactivated when
 * no longer needed, and torn down through disconnect.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.pumpcontrol.common.entity.connection.ConnectionId
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec

interface PolygonStackConnection {

	val id: ConnectionId
	val state: ConnectionState

	suspend fun <TService : ApplicationLayerService> getOrActivateService(spec: ApplicationLayerServiceSpec<TService>): TService
	suspend fun deactivateService(service: ApplicationLayerService)

	suspend fun disconnect()

	suspend fun awaitDisconnect()
}

/**
 * Any state other than CONNECTED, including transitional ones, reads as false.
 */
val PolygonStackConnection.isConnected
	get() = state == ConnectionState.CONNECTED

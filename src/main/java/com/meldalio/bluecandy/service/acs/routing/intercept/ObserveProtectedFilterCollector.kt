/*
 * Passes an observed response downstream only if the interceptor's current ACS state says this
 * characteristic is protected for the matching server-to-client operation and that protection
 * belongs to the same resource handle. It logs each decision, including rejected responses.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.specification.GattOperation
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.bluecandy.service.acs.state.protectionStatus
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProtectedFilterCollector(
    private val downstream: FlowCollector<ProtectedResourceResponse>,
    private val characteristic: Characteristic,
    private val interceptor: AcsInterceptor,
) : FlowCollector<ProtectedResourceResponse> {
    override suspend fun emit(value: ProtectedResourceResponse) {
        val resourceHandle = value.component1()
        val serverData = value.component2()
        val aclState = interceptor.acsState
        // If the characteristic is both notifiable and indicatable, it is treated as Notify.
        val operation = if (characteristic.properties.notifiable) {
            GattOperation.ServerToClient.Notify(serverData)
        } else if (characteristic.properties.indicatable) {
            GattOperation.ServerToClient.Indicate(serverData)
        } else {
            // This throws on every emission from a characteristic with neither property and ends
            // the collection with that exception.
            error("Must be either notifiable or indicatable.")
        }
        // The state is read fresh on each emission, so a change in protection takes effect for the
        // next value.
        val status = aclState.protectionStatus(
            characteristic.id,
            operation,
            interceptor.getOpCodeExtractor(characteristic.id)
        )
        // Any non-Protected status rejects the value. For example, Protected with handle 3 accepts
        // a response for handle 3 but drops one for handle 5.
        val accepts = if (status is ProtectionStatus.Protected) {
            status.resourceHandle == resourceHandle
        } else {
            false
        }
        Log.d(
            "AcsDataOut",
            buildString {
                append("observer of ")
                append(characteristic.id.uuid)
                append(" sees handle=")
                append(resourceHandle.toString())
                append(", accepted=")
                append(accepts)
            }
        )
        // Rejected values are dropped without an error, so the flow continues.
        if (accepts) {
            downstream.emit(value)
        }
    }
}

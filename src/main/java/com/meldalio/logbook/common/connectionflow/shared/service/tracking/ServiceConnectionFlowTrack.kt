/*
 * Sends analytics events for connecting and disconnecting services through BaseTrack's track, each
 * tagged with the service name. Some events also carry a reason, an error or the furthest step
 * reached. Most events go through trackConnectedService, which defaults to the SERVICE_DELIVERY
 * bucket. The cancelled and failure events build their properties inline, and disconnect overrides
 * the bucket with OPTIMIZATION.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.tracking

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object ServiceConnectionFlowTrack : BaseTrack() {

    private const val PROPERTY_CONNECTED_SERVICES = "connectedServices"

    /**
     * Puts the service property on every event, but puts reason only when it is not null, so
     * callers that omit it send just the service.
     */
    private fun trackConnectedService(
        event: String,
        service: String,
        reason: String? = null,
        bucket: TrackingBucket = TrackingBucket.SERVICE_DELIVERY
    ) = track(event, bucket) {
        put("service", service)
        reason?.let { put("reason", it) }
    }

    fun authenticationStart(serviceType: String) =
        trackConnectedService("Connect service 1: activation", serviceType)

    fun authenticationSuccess(serviceType: String) =
        trackConnectedService("Connect service 2: successful", serviceType)

    fun authenticationUnsuccessful(serviceType: String, reason: String) =
        trackConnectedService("Connect service 3: unsuccessful", serviceType, reason)

    /**
     * Stores the furthest step under furthestStep rather than reason, which is why this builds its
     * properties itself instead of using trackConnectedService.
     */
    fun connectionCancelled(serviceType: String, furthestStepName: String) =
        track("Connect service 3c: Cancelled", TrackingBucket.SERVICE_DELIVERY) {
            put("service", serviceType)
            put("furthestStep", furthestStepName)
        }

    fun connectionError(serviceType: String, error: String) =
        track("Connect service 3b: Failure", TrackingBucket.SERVICE_DELIVERY) {
            put("service", serviceType)
            put("error", error)
        }

    /**
     * Disconnects are filed under the OPTIMIZATION bucket, unlike every other event in this
     * object.
     */
    fun disconnect(serviceType: String) =
        trackConnectedService(
            event = "Disconnect service",
            service = serviceType,
            bucket = TrackingBucket.OPTIMIZATION
        )

    /**
     * Hands the service names to registerProperty under the connectedServices key instead of
     * sending an event.
     */
    fun setActiveConnectedServices(services: Collection<String>) =
        registerProperty(PROPERTY_CONNECTED_SERVICES, services)

}

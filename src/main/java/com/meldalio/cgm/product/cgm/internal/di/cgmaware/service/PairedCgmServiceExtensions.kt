/*
 * Extension properties expose a paired CGM's connection, measurement and status services. Each one
 * safe-casts the device to the matching provider interface. A device without that interface throws
 * IllegalStateException on access instead of returning null.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.service.connection.ConnectionService
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.common.service.measurement.MeasurementService
import com.meldalio.cgm.common.service.measurement.MeasurementServiceProvider
import com.meldalio.cgm.common.service.status.StatusService
import com.meldalio.cgm.common.service.status.StatusServiceProvider

/**
 * There is no backing field, so the getter runs on every access and reads the service from the
 * provider then. Nothing is cached here.
 */
val PairedCgm.connectionService: ConnectionService
    get() {
        return (this as? ConnectionServiceProvider)
            ?.connectionService
            ?: error("$this is no ConnectionServiceProvider")
    }

val PairedCgm.measurementService: MeasurementService
    get() {
        return (this as? MeasurementServiceProvider)
            ?.measurementService
            ?: error("$this is no MeasurementServiceProvider")
    }

val PairedCgm.statusService: StatusService
    get() {
        return (this as? StatusServiceProvider)
            ?.statusService
            ?: error("$this is no StatusServiceProvider")
    }

/*
 * Turns a flow of library measurements into a cold flow of TimeOffset and CgmMeasurement pairs.
 * Nothing runs until collect is called. Each collection then collects the upstream once, passing
 * every item to a MappedMeasurementCollector. That collector holds the downstream collector plus
 * the service, feature set and controller given at construction.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.feature.Feature
import com.meldalio.bluecandy.service.cgm.measurement.TimeOffset
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.meldalio.bluecandy.service.cgm.measurement.CgmMeasurement as BlueCandyCgmMeasurement

internal class MeasurementMappingFlow(
    private val upstream: Flow<BlueCandyCgmMeasurement>,
    private val service: ConfidenceMeasurementService,
    private val features: Set<Feature>,
    private val controller: ConfidenceController,
) : Flow<Pair<TimeOffset, CgmMeasurement>> {
    override suspend fun collect(collector: FlowCollector<Pair<TimeOffset, CgmMeasurement>>) {
        // A fresh collector is built on every collect call, so two collections of this flow never
        // share one collector object.
        upstream.collect(MappedMeasurementCollector(collector, service, features, controller))
    }
}

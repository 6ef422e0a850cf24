/*
 * Sets up AnDMeasurementProtocol for weight scales. It passes the weight-scale service definition,
 * its weightScaleMeasurement characteristic as the measurement source, and the caller's dispatcher
 * provider.
 */
package com.meldalio.bluecandy.weightscale.and

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.AnDMeasurementProtocol
import com.meldalio.bluecandy.weightscale.and.weightscalemeasurement.WeightScaleMeasurement

class WeightScaleMeasurementProtocol(dispatcherProvider: DispatcherProvider) : AnDMeasurementProtocol<
    WeightScaleMeasurementServiceDefinition,
    WeightScaleMeasurement
>(
    serviceDefinition = WeightScaleMeasurementServiceDefinition,
    deviceMeasurement = WeightScaleMeasurementServiceDefinition.weightScaleMeasurement,
    dispatcherProvider = dispatcherProvider
)

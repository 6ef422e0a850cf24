/*
 * Binds the generic measurement protocol to the blood pressure service definition and its
 * measurement characteristic, so readings arrive typed as BloodPressureMeasurement, and callers
 * supply only the dispatcher provider.
 */
package com.meldalio.bluecandy.bpm.and

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.AnDMeasurementProtocol
import com.meldalio.bluecandy.bpm.and.bloodpressuremeasurement.BloodPressureMeasurement

class BloodPressureMeasurementProtocol(
    dispatcherProvider: DispatcherProvider,
) : AnDMeasurementProtocol<
        BloodPressureMeasurementServiceDefinition,
        BloodPressureMeasurement
        >(
    BloodPressureMeasurementServiceDefinition,
    BloodPressureMeasurementServiceDefinition.bloodPressureMeasurement,
    dispatcherProvider,
)

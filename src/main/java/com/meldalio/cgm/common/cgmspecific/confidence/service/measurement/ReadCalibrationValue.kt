/*
 * Reads one calibration record from the sensor, taking the record number from a shared mutable
 * ShortRef on every call.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import kotlin.jvm.internal.Ref

internal class ReadCalibrationValue(
    private val recordNumber: Ref.ShortRef,
) {
    /**
     * Because the ref is read per call, a holder can change it between invocations; toUShort
     * reinterprets the bits, so -1 requests record 65535.
     */
    suspend operator fun invoke(controller: ConfidenceController): Calibration =
        controller.cgm.getCalibrationValue(recordNumber.element.toUShort())
}

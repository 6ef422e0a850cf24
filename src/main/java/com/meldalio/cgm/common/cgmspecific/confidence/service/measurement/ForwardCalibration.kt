/*
 * Passes a received calibration onto the producer channel at most once per record number, adding
 * each sent number to the shared set that emitHistoricCalibrations also checks. Any other value
 * that is not ConnectionState.CONNECTED hands executeIfDeviceChanged a block that throws
 * CommunicationException, so the callback decides whether the disconnect happens.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationEmission
import kotlinx.coroutines.channels.ProducerScope
import java.util.TreeSet

internal suspend fun ProducerScope<CgmCalibrationEmission>.forwardCalibration(
    it: Any,
    emittedDataRecordNumbers: TreeSet<UShort>,
    executeIfDeviceChanged: ((String) -> Unit) -> Unit
) {
    if (it is CgmCalibration) {
        val recordNumber = it.id.recordNumber
        if (emittedDataRecordNumbers.contains(recordNumber)) {
            return
        }

        send(CgmCalibrationEmission.Calibration(it))
        emittedDataRecordNumbers.add(recordNumber)
    } else if (it != ConnectionState.CONNECTED) {
        executeIfDeviceChanged.invoke {
            throw CommunicationException("Disconnect because of device replacement.")
        }
    }
}

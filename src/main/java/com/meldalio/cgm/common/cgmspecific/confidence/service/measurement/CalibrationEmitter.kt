/*
 * Routes live CGM events. A calibration whose record number has not yet been emitted goes to the
 * producer channel, and a CONNECTED state is ignored. Any other event passes a disconnect callback
 * to executeIfDeviceChanged. The record-number set is also read by CalibrationHistoryReader, which
 * skips numbers already emitted here.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.cgm.common.entity.connection.CommunicationException
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.measurement.CgmCalibrationEmission
import java.util.TreeSet
import kotlinx.coroutines.channels.ProducerScope

internal class CalibrationEmitter(
    private val emittedDataRecordNumbers: TreeSet<UShort>,
    private val channel: ProducerScope<CgmCalibrationEmission>,
    private val executeIfDeviceChanged: ((String) -> Unit) -> Unit,
) {
    suspend operator fun invoke(cgmEvent: Any) {
        when (cgmEvent) {
            is CgmCalibration -> {
                val recordNumber = cgmEvent.id.recordNumber
                if (recordNumber !in emittedDataRecordNumbers) {
                    channel.send(CgmCalibrationEmission.Calibration(cgmEvent))
                    // The number is recorded only after send returns, so a send cancelled mid-way
                    // leaves it free to be emitted again later.
                    emittedDataRecordNumbers.add(recordNumber)
                }
            }

            ConnectionState.CONNECTED -> {
                // No op
            }

            else -> {
                // The callback always throws CommunicationException, so if it is invoked, this
                // call ends with that exception.
                executeIfDeviceChanged(::disconnectOnDeviceReplacement)
            }
        }
    }

    companion object {
        private fun disconnectOnDeviceReplacement(error: String): Nothing {
            throw CommunicationException("Disconnect because of device replacement.")
        }
    }
}

/*
 * Carries out the CGM-specific operations as request/response exchanges over a control point,
 * turning each Request into its typed Response and returning one field of it or Unit. Each public
 * operation holds controlPointMutex for its whole exchange, either directly or through the lambdas
 * handed to the communication-interval cache. The exchange itself runs through specificOpsRequest,
 * which wraps it in the controller's disconnectOnCommFail block and logs, then rethrows, any
 * failure. The controller, characteristicIoMutex and checkResponseCode are internal, and the
 * instance itself is passed to sendSpecificOpsRequest.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Calibration
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.CommunicationIntervalCache
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulCgmSpecificOpException
import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.monitoring.log.Log
import kotlin.reflect.KClass
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CgmSpecificOpsPlugin(
    internal val controller: ConfidenceController,
    internal val characteristicIoMutex: Mutex,
    private val controlPointMutex: Mutex,
) : CgmSpecificOps {

    /**
     * The cache gets a read lambda and a write lambda, and each takes controlPointMutex itself. A
     * kotlinx Mutex is not reentrant, so the public interval methods must not take the lock as
     * well, or a lambda run inside them would suspend forever.
     */
    private val communicationIntervalCache = CommunicationIntervalCache(
        {
            controlPointMutex.withLock {
                // Only the minutes field of the response is handed back to the cache.
                specificOpsRequest<Response.CommunicationIntervalResponse>(Request.GetCommunicationInterval).minutes
            }
        },
        {
            controlPointMutex.withLock {
                specificOpsRequest<Response.GenericResponse>(Request.SetCommunicationInterval(it))
            }
        },
    )

    /**
     * The lock is held across both the request and its response, so a second caller waits until
     * the first exchange is over. Calling another operation of this class from inside such a block
     * would deadlock, because the lock is not reentrant.
     */
    override suspend fun startSession(): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.StartSession)
    }

    override suspend fun stopSession(): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.StopSession)
    }

    override suspend fun setCalibrationValue(calibration: Calibration): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetCalibrationValue(calibration))
    }

    /**
     * recordNumber picks which stored calibration record is requested, and only the calibration
     * field of the reply is returned.
     */
    override suspend fun getCalibrationValue(recordNumber: UShort): Calibration = controlPointMutex.withLock {
        specificOpsRequest<Response.CalibrationValueResponse>(Request.GetCalibrationValue(recordNumber)).calibration
    }

    override suspend fun getCommunicationInterval(): UByte = communicationIntervalCache.getCommunicationInterval()

    override suspend fun setCommunicationInterval(minutes: UByte) {
        communicationIntervalCache.setCommunicationInterval(minutes)
    }

    /**
     * The return type is inferred from the response's value field, and every alert-level getter
     * below follows the same pattern.
     */
    override suspend fun getHypoAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.HypoAlertLevelResponse>(Request.GetHypoAlertLevel).value
    }

    override suspend fun setHypoAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetHypoAlertLevel(measurement))
    }

    override suspend fun getHyperAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.HyperAlertLevelResponse>(Request.GetHyperAlertLevel).value
    }

    override suspend fun setHyperAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetHyperAlertLevel(measurement))
    }

    override suspend fun getRateOfDecreaseAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.RateOfDecreaseAlertLevelResponse>(Request.GetRateOfDecreaseAlertLevel).value
    }

    override suspend fun setRateOfDecreaseAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetRateOfDecreaseAlertLevel(measurement))
    }

    override suspend fun getRateOfIncreaseAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.RateOfIncreaseAlertLevelResponse>(Request.GetRateOfIncreaseAlertLevel).value
    }

    override suspend fun setRateOfIncreaseAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetRateOfIncreaseAlertLevel(measurement))
    }

    override suspend fun getPatientHighAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.PatientHighAlertLevelResponse>(Request.GetPatientHighAlertLevel).value
    }

    override suspend fun setPatientHighAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetPatientHighAlertLevel(measurement))
    }

    override suspend fun getPatientLowAlertLevel() = controlPointMutex.withLock {
        specificOpsRequest<Response.PatientLowAlertLevelResponse>(Request.GetPatientLowAlertLevel).value
    }

    override suspend fun setPatientLowAlertLevel(measurement: SafeMeasurement<SafeGlucoseConcentration>): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.SetPatientLowAlertLevel(measurement))
    }

    override suspend fun resetDeviceSpecificAlert(): Unit = controlPointMutex.withLock {
        specificOpsRequest<Response.GenericResponse>(Request.ResetDeviceSpecificAlert)
    }

    // Resolves the expected response class from the reified type parameter.
    private suspend inline fun <reified Res : Response> specificOpsRequest(request: Request<Res>): Res =
        specificOpsRequest(request, Res::class)

    /**
     * responseClass travels with the request into sendSpecificOpsRequest, and whatever Res that
     * yields is returned unchanged.
     */
    private suspend fun <Res : Response> specificOpsRequest(request: Request<Res>, responseClass: KClass<Res>): Res =
        try {
            // The exchange runs inside the controller's disconnectOnCommFail block. coroutineScope
            // gives sendSpecificOpsRequest a child scope that completes only once every coroutine
            // started in it has finished.
            controller.disconnectOnCommFail {
                coroutineScope {
                    // Serializes the characteristic I/O itself, separately from the control-point
                    // lock the callers already hold (sendSpecificOpsRequest takes it for the write).
                    sendSpecificOpsRequest(this@CgmSpecificOpsPlugin, request, responseClass)
                }
            }
        } catch (e: Throwable) {
            // Any Throwable, cancellation included, is logged at debug level with its request and
            // then rethrown unchanged. Callers therefore see the original exception, and the
            // caller's withLock releases controlPointMutex as the exception passes through it.
            Log.d(TAG, "RX failed: $request\n$e")
            throw e
        }

    /**
     * Only ResponseCode.SUCCESS passes; any other code is thrown as an
     * UnsuccessfulCgmSpecificOpException carrying that code.
     */
    internal fun checkResponseCode(responseCode: ResponseCode): Unit =
        when (responseCode) {
            ResponseCode.SUCCESS -> {}
            else -> throw UnsuccessfulCgmSpecificOpException(responseCode)
        }

    companion object {
        private const val TAG = "CgmCP"
        const val TIMEOUT = 10_000L
    }
}

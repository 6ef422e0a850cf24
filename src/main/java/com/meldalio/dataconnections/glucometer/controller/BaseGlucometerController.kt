/*
 * Runs one glucometer session in a fixed order: onPerform marks start, calls the overridable run
 * hook, logs any non-cancellation exception with the device's model id instead of rethrowing it,
 * and then always runs finish and marks end. The hasDisconnected flag links onDisconnected and
 * finish, so the controller calls disconnect only when it is configured with DisconnectOnFinish
 * and no disconnect has been recorded.
 */
package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.GlucoseReadingCollector
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.controller.actions.GlucometerControllerActionData
import com.meldalio.dataconnections.glucometer.logControllerException
import com.meldalio.dataconnections.glucometer.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice

import java.util.concurrent.CancellationException

open class BaseGlucometerController(
    protected val glucoseReadingCollector: GlucoseReadingCollector,
    protected val serialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
    protected val glucoseReadingExtractor: GlucoseReadingExtractor,
    protected val serialSanitizer: SerialSanitizer,
    protected val importCommandFactory: ImportCommandFactory,
    bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    private val disconnectBehavior: DisconnectBehavior,
    protected val supportsLiveMeasurement: Boolean,
    dispatcherProvider: DispatcherProvider,
) : DeviceController(dispatcherProvider) {

    /**
     * Only onDisconnected sets this and only finish reads it, and it is never reset, so once it is
     * true this instance will not call disconnect again.
     */
    private var hasDisconnected = false

    var bloodGlucoseMeterDevice = bloodGlucoseMeterDevice
        private set

    @Suppress("ktlint:standard:property-naming")
    val actionData = GlucometerControllerActionData()

    /**
     * Empty by default, so a subclass that does not override it goes straight from start to finish
     * with no device work in between.
     */
    protected open suspend fun run() { }

    protected fun finish() {
        setControllerStateInfo("finish")
        // With DisconnectOnFinish and hasDisconnected false, disconnect() is called. If the link
        // already dropped, or any other behaviour is configured, nothing happens.
        if (disconnectBehavior == DisconnectBehavior.DisconnectOnFinish && !hasDisconnected) {
            disconnect()
        }
    }

    override fun onDisconnected() {
        hasDisconnected = true
    }

    override suspend fun onPerform() {
        setControllerStateInfo("start")
        try {
            run()
        } catch (e: Exception) {
            // Failures are logged (cancellation is not) and not propagated further
            if (e !is CancellationException) {
                logControllerException(
                    bloodGlucoseMeterDevice.modelIdentifier.id,
                    e
                )
            }
        } finally {
            // Runs whether run succeeded, threw or was cancelled, so the disconnect decision and
            // the end state are reached on every path.
            finish()
            setControllerStateInfo("end")
        }
    }
}

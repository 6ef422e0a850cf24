/*
 * Runs a fixed sequence of glucometer actions over one device connection: serial-number check,
 * measurement import, then model check, all sharing a single GlucometerControllerActionData and
 * the controller's scope. onPerform wraps that sequence so that any exception other than
 * cancellation is logged against the device's model identifier, and finish runs afterwards in
 * every case. finish disconnects only when the device asks for DisconnectOnFinish and
 * onDisconnected has not already marked the link as down. run is open, so subclasses can change
 * the sequence.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.gatt.controller.DeviceController
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.logbook.common.device.api.DisconnectBehavior
import com.meldalio.logbook.common.device.tracking.logControllerException
import com.meldalio.logbook.common.device.tracking.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.GlucometerControllerActionData
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ImportMeasurementsControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifyModelControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction
import java.util.concurrent.CancellationException

open class DefaultGlucometerController(
    private val verifySerialNumberControllerAction: VerifySerialNumberControllerAction,
    private val importMeasurementsControllerAction: ImportMeasurementsControllerAction,
    private val verifyModelControllerAction: VerifyModelControllerAction,
    bloodGlucoseMeterDevice: BlueCandyManagedGlucometerTrait,
    dispatcherProvider: DispatcherProvider,
) : DeviceController(dispatcherProvider) {

    /**
     * Both protocols come from requiredProtocol; deviceInformationProtocol is passed to both
     * verify actions, while glucoseProtocol goes only to the import action.
     */
    private val deviceInformationProtocol: DeviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())
    private val glucoseProtocol: GlucoseProtocol by requiredProtocol(GlucoseProtocol(dispatcherProvider))

    /**
     * Callers can read this but only this class can write it, and the shown code never reassigns
     * it after construction.
     */
    var blueCandyBgmDevice: BlueCandyManagedGlucometerTrait = bloodGlucoseMeterDevice
        private set

    /**
     * Stays false until onDisconnected runs, which stops finish from calling disconnect a second
     * time.
     */
    private var hasDisconnected = false
    /**
     * run gives this same instance to every action, so anything one action stores here is visible
     * to the actions after it.
     */
    val actionData = GlucometerControllerActionData()

    override suspend fun onPerform() {
        setControllerStateInfo("start")
        try {
            run()
        } catch (error: Exception) {
            // Cancellation is caught but not logged. Every caught exception ends here without
            // being rethrown.
            if (error !is CancellationException) {
                logControllerException(blueCandyBgmDevice.device().modelIdentifier.id, error)
            }
        } finally {
            finish()
            setControllerStateInfo("end")
        }
    }

    /**
     * Each action is awaited before the next one starts. An exception from one action skips the
     * remaining actions and goes to onPerform's catch.
     */
    open suspend fun run() {
        verifySerialNumberControllerAction.run(
            deviceInformationProtocol,
            blueCandyBgmDevice,
            actionData,
            scope,
        )
        importMeasurementsControllerAction.run(
            glucoseProtocol,
            blueCandyBgmDevice,
            actionData,
            scope,
        )
        verifyModelControllerAction.run(
            deviceInformationProtocol,
            blueCandyBgmDevice,
            actionData,
            scope,
        )
    }

    fun finish() {
        setControllerStateInfo("finish")
        // For example, if the link drops during the import, onDisconnected sets hasDisconnected to
        // true and this check skips disconnect.
        if (blueCandyBgmDevice.disconnectBehaviour == DisconnectBehavior.DisconnectOnFinish && !hasDisconnected) {
            disconnect()
        }
    }

    override fun onDisconnected() {
        hasDisconnected = true
    }
}

/*
 * Reads the meter's serial number through device information, sanitizes it and passes it to the
 * serial number update handler, which may replace the device and flag the connection for
 * disabling. The sanitized serial goes into the shared action data only when the connection stays
 * enabled. Otherwise the change is logged and the action data is returned without a new serial.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.async.bridge.awaitRx
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.logNoImportChangedSerialNumber
import com.meldalio.dataconnections.glucometer.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice

class VerifySerialNumberControllerAction(
    private val deviceInformation: DeviceInformationProtocol,
    private val serialSanitizer: SerialSanitizer,
    private val serialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
    private var bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    private val actionData: GlucometerControllerActionData,
) : GlucometerControllerAction {

    override suspend fun run(): GlucometerControllerActionData {
        setControllerStateInfo(this::class.java.simpleName)

        // awaitRx bridges the Rx read into this suspend function, so run waits here until the
        // serial arrives.
        val serialNumber = deviceInformation.readSerialNumber().awaitRx()

        val sanitizedSerialNumber = serialSanitizer.sanitize(serialNumber)

        val args = GlucometerSerialNumberUpdateHandler.Args(
            serialNumber = sanitizedSerialNumber,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
        )
        serialNumberUpdateHandler.serialNumberUpdated(args)
        // The handler works on args in place. Copying the device back means the log call below
        // uses whatever device the handler left there.
        bloodGlucoseMeterDevice = args.bloodGlucoseMeterDevice

        if (args.disableConnection) {
            bloodGlucoseMeterDevice.modelIdentifier.id.logNoImportChangedSerialNumber()
        } else {
            actionData.serialNumber = sanitizedSerialNumber
        }
        return actionData
    }
}

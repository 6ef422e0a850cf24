/*
 * Checks whether a connected meter matches its stored model. It reads the reversed system id,
 * tests it with the check for that model id, and stores the result in actionData.modelVerified. On
 * a mismatch it reads the manufacturer name and model number and reports a non-fatal crash with
 * both ids. The updated actionData is returned.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.async.bridge.awaitRx
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.dataconnections.glucometer.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.monitoring.log.Log

class VerifyModelControllerAction(
        private val deviceInformation: DeviceInformationProtocol,
        private var bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        private val actionData: GlucometerControllerActionData
): GlucometerControllerAction {

    override suspend fun run(): GlucometerControllerActionData {
        setControllerStateInfo(javaClass.simpleName)

        // The system id is read for every model, including those the when block later treats as
        // verified without a check.
        val id = awaitRx(deviceInformation.readReversedSystemId())
        // Models without a known system id check count as verified
        actionData.modelVerified = when(bloodGlucoseMeterDevice.modelIdentifier.id) {
            "AccuChekGuideMe" -> id.isGuideMe()
            "AccuChekInstant" -> id.isInstant()
            "ReliOnPlatinum" -> id.isInstant()
            "AccuChekGuide" -> id.isGuide()
            "ExactaGlance" -> id.isInstant()
            else -> true
        }

        if (!actionData.modelVerified) {
            // The found value has the form "manufacturer / model number", for example "X / 123".
            val found = awaitRx(deviceInformation.readManufactorerName()) + " / " +
                    awaitRx(deviceInformation.readModelNumber())
            Log.setValue("expected id", bloodGlucoseMeterDevice.modelIdentifier.id)
            Log.setValue("actual id", found)
            // This is logged as a non-fatal report only, so run still returns normally with
            // modelVerified set to false.
            Log.logNonFatalCrash(Throwable("Crosspaired device detected"))
        }

        return actionData
    }
}

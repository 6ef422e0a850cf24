/*
 * Checks that a meter's system id falls in the id range for the model it was paired as, and stores
 * the result in the shared action data. It reads the system id over the device information
 * protocol and picks a range check from the model identifier. Only on a mismatch does it read the
 * manufacturer name and model number, and report them with a non-fatal crash.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.logbook.common.device.tracking.setControllerStateInfo
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope

class VerifyModelControllerAction : GlucometerControllerAction {

    override suspend fun <TDefinition, TProtocol : Protocol<TDefinition>> run(
        protocol: TProtocol,
        trait: BlueCandyManagedGlucometerTrait,
        data: GlucometerControllerActionData,
        scope: CoroutineScope,
    ): GlucometerControllerActionData {
        // These unchecked casts throw ClassCastException for any other protocol or trait, so the
        // action only suits device information controllers.
        protocol as DeviceInformationProtocol
        trait as BloodGlucoseMeterDevice

        setControllerStateInfo("VerifyModelControllerAction")

        val systemId = protocol.readSystemId()

        // Models without a known system id range are treated as verified
        data.modelVerified = when (trait.modelIdentifier.id) {
            "AccuChekGuideMe" -> systemId.isGuideMe()
            "AccuChekGuide" -> systemId.isGuide()
            "ExactaGlance" -> systemId.isInstant()
            "AccuChekInstant" -> systemId.isInstant()
            "ReliOnPlatinum" -> systemId.isInstant()
            else -> true
        }

        // The extra reads happen only here, so a verified device costs one read.
        if (!data.modelVerified) {
            val manufacturerName = protocol.readManufacturerName()
            val modelNumber = protocol.readModelNumber()
            Log.setValue("expected id", trait.modelIdentifier.id)
            Log.setValue("actual id", "$manufacturerName / $modelNumber")
            Log.logNonFatalCrash(Throwable("Crosspaired device detected"))
        }

        return data
    }
}

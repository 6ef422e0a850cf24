/*
 * Builds on the base controller with a three-step session over the device information and glucose
 * protocols: a serial number check, then a measurement import, then a model check. Each step is a
 * separate action object created fresh inside run, and every step receives the inherited
 * actionData, so that shared object is where one step's results can reach later ones. Because the
 * base onPerform catches exceptions from run, a step that throws skips the steps after it, but
 * finish still runs.
 */
package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.GlucoseReadingCollector
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.controller.actions.ImportMeasurementsControllerAction
import com.meldalio.dataconnections.glucometer.controller.actions.VerifyModelControllerAction
import com.meldalio.dataconnections.glucometer.controller.actions.VerifySerialNumberControllerAction
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice

class DefaultGlucometerController(
    glucoseReadingCollector: GlucoseReadingCollector,
    serialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
    glucoseReadingExtractor: GlucoseReadingExtractor,
    serialSanitizer: SerialSanitizer,
    importCommandFactory: ImportCommandFactory,
    bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    disconnectBehavior: DisconnectBehavior,
    supportsLiveMeasurement: Boolean,
    dispatcherProvider: DispatcherProvider
) : BaseGlucometerController(
    glucoseReadingCollector = glucoseReadingCollector,
    serialNumberUpdateHandler = serialNumberUpdateHandler,
    glucoseReadingExtractor = glucoseReadingExtractor,
    serialSanitizer = serialSanitizer,
    importCommandFactory = importCommandFactory,
    bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
    disconnectBehavior = disconnectBehavior,
    supportsLiveMeasurement = supportsLiveMeasurement,
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Both protocols are declared through requiredProtocol delegates and are read only inside run,
     * when the actions are constructed.
     */
    private val deviceInformation by requiredProtocol(DeviceInformationProtocol())
    private val glucoseProtocol by requiredProtocol(GlucoseProtocol())

    /**
     * The steps run strictly one after another, because each action's suspending run returns
     * before the next action is created.
     */
    override suspend fun run() {
        // This is the first step and the only one given the serial sanitizer and the serial number
        // update handler, and it runs before any readings are imported.
        VerifySerialNumberControllerAction(
            deviceInformationProtocol = deviceInformation,
            serialSanitizer = serialSanitizer,
            serialNumberUpdateHandler = serialNumberUpdateHandler,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            glucometerControllerActionData = actionData
        ).run()

        // This is the second step and the only one using the glucose protocol, the extractor, the
        // collector and the import command factory. supportsLiveMeasurement is passed through
        // unchanged from the constructor.
        ImportMeasurementsControllerAction(
            glucoseProtocol = glucoseProtocol,
            glucoseReadingExtractor = glucoseReadingExtractor,
            glucoseReadingCollector = glucoseReadingCollector,
            importCommandFactory = importCommandFactory,
            supportsLiveMeasurement = supportsLiveMeasurement,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            glucometerControllerActionData = actionData
        ).run()

        // This is the last step, and it reuses the device information protocol from the first
        // step. It is reached only if both earlier actions returned without throwing.
        VerifyModelControllerAction(
            deviceInformationProtocol = deviceInformation,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            glucometerControllerActionData = actionData
        ).run()
    }
}

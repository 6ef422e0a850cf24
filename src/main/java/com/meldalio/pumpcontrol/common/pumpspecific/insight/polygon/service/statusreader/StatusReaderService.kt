/*
 * Gives suspendable calls for reading pump status: active bolus deliveries, battery, cartridge,
 * date and time, operating state and the status register, plus one call to reset that register.
 * Each call builds a fresh command spec and hands it, with its request, to the inherited send. The
 * companion object describes the service, namely its id, version, safety class and lack of
 * password, and creates instances.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.statusreader

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayerServiceSpec
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.SafetyClassification
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ServiceVersion
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.OperatingState
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDateTime

/**
 * The id and version passed here come from the companion object below.
 */
class StatusReaderService : ApplicationLayerService(id, version, null) {

    suspend fun getActiveBolusDeliveries(): GetActiveBolusDeliveriesResponse {
        return send(GetActiveBolusDeliveriesSpec(), Unit)
    }

    suspend fun getBatteryStatus(): GetBatteryStatusResponse {
        return send(GetBatteryStatusSpec(), Unit)
    }

    suspend fun getCartridgeStatus(): GetCartridgeStatusResponse {
        return send(GetCartridgeStatusSpec(), Unit)
    }

    suspend fun getDateAndTime(): PolygonDateTime {
        return send(GetDateAndTimeSpec(), Unit)
    }

    suspend fun getOperatingState(): OperatingState {
        return send(GetOperatingStateSpec(), Unit)
    }

    suspend fun getPumpStatusRegister(): PumpStatusRegister {
        return send(GetPumpStatusRegisterSpec(), Unit)
    }

    /**
     * This is the only call that takes a request; the register passed in is written out field by
     * field by ResetPumpStatusRegisterSpec.
     */
    suspend fun resetPumpStatusRegister(request: PumpStatusRegister) {
        return send(ResetPumpStatusRegisterSpec(), request)
    }

    /**
     * StatusReaderServiceCommandSpec also reads id and version from here, so changing them changes
     * the service id and supported version of every command.
     */
    companion object : ApplicationLayerServiceSpec<StatusReaderService>(
        instanceClass = StatusReaderService::class,
        id = ServiceId(0x0Fu),
        version = ServiceVersion.V1_0,
        password = null,
        safetyClassification = SafetyClassification.NONCRITICAL,
    ) {
        override fun create(): StatusReaderService = StatusReaderService()
    }
}

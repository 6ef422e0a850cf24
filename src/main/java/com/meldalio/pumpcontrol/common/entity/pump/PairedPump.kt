package com.meldalio.pumpcontrol.common.entity.pump

interface PairedPump {
    val id: PumpId

    /**
     * Separate from id. PumpId and PhysicalPumpId are distinct, non-interchangeable types.
     */
    val physicalId: PhysicalPumpId

    /**
     * The name of the pump model.
     */
    val modelName: String

    /**
     * The name of the pump.
     */
    val name: String
}

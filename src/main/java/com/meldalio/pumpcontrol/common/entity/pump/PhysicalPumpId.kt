package com.meldalio.pumpcontrol.common.entity.pump

/**
 * Identifies the pump hardware itself, e.g. "<type id>/<serial number>"; unlike [PumpId] it stays
 * the same when the pump is paired again.
 */
data class PhysicalPumpId(val id: String) {
    /**
     * Prints the bare id, as in "<physicalId> (<id>)".
     */
    override fun toString() = id
}

/*
 * Models a paired CGM as a PairedCgm whose inherited properties are redeclared here, plus a
 * connection manager that implementations must also supply.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.pairing

import com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement.ConnectionManager
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.cgm.PhysicalCgmId
import com.meldalio.cgm.common.versioning.CalibrationMode

interface PairedConfidence : PairedCgm {
    override val id: CgmId
    override val physicalId: PhysicalCgmId
    override val name: String
    override val modelName: String
    override val hardwareVersion: String
    override val softwareVersion: String
    /**
     * Nullable, unlike the hardware and software versions, so callers must handle a missing config
     * version.
     */
    override val configVersion: String?
    override val alsEnabled: Boolean
    override val calibrationMode: CalibrationMode

    /**
     * The one member here not overriding PairedCgm.
     */
    val connectionManager: ConnectionManager
}

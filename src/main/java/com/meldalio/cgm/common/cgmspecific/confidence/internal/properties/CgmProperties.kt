/*
 * Merges hardware, retained-state and session-state contracts into one CGM type and adds its id
 * and model name. Each override repeats the inherited member with the same type and mutability, so
 * identity values stay val and state values stay var.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.entity.cgm.CgmId
import java.time.Duration
import java.time.Instant

internal interface CgmProperties : CgmHardwareProperties, CgmRetainedStateProperties, CgmStateProperties {
    val id: CgmId
    val modelName: String

    /**
     * A var inherited from a parent interface cannot be overridden as val, so this state member
     * must stay writable here.
     */
    override var acsState: AcsState?
    override val alsHandshakeId: AlsHandshakeId?
    override val bluetoothAddress: String
    override var calibrationsCannotBeEditedWarningConfirmed: Boolean
    override var calibrationsOnboardingShown: Boolean
    override val confwareRevision: String?
    override var expectedSessionRuntime: Duration?
    override var firstValueAvailableNotificationDisplayed: Boolean
    override val hardwareRevision: String
    override val manufacturerName: String
    override val modelNumber: String
    override val name: String
    override val pnpId: PnPId?
    override val serialNumber: String
    override var sessionEndTime: Instant?
    override var sessionStartTime: Instant?
    override val softwareRevision: String
    override val systemId: SystemId
}

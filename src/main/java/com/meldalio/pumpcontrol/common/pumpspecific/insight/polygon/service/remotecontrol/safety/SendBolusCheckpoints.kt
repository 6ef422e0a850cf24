/*
 * Declares the three checkpoint calls a bolus send reports, each taking a text argument.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.safety

interface SendBolusCheckpoints {
    fun preDeliverConnected(connectionState: String)
    fun serviceActivated(id: String)
    fun setBolusRequestCreated(setBolusRequest: String)
}

/*
 * Contract for arming and cancelling the app-restart alarm, plus the intent extra keys shared by
 * sender and receiver.
 */
package com.meldalio.cgm.common.resurrection

import com.meldalio.cgm.common.entity.cgm.CgmId
import java.time.Duration

interface Resurrection {

    /**
     * Cancels resurrection for this application completely
     */
    fun cancelResurrection(cgmId: CgmId)
    fun scheduleResurrection(after: Duration, cgmId: CgmId)

    companion object {
        // This is 7 minutes 30 seconds, the delay the receiver uses when re-arming the alarm.
        val DEFAULT_RESURRECTION_PERIOD: Duration = Duration.ofMinutes(7).plusSeconds(30)

        const val MY_PID_EXTRA = "com.meldalio.cgm.common.resurrection.myPid:extra"
        const val CGM_ID_EXTRA = "com.meldalio.cgm.common.resurrection.cgmId:extra"
    }
}

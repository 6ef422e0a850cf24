package com.meldalio.pumpcontrol.feature.bolus

import com.meldalio.entity.insulin.InjectionId
import com.meldalio.foreground.ForegroundTag

/**
 * Tags of the critical foreground sessions a bolus runs in: one delivery at a time, and one
 * cancellation per injection. The string form keys the session's wake lock.
 */
sealed class BolusForegroundTag : ForegroundTag {
    data object DELIVERY : BolusForegroundTag()

    data class CANCELLATION(val injectionId: InjectionId) : BolusForegroundTag()
}

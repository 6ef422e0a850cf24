/*
 * Declares one suspending action receiving a ConfidenceController, whose cgm and dis the
 * implementing hooks use.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

interface PreConnectionHook {
    suspend fun preConnectionAction(controller: ConfidenceController)
}

/*
 * Lists the checkpoints a bolus input flow reports: prefilled, confirmed or authenticated amounts,
 * the last with its authentication type, and resets with a reason.
 */
package com.meldalio.pumpcontrol.feature.bolus.input.safety

import com.meldalio.datatype.safety.SafeFixedPointNumber

interface BolusInputCheckpoints {

    fun prefilled(prefilledBolusAmount: SafeFixedPointNumber)

    fun confirmed(confirmedBolusAmount: SafeFixedPointNumber)

    fun authenticated(authorizedBolusAmount: SafeFixedPointNumber, type: String)

    fun reset(resetReason: String)
}

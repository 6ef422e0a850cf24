/*
 * Rx Func2 that combines a list with a VerificationState through
 * EditEntryActivity.combineWithVerificationState and returns that result.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.util.VerificationState
import rx.functions.Func2

object VerificationStateCombiner : Func2<List<*>, VerificationState, Any> {
    override fun call(list: List<*>, state: VerificationState) = EditEntryActivity.combineWithVerificationState(list, state)
}

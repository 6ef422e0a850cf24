/*
 * Implements BolusProgrammingSuccess with a callback that ignores the InjectionId, so calling
 * onSuccessfullyProgrammed has no effect.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.entity.insulin.InjectionId
import com.meldalio.pumpcontrol.common.bolusinput.BolusProgrammingSuccess

internal object NoOpBolusProgrammingSuccess : BolusProgrammingSuccess {
    override fun onSuccessfullyProgrammed(injectionId: InjectionId) = Unit
}

package com.meldalio.pumpcontrol.common.bolusinput

import com.meldalio.entity.insulin.InjectionId

/**
 * Is notified when the bolus injection is programmed at the pump
 */
interface BolusProgrammingSuccess {
    /**
     * Receives the injection id once pump programming has succeeded.
     */
    fun onSuccessfullyProgrammed(injectionId: InjectionId)
}

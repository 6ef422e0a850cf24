/*
 * Reports whether the bolus calculator's blood sugar unit is locked, based on the active unit
 * restriction from the CGM core.
 */
package com.meldalio.logbook.common.boluscalculator.bgunitlock

import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.logbook.common.cgm.core.GetActiveBgUnitRestrictionUseCase

class GetBcBgUnitLockStateUseCase internal constructor(
    private val getActiveBgUnitRestriction: GetActiveBgUnitRestrictionUseCase,
) {

    suspend operator fun invoke(): BgUnitLockState {
        val unit = getActiveBgUnitRestriction()
            ?: return BgUnitLockState.Unlocked
        return BgUnitLockState.Locked(unit.toBloodSugarUnit())
    }
}

/*
 * Either fixes the blood sugar unit to one value or leaves it free, and both forms can be
 * serialized.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import java.io.Serializable

sealed interface BgUnitLockState : Serializable {
    data class Locked(val unit: BloodSugarUnit) : BgUnitLockState
    data object Unlocked : BgUnitLockState
}

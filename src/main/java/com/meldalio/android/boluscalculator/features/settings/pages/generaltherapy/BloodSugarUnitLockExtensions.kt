/*
 * Swaps a blood sugar unit for the other one, so the lock alert can name the unit that is barred.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit

internal fun BloodSugarUnit.opposite(): BloodSugarUnit = when (this) {
    BloodSugarUnit.MG_DL -> BloodSugarUnit.MMOL_L
    BloodSugarUnit.MMOL_L -> BloodSugarUnit.MG_DL
}

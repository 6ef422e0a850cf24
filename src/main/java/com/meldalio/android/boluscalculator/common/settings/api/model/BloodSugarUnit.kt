/*
 * Blood sugar units, each carrying a lowercase string key in unit.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

enum class BloodSugarUnit(val unit: String) {
    MG_DL("mg_dl"),
    MMOL_L("mmol_l"),
}

/*
 * Turns stored setting ids into display text, taking localized labels from the given Context's
 * string resources.
 */
package com.meldalio.android.boluscalculator.settings

import android.content.Context
import com.meldalio.android.boluscalculator.R

class SettingsNameMapper {

    companion object {
        /**
         * Matches exact, case-sensitive ids to fixed labels. Only "other" is localized through
         * resources, and a null or unrecognized id yields null.
         */
        fun getInsulinName(context: Context, insulin: String?): String? {
            return insulin?.let {
                when (it) {
                    "bolus.novorapid" -> "Novorapid"
                    "bolus.fiasp" -> "Fiasp"
                    "bolus.novolog" -> "Novolog"
                    "bolus.humalog" -> "Humalog"
                    "bolus.apidra" -> "Apidra"
                    "normal.liprolog" -> "Liprolog"
                    "other" -> context.getString(R.string.bolusCalculatorInsulinOther)
                    else -> null
                }
            }
        }

        /**
         * Unlike the other lookups, an unrecognized type such as lowercase "dmt1" throws
         * IllegalArgumentException instead of returning null.
         */
        @Throws(IllegalArgumentException::class)
        fun getDiabetesTypeName(context: Context, diabetesType: String): String {
            return when (diabetesType) {
                "DMT1" -> context.getString(R.string.bolusCalculatorSettingsDiabetesTypeDMT1)
                "DMT2" -> context.getString(R.string.bolusCalculatorSettingsDiabetesTypeDMT2)
                "LADA" -> context.getString(R.string.bolusCalculatorSettingsDiabetesTypeLADA)
                "OTHER" -> context.getString(R.string.bolusCalculatorSettingsDiabetesTypeOther)
                else -> throw IllegalArgumentException("unknow diabetes type")
            }
        }

        /**
         * Needs no Context. For example, "mg_dl" becomes "mg/dL", and anything else, including
         * null, gives null.
         */
        fun getBGUnit(bgUnit: String?): String? {
            return when (bgUnit) {
                "mmol_l" -> "mmol/L"
                "mg_dl" -> "mg/dL"
                else -> null
            }
        }
    }
}

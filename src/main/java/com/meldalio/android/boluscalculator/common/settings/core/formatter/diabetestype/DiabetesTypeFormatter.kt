/*
 * Maps each diabetes type to its localized label from string resources.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.diabetestype

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.DiabetesType

class DiabetesTypeFormatter(private val resourceProvider: ResourceProvider) {
    /**
     * The when has no else branch, so it must list every DiabetesType value, and a new value will
     * not compile until it is given a label here.
     */
    fun unit(type: DiabetesType): String = when (type) {
        DiabetesType.TYPE1 -> resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsDiabetesTypeDMT1)
        DiabetesType.TYPE2 -> resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsDiabetesTypeDMT2)
        DiabetesType.LADA -> resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsDiabetesTypeLADA)
        DiabetesType.OTHER -> resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsDiabetesTypeOther)
    }
}

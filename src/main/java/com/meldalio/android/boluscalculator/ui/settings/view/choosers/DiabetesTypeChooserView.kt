/*
 * Lets the user pick a diabetes type string, listing the supported types from
 * BolusCalculatorConstants followed by "OTHER" as the last row. SettingsNameMapper supplies every
 * label. A stored type that is missing from the list is shown and preselected as "OTHER".
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorConstants
import com.meldalio.android.boluscalculator.settings.SettingsNameMapper

class DiabetesTypeChooserView(context: Context, attrs: AttributeSet?) :
    ChooserView<String>(context, attrs) {
    override fun getDefaultValue(): Pair<String, String>? =
        "OTHER"
        .let { type ->
            type to SettingsNameMapper.getDiabetesTypeName(context, type)
        }

    /**
     * A null stored type stays null. A type that is not among the dataSource values maps to the
     * default, so for example a stored "X" resolves to "OTHER", and its label is shown.
     */
    override fun getCurrentValue(): String? =
        settings.diabetesType
            ?.let { diabetesType ->
                if (dataSource.map { it.first }.contains(diabetesType)) settings.diabetesType
                else getDefaultValue()!!.first
            }

    override fun initView() {
        descriptionTextView.text =
            resources.getString(R.string.bolusCalculatorSettingsDiabetesType)
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.text =
            resources.getString(R.string.bolusCalculatorErrorInvalidSettingsDiabetesType)
    }

    override fun initDataSource() {
        BolusCalculatorConstants.SUPPORTED_DIABETES_TYPES.forEach { diabetesType ->
            dataSource.add(Pair(
                diabetesType,
                SettingsNameMapper.getDiabetesTypeName(context, diabetesType)
            ))
        }

        // "OTHER" is appended after the supported types, so it is always the last entry in the
        // dialog.
        with("OTHER") {
            super.dataSource.add(Pair(this, SettingsNameMapper.getDiabetesTypeName(context, this)))
        }
    }

    override fun onItemChosen(item: String) {
        settings.diabetesType = item
    }

    override val errorCode get() = ValidationErrorCode.SETTINGS_DIABETES_TYPE_INVALID
}

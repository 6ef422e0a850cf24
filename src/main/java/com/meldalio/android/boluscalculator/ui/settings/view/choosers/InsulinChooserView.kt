/*
 * Lets the user pick an insulin type from key and display-name pairs: the supported types sorted
 * by display name, then an "other" entry. The shown value is read from settings.insulin, and a
 * choice is written into settings.selectedInsulins.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorConstants
import com.meldalio.android.boluscalculator.settings.SettingsNameMapper

class InsulinChooserView(context: Context, attrs: AttributeSet?) : ChooserView<String>(context, attrs) {

    override fun getCurrentValue(): String? {
        val insulinName = settings.insulin ?: return null
        // A stored name that is not among the listed keys falls back to the "other" key, while no
        // stored name at all gives null.
        return if (dataSource.map { it.first }.contains(insulinName)) insulinName else getDefaultValue().first
    }

    override fun initView() {
        descriptionTextView.text = resources.getString(R.string.bolusCalculatorSettingsInsulinType)
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.text = resources.getString(R.string.bolusCalculatorErrorInvalidSettingsInsulin)
    }

    override fun initDataSource() {
        for (insulinName in BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES)
            // The !! requires the mapper to return a display name for every supported type; a
            // missing one throws here.
            dataSource.add(Pair(insulinName, SettingsNameMapper.getInsulinName(context, insulinName)!!))
        dataSource.sortWith(Comparator { item1, item2 -> item1.second.compareTo(item2.second) })
        // Appended after sorting so "other" stays last whatever its display name.
        dataSource.add(getDefaultValue())
    }

    override fun getDefaultValue(): Pair<String, String> = Pair("other", SettingsNameMapper.getInsulinName(context, "other")!!)

    override fun onItemChosen(item: String) {
        if (settings.selectedInsulins == null) settings.selectedInsulins = mutableListOf()
        // Clears any supported type first, so the chosen type replaces the previous one while
        // entries outside the supported set are kept.
        settings.selectedInsulins?.removeAll(BolusCalculatorConstants.SUPPORTED_INSULIN_TYPES)
        settings.selectedInsulins?.add(item)
    }

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_INSULIN_TYPE_INVALID
}

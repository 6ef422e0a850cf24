/*
 * Row for picking the carbs display unit; choosing one also resets the carbs ratio to that unit's
 * default grams per unit.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.carb.CarbRatioHelper

import kotlin.Pair

class CarbsUnitChooserView(context: Context, attrs: AttributeSet?) : ChooserView<String>(context, attrs) {

    /**
     * Created in initDataSource, so onItemChosen relies on the data source having been built
     * first.
     */
    private lateinit var carbRatioHelper: CarbRatioHelper

    override fun initView() {
        descriptionTextView.text = resources.getString(R.string.bolusCalculatorSettingsCarbsDisplayUnit)
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.text = resources.getString(R.string.bolusCalculatorErrorInvalidSettingsCarbsDisplayUnit)
    }

    override fun getCurrentValue(): String? = settings.carbsDisplayUnit

    override fun initDataSource() {
        carbRatioHelper = CarbRatioHelper()
        // The current display unit is passed to getCarbRatiosForRegion, and each returned ratio
        // becomes an id and name pair.
        carbRatioHelper.getCarbRatiosForRegion(settings.carbsDisplayUnit).forEach {
            dataSource.add(Pair(it.id, it.name))
        }
    }

    override fun getDefaultValue(): Pair<String, String>? = null

    override fun onItemChosen(item: String) {
        settings.carbsDisplayUnit = item
        val carbRatio = carbRatioHelper.getCarbRatioForId(settings.carbsDisplayUnit!!)
        // An unknown id yields a null ratio, which clears the setting.
        settings.carbsRatio = carbRatio?.defaultGramsPerUnit
    }

    override val errorCode = ValidationErrorCode.SETTINGS_CARBS_DISPLAY_UNIT_INVALID
}

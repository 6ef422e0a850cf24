/*
 * Row for picking the blood glucose unit; the chosen id is written straight into the shared
 * settings, where the validators compare it with "mg_dl" and "mmol_l".
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.settings.view.ValidatableView

import kotlin.Pair

class BgUnitChooserView(context: Context, attrs: AttributeSet?) : ChooserView<String>(context, attrs), ValidatableView {

    override fun initView() {
        descriptionTextView.text = resources.getString(R.string.bolusCalculatorSettingsBloodGlucoseUnit)
        // Shows the label matching the currently stored unit.
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.text = resources.getString(R.string.bolusCalculatorErrorInvalidSettingsBloodGlucoseUnit)
    }

    override fun getCurrentValue(): String? = settings.bloodGlucoseUnit

    override fun initDataSource() {
        // The first element is the stored id, and the second is the label shown to the user.
        dataSource.add(Pair("mg_dl", "mg/dL"))
        dataSource.add(Pair("mmol_l", "mmol/L"))
    }

    override fun getDefaultValue(): Pair<String, String>? = null

    override fun onItemChosen(item: String) {
        settings.bloodGlucoseUnit = item
    }

    override val errorCode = ValidationErrorCode.SETTINGS_BG_UNIT_INVALID
}

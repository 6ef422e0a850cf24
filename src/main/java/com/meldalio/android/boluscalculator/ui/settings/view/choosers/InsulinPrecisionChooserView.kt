/*
 * Lets the user pick the insulin dosing step from four fixed values, 0.1, 0.5, 1.0 and 2.0, each
 * shown with its own string resource. The current value is read from settings.insulinPrecision as
 * a Double, and a choice is stored straight back there; there is no default entry, so an unset
 * precision gives null.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet

import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.settings.view.ValidatableView

class InsulinPrecisionChooserView(context: Context, attrs: AttributeSet?) : ChooserView<Double>(context, attrs), ValidatableView {

    override fun getCurrentValue(): Double? = settings.insulinPrecision?.toDouble()

    override fun initView() {
        descriptionTextView.text = resources.getString(R.string.bolusCalculatorSettingsInsulinPrecision)
        valueView.text = getDisplayTextForValue(getCurrentValue())
        errorView.text = resources.getString(R.string.bolusCalculatorErrorInvalidSettingsInsulinPrecision)
    }

    override fun initDataSource() {
        dataSource.add(Pair(0.1, resources.getString(R.string.bolusCalculatorSettingsInsulinPrecisionTenth)))
        dataSource.add(Pair(0.5, resources.getString(R.string.bolusCalculatorSettingsInsulinPrecisionHalf)))
        dataSource.add(Pair(1.0, resources.getString(R.string.bolusCalculatorSettingsInsulinPrecisionFull)))
        dataSource.add(Pair(2.0, resources.getString(R.string.bolusCalculatorSettingsInsulinPrecisionDouble)))
    }

    override fun onItemChosen(item: Double) {
        settings.insulinPrecision = item
    }

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_INSULIN_PRECISION_INVALID

    /**
     * No fallback pair is offered, so the four precisions added in initDataSource are the only
     * choices this view supplies.
     */
    override fun getDefaultValue(): Pair<Double, String>? = null
}

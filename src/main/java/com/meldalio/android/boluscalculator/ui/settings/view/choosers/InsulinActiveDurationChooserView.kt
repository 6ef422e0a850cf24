/*
 * Lets the user pick the active insulin duration, stored in seconds as a Double, from 2 to 8 hours
 * in 15-minute steps. TimeFormatter supplies the hour and minute labels. The default is 4 hours,
 * which is 14400 seconds. The list does not depend on other settings, so refreshView does nothing.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.choosers

import android.content.Context
import android.util.AttributeSet
import com.caldetia.kvalidation.errors.ValidationErrorCode
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.ui.util.TimeFormatter

class InsulinActiveDurationChooserView(context: Context, attrs: AttributeSet?) :
    ChooserView<Double>(context, attrs) {

    override fun onItemChosen(item: Double) {
        settings.activeInsulinDuration = item
    }

    /**
     * 4 * 60 * 60 = 14400 seconds, and its label comes from the same formatter as the list
     * entries.
     */
    override fun getDefaultValue(): Pair<Double, String> =
            (4 * 60 * 60).toDouble().let { it to TimeFormatter.formatSecondsToHourMinuteString(it.toInt()) }

    /**
     * The stored value is returned unchanged; a value that is not on the 15-minute grid gets index
     * -1 in the dialog and no label.
     */
    override fun getCurrentValue(): Double? {
        return settings.activeInsulinDuration?.toDouble()
    }

    override fun initDataSource() {
        // The range runs from 7200 to 28800 seconds in steps of 900, which gives (28800 - 7200) /
        // 900 + 1 = 25 entries.
        IntProgression.fromClosedRange(
            2 * 60 * 60, 8 * 60 * 60, 15 * 60)
            .forEach { dataSource.add(
                Pair(it.toDouble(), TimeFormatter.formatSecondsToHourMinuteString(it))
            )}
    }

    override fun initView() {
        descriptionTextView.text =
            resources.getString(R.string.bolusCalculatorSettingsActiveInsulinDuration)
        valueView.text = super.getDisplayTextForValue(getCurrentValue())
        errorView.text =
            resources.getString(R.string.bolusCalculatorErrorInvalidSettingsActiveInsulinDuration)
    }

    override val errorCode: ValidationErrorCode
        get() = ValidationErrorCode.SETTINGS_INSULIN_ACTIVE_DURATION_INVALID


    override fun refreshView() {}
}

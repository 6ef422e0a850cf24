/*
 * Checks a basal rate entered in a time block. A missing or out-of-range value gives an error, a
 * value above the warning level but still allowed gives a warning, and anything else succeeds. The
 * thresholds are built once from whole-unit constants scaled to hundredths. The result messages
 * are rebuilt on each access and use the locale's number format.
 */
package com.meldalio.logbook.feature.basalsettings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.timeblockmanagement.InfoBoxStyle
import com.meldalio.ui.components.timeblockmanagement.validation.ValueValidator
import java.text.NumberFormat

class BasalSettingValueValidator(
    private val resourceProvider: ResourceProvider,
) : ValueValidator<FixedPointNumber> {

    private val numberFormat = NumberFormat.getInstance(resourceProvider.locale)

    /**
     * Whole units per hour times SCALE give hundredths, e.g. 25 * 100 = 2500 centis, which is
     * 25.00.
     */
    private val highThreshold = FixedPointNumber.ofCentis(MAX_UNITS_PER_HOUR * SCALE)
    private val lowThreshold = FixedPointNumber.ofCentis(MIN_UNITS_PER_HOUR * SCALE)
    private val warningThreshold = FixedPointNumber.ofCentis(HIGH_UNITS_PER_HOUR * SCALE)

    /**
     * The bounds are checked before the warning, so 30.00 gives an error, not a warning. Traced:
     * null gives an error, 0.00 succeeds (it is not below 0), 2.00 succeeds, 2.01 warns, 25.00
     * warns and 25.01 gives an error.
     */
    override fun validate(value: FixedPointNumber?): ValueValidator.Result {
        return if (value == null) {
            rangeError
        } else {
            when {
                value < lowThreshold -> rangeError
                value > highThreshold -> rangeError
                value > warningThreshold && value <= highThreshold -> highWarning
                else -> ValueValidator.Result.Success
            }
        }
    }

    /**
     * As a getter, the title and texts are resolved from resourceProvider each time a warning is
     * returned. The warning level is shown as the locale-formatted whole-unit constant, not as a
     * scaled value.
     */
    private val highWarning: ValueValidator.Result.Warning
        get() = ValueValidator.Result.Warning(
            infoBoxStyle = InfoBoxStyle(
                title = resourceProvider.getString(
                    CommonStrings.basalRateWarningHeadline_high
                ),
                message = resourceProvider.getString(
                    CommonStrings.basalRateWarningText_high,
                    numberFormat.format(HIGH_UNITS_PER_HOUR),
                ),
                background = R.drawable.background_info_box,
            ),
            additionalText = resourceProvider.getString(
                CommonStrings.warningValueThresholdUh,
                numberFormat.format(HIGH_UNITS_PER_HOUR),
            ),
        )

    /**
     * The message names both bounds, each formatted for the locale, and is resolved anew on each
     * access.
     */
    private val rangeError: ValueValidator.Result.Error
        get() = ValueValidator.Result.Error(
            resourceProvider.getString(
                CommonStrings.errorValueThresholdUh,
                numberFormat.format(MIN_UNITS_PER_HOUR),
                numberFormat.format(MAX_UNITS_PER_HOUR),
            )
        )

    companion object {

        // SCALE turns whole units into the hundredths that ofCentis takes.
        private const val SCALE = 100
        private const val HIGH_UNITS_PER_HOUR = 2
        private const val MAX_UNITS_PER_HOUR = 25
        private const val MIN_UNITS_PER_HOUR = 0
    }
}

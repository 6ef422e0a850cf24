/*
 * Configures a two-column range value picker for logging a temporary basal rate. The first column
 * lists rate percentages from firstValues, and the second lists minute counts that are rendered as
 * durations. Confirming passes the chosen pair through TempBasalRateSelectCallback, which hands a
 * TempBasal to onSelect. TempBasalRateValidator is given to the picker as the value check, and
 * dismissal is forwarded to onDismiss. The caller supplies every range and preselection.
 */
package com.meldalio.logbook.editentry

import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.ui.components.dialog.valuepicker.RangeValuePickerBuilderScope
import java.text.NumberFormat
import kotlin.ranges.IntRange

internal class TempBasalRateEntryDialogBuilder(
    private val percentString: String,
    private val activity: EditEntryActivity,
    private val firstValues: IntRange,
    private val preSelectedFirstValue: Int,
    private val secondValues: Iterable<Int>,
    private val preSelectedSecondValue: Int,
    private val numberFormatter: NumberFormat,
    private val durationFormatter: DurationFormatter,
    private val onSelect: (basalRate : TempBasal) -> Unit,
    private val onDismiss: () -> Unit
) : (RangeValuePickerBuilderScope<Int>) -> Unit {

    override fun invoke(buildValueRangePicker: RangeValuePickerBuilderScope<Int>) {

        buildValueRangePicker.apply {
            title(R.string.TempBasalLoggingDialog, R.color.mymidnight)
            separator(null)
            autoAlignFirstAndSecondValue(false)
            // The first column is labelled with the caller's percent text, and the second with the
            // hour unit string from the activity resources.
            unit(percentString, activity.resourceProvider.getString(R.string.unitsOfMeasurement_time_hour))

            firstValues(
                firstValues,
                preSelectedFirstValue,
                valueToText = TempBasalRateNumberFormatter(numberFormatter)
            )

            secondValues(
                secondValues,
                preSelectedSecondValue,
                valueToText = TempBasalRateDurationFormatter(durationFormatter)
            )

            // A new callback is built on each confirmation. Picking 150 and 90 yields a TempBasal
            // of 1.5 over 90 minutes.
            primaryButton(R.string.confirm_button) { firstValue, secondValue, selectedTimer ->
                TempBasalRateSelectCallback(onSelect).invoke(firstValue, secondValue, selectedTimer)
            }

            // The validator rejects any pair whose rate is exactly 100 or whose duration is 0.
            valueValidator(TempBasalRateValidator)

            onDismiss(TempBasalRateDismissAction(onDismiss))
        }
    }
}

/*
 * Shows a two-column dialog for a temporary basal rate, as a percent and a duration, and reports
 * the confirmed choice through onSelect. show builds the value lists and preselects from a
 * restored selection, an existing TempBasal or defaults. It displays the dialog under TAG unless a
 * fragment with that tag already exists. saveState writes both pickers' current values into the
 * Bundle, and restoreState reopens the dialog with them, so it needs the Bundle that saveState
 * filled.
 */
package com.meldalio.logbook.features.editentry

import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.time.DurationFormatter
import com.meldalio.logbook.common.time.toMinutesRounded
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.showIn
import java.text.NumberFormat
import java.time.Duration
import kotlin.math.roundToInt

internal class TempBasalRatePicker(
    private val activity: FragmentActivity,
    private val resourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter,
    private val onSelect: (TempBasal) -> Unit,
    private val onDismiss: () -> Unit
) {
    fun restoreState(savedInstanceState: Bundle?, initialTempBasal: TempBasal?) {
        if (savedInstanceState != null) {
            // Acts only when saveState stored a selection; otherwise any existing dialog is left
            // as it is.
            savedInstanceState.getIntArray(SAVED_SELECTION)?.let { selection ->
                activity.supportFragmentManager.findFragmentByTag(TAG)?.let {
                    (it as? DialogFragment)?.dismissNow()
                }

                // The old fragment is dismissed synchronously first, because show returns early
                // while a fragment with TAG exists.
                show(initialTempBasal, selection)
            }
        }
    }

    fun saveState(outState: Bundle) {
        (activity.supportFragmentManager.findFragmentByTag(TAG)
            as? DialogFragment)?.apply {
            // Skips a dialog that is not attached or is being removed.
            if (isAdded && !isRemoving) {
                val tempBasalSelection = view?.run {
                    // Element 0 is the percent picker and element 1 the duration picker, the order
                    // in which show reads a restored selection.
                    intArrayOf(
                        findViewById<NumberPicker>(com.meldalio.ui.components.dialog.valuepicker.R.id.msvp_firstValuePicker)!!.value,
                        findViewById<NumberPicker>(com.meldalio.ui.components.dialog.valuepicker.R.id.msvp_secondValuePicker)!!.value,
                    )
                }
                if (tempBasalSelection != null) {
                    outState.putIntArray(SAVED_SELECTION, tempBasalSelection)
                }
            }
        }
    }

    fun show(initialTempBasal: TempBasal?, restoredSelection: IntArray? = null) {
        val alreadyShowing = activity.supportFragmentManager.findFragmentByTag(TAG) != null
        if (alreadyShowing) return

        val formatter = NumberFormat.getNumberInstance(resourceProvider.locale)
        val percentValues = 0..500 // 0% to 500%
        // Example: an existing 50-minute duration is inserted before 60, giving 45, 50, 60; 1450
        // minutes is greater than every entry, so it is appended.
        val durationValues = run {
            // 0 minutes to 24 hours in 15-minute steps
            val values = (0..1440 step 15).toMutableList()

            // existing values that are not on the 15-minutes interval must be added
            val existingValueInMinutes = initialTempBasal?.duration?.toMinutesRounded()?.toInt()
            if (existingValueInMinutes != null && existingValueInMinutes % 15 != 0) {
                val insertAt = values.indexOfFirst { it > existingValueInMinutes }
                values.add(if (insertAt >= 0) insertAt else values.size, existingValueInMinutes)
            }

            values
        }

        // preselect values
        val preSelectedPercentValue = when {
            // Priority: the saved picker selection, then the existing entry, then the defaults,
            // index 99 (99%) for percent and index 0 (0 minutes) for duration.
            restoredSelection != null -> restoredSelection[0]
            initialTempBasal != null -> {
                // The range starts at 0, so the index equals the percent: 1.5 becomes 150, and
                // anything outside 0..500 gives -1.
                val selected = percentValues.indexOf((initialTempBasal.percent * 100).roundToInt())
                if (selected >= 0) selected else -1
            }
            else -> 99
        }
        val preSelectedDurationValue = when {
            restoredSelection != null -> restoredSelection[1]
            initialTempBasal != null -> {
                // Off-grid minutes were inserted above and are found; a multiple of 15 above 1440
                // is not in the list and gives -1.
                durationValues.indexOf(initialTempBasal.duration.toMinutesRounded().toInt())
                    .let {
                        if (it >= 0) it
                        else -1
                    }
            }
            else -> 0
        }

        val percentUnitSymbol = when (resourceProvider.locale.numeralsFormat) {
            Numerals.EasternArabic -> "٪" // U+066A
            else -> "%"
        }

        val builder = buildValueRangePicker {
            title(
                com.meldalio.logbook.common.strings.R.string.TempBasalLoggingDialog,
                com.meldalio.resources.colors.R.color.mymidnight
            )
            separator(null)
            autoAlignFirstAndSecondValue(false)
            unit(percentUnitSymbol, resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unitsOfMeasurement_time_hour))
            firstValues(percentValues, preSelectedPercentValue) { number -> formatter.format(number) }
            secondValues(durationValues, preSelectedDurationValue) { minutes ->
                durationFormatter.format(Duration.ofMinutes(minutes.toLong()))
            }
            primaryButton(com.meldalio.logbook.common.strings.R.string.confirm_button) { basePercent, duration, _ ->
                val percent = basePercent.toDouble() / 100
                val durationInMinutes = Duration.ofMinutes(duration.toLong())
                onSelect(TempBasal(durationInMinutes, percent))
            }
            // Accepts a pair only when the percent is not 100 and the duration is not 0 minutes.
            valueValidator { percentValue, minutesValue -> percentValue != 100 && minutesValue != 0 }
            onDismiss { this@TempBasalRatePicker.onDismiss() }
        }

        builder.showIn(activity, tag = TAG)
    }

    companion object {
        private const val SAVED_SELECTION = "SAVE_INSTANCE_TEMP_BASAL_SELECTION"
        const val TAG = "EDIT_ENTRY_TEMP_BASAL_PICKER"
    }
}

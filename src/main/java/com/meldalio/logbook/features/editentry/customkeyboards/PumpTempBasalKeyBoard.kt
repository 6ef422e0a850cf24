/*
 * Drives a two-wheel picker for a pump temporary basal. The left wheel lists durations in
 * 15-minute steps up to 24 hours, and the right wheel lists percentages from 0 to 500; each wheel
 * starts with a "-" placeholder. preset turns the entry's stored duration and percent into wheel
 * indices. setData writes the chosen pair back into the edit text, or writes "-" unless both
 * wheels hold a value.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.annotation.SuppressLint
import android.content.Context
import android.text.BidiFormatter
import android.widget.TextView
import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.locale.isRightToLeft
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class PumpTempBasalKeyBoard(context: Context) : DoublePickerKeyBoard(context) {

    companion object {
        private const val TIME_STEP_MINUTES = 15
        private const val TIME_MAX_MINUTES: Int = 1440
        private const val MAX_PERCENTAGE: Int = 500
        private const val TIME_SEPARATOR: String = ":"

        private fun createMinutesFormat(): DecimalFormat = DecimalFormat("00")
        private fun createPercentFormat(): DecimalFormat = PercentFormatFactory.createPercentFormat()
        private fun createHoursFormat() = DecimalFormat("#0")
    }

    private val hoursFormat: DecimalFormat by lazy { createHoursFormat() }
    private val minutesFormat: DecimalFormat by lazy { createMinutesFormat() }
    private val percentFormat: DecimalFormat by lazy { createPercentFormat() }

    override fun initRightStartString() = "-"
    override fun initLeftStartString() = "-"

    override fun getLeftWheelStrings(): List<String> {
        val wheelList = mutableListOf("-")
        // Yields 96 entries after the dash, from 15 up to 1440. For example, 90 minutes becomes
        // "1" + ":" + "30", and 1440 becomes "24:00".
        for (i in TIME_STEP_MINUTES..TIME_MAX_MINUTES step TIME_STEP_MINUTES) {
            val fromHoursString = hoursFormat.format(i.minutesToHours()) + TIME_SEPARATOR
            val minutes = i % 60
            wheelList.add(fromHoursString + minutesFormat.format(minutes))
        }
        return wheelList
    }

    private fun Int.minutesToHours(): Int = TimeUnit.MINUTES.toHours(toLong()).toInt()

    public override fun getRightWheelStrings(): List<String> {
        val wheelList = mutableListOf("-")
        // Value i sits at index i + 1 because of the leading dash, so the wheel holds 502 entries.
        for (i in 0..MAX_PERCENTAGE) {
            wheelList.add(percentFormat.format(i))
        }
        return wheelList
    }

    override fun initView(context: Context?) {
        super.initView(context)
        context?.let {
            layoutDirection = if(it.isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
        }
        // INVISIBLE hides the column view but keeps its layout space.
        columnView.visibility = INVISIBLE
    }

    override fun preset() {
        val previousDuration = getEntry()?.tempBasal?.value?.duration?.toMinutes()?.toInt()
        val previousPercentage = getEntry()?.tempBasal?.value?.percent?.toFloat()
        presetLeftPickerValue(previousDuration)
        presetRightPickerValue(previousPercentage)
    }

    private fun presetLeftPickerValue(previousDuration: Int?) {
        // A missing or zero duration selects the dash at index 0.
        if (previousDuration == null || previousDuration == 0) {
            leftPickerValueIndex = 0
        } else {
            // Integer division rounds down to the step below. 90 minutes gives index 6, the "1:30"
            // entry, and 100 minutes also gives 6. A duration beyond 1440 minutes leaves the
            // current index unchanged.
            val durationIndex = previousDuration / TIME_STEP_MINUTES
            if (durationIndex < leftWheelStrings.size) {
                leftPickerValueIndex = durationIndex
            }
        }
    }

    private fun presetRightPickerValue(previousPercentage: Float?) {
        if (previousPercentage == null || previousPercentage.isNaN()) {
            rightPickerValueIndex = 101 // index of 100%
        } else {
            // The stored percent is scaled by 100, rounded by adding 0.5 and truncating, then
            // shifted by one for the dash. For example, 1.25 gives 125.5, truncated to 125, so the
            // index is 126. A result past the end of the wheel leaves the index unchanged.
            val index = (previousPercentage * 100 + 0.5).toInt() + 1
            if (index < rightWheelStrings.size) {
                rightPickerValueIndex = index
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setData() {
        // A duration counts only when the left selection contains the time separator. A null
        // selection fails the check.
        val isDurationSet = getSelectedLeftString()?.contains(TIME_SEPARATOR) == true && getSelectedLeftString() != "-"
        // A null right selection compares null to false, so it counts as unset.
        val isPercentageSet = getSelectedRightString()?.contains("-") == false
        if (isDurationSet && isPercentageSet) {
            // Each piece is wrapped on its own so that, in a right-to-left layout, the duration,
            // the space and the percent do not reorder across one another.
            val bidiFormatter = BidiFormatter.getInstance()
            getEditText()?.text = StringBuilder()
                .append(bidiFormatter.unicodeWrap(getSelectedLeftString()))
                .append(bidiFormatter.unicodeWrap(" "))
                .append(bidiFormatter.unicodeWrap(getSelectedRightString()))
        } else {
            getEditText()?.text = "-"
        }
    }
}

/*
 * Turns a stored activity duration into an hours and minutes pair of picker wheels, and writes the
 * chosen pair back to the edit text. The parent picker keyboard takes the wheel labels and start
 * labels from the overrides here. preset maps the entry's seconds to wheel indices, and setData
 * formats the selected labels, writing "-" for a zero duration. Hours run from 0 to 12 in steps of
 * one, and minutes from 0 to 55 in steps of five.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.content.Context
import android.view.View
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ActivityDurationKeyBoard(context: Context) : DoublePickerKeyBoard(context) {
    /**
     * Lazy, so the format is built on first use and does not depend on when this class's
     * initializers run.
     */
    private val hoursFormat: DecimalFormat by lazy { createHoursFormat() }
    private val minutesFormat: DecimalFormat by lazy { createMinutesFormat() }

    private fun hoursToMinutes(hours: Int): Int {
        return TimeUnit.HOURS.toMinutes(hours.toLong()).toInt()
    }

    private fun secondsToHours(seconds: Int): Int {
        return TimeUnit.SECONDS.toHours(seconds.toLong()).toInt()
    }

    private fun secondsToMinutes(seconds: Int): Int {
        return TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt()
    }

    override fun getLeftWheelStrings(): List<String> {
        val hours: MutableList<String> = ArrayList()
        // Adding one to HOURS_COUNT gives 13 labels, 0 through 12 inclusive.
        for (i in 0 until HOURS_COUNT + 1) {
            hours.add(hoursFormat.format(i))
        }
        return hours
    }

    override fun getRightWheelStrings(): List<String> {
        val minutes: MutableList<String> = ArrayList()
        for (i in 0 until MINUTES_COUNT) {
            // Labels are multiples of MINUTES_STEP (0, 5, and so on up to 55), padded to two
            // digits.
            minutes.add(minutesFormat.format(i * MINUTES_STEP))
        }
        return minutes
    }

    override fun initLeftStartString(): String {
        return hoursFormat.format(0L)
    }

    override fun initRightStartString(): String {
        return minutesFormat.format(0L)
    }

    override fun initView(context: Context?) {
        super.initView(context)
        columnView.text = ":"
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Example: 5400 seconds gives 1 hour and 90 − 60 = 30 minutes, so the right index is 30 / 5 =
     * 6. A duration of 3 hours 7 minutes lands on index 1 ("05") because the division rounds down.
     * Hours beyond the last left label leave the left wheel unchanged. A null or zero duration
     * resets both wheels and shows "-".
     */
    override fun preset() {
        val durationSeconds = getEntry()?.activityDuration?.value?.seconds?.toInt()
        if (durationSeconds == null || durationSeconds == 0) {
            setLeftPickerValueIndex(0)
            setRightPickerValueIndex(0)
            getEditText()?.setText("-")
        } else {
            durationSeconds.let {
                val hours = secondsToHours(it)
                if (hours < getLWheelStrings().size) {
                    setLeftPickerValueIndex(hours)
                }
                val hoursInMinutes = hoursToMinutes(hours)
                val minutes = secondsToMinutes(durationSeconds) - hoursInMinutes
                val index = minutes / MINUTES_STEP
                if (index < getRWheelStrings().size) {
                    setRightPickerValueIndex(index)
                }
            }
        }
    }

    override fun setData() {
        val leftVal = getSelectedLeftString()
        val rightVal = getSelectedRightString()

        // Only 0 hours with 0 minutes counts as empty, so "0:05" is still written out as a
        // duration.
        if (leftVal?.toInt() == 0 && rightVal?.toInt() == 0) {
            getEditText()?.setText("-")
        } else {
            val ab = "$leftVal:$rightVal"
            getEditText()?.setText(ab)
        }
    }

    companion object {
        private const val HOURS_COUNT = 12
        private const val MINUTES_COUNT = 12
        private const val MINUTES_STEP = 5

        private fun createMinutesFormat(): DecimalFormat {
            return DecimalFormat("00")
        }

        private fun createHoursFormat(): DecimalFormat {
            return DecimalFormat("##")
        }
    }
}

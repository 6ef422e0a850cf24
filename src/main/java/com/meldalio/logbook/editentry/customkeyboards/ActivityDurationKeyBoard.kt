/*
 * Picks an exercise duration on two wheels: hours 00 to 12 on the left, and minutes 00 to 55 in
 * 5-minute steps on the right. preset turns the entry's stored seconds into wheel indices. setData
 * writes the chosen pair back to the edit text as "hh:mm", or "-" when both are zero. The layout
 * is forced left-to-right so hours stay left of the colon in any locale.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ActivityDurationKeyBoard(context: Context) : DoublePickerKeyBoard(context) {

    private val hoursFormat by lazy { DecimalFormat("00") }
    private val minutesFormat by lazy { DecimalFormat("00") }

    private fun hoursToMinutes(hours: Int): Int {
        return TimeUnit.HOURS.toMinutes(hours.toLong()).toInt()
    }

    private fun secondsToHours(seconds: Int): Int {
        return TimeUnit.SECONDS.toHours(seconds.toLong()).toInt()
    }

    private fun secondsToMinutes(seconds: Int): Int {
        return TimeUnit.SECONDS.toMinutes(seconds.toLong()).toInt()
    }

    /**
     * The range is inclusive, so there are 13 entries, 00 through 12, and the index equals the
     * hour.
     */
    override fun getLeftWheelStrings() = mutableListOf<String>()
            .apply {
                (0..HOURS_COUNT).forEach {
                    add(hoursFormat.format(it))
                }
            }

    /**
     * There are 12 entries, index × 5, giving 00, 05 … 55.
     */
    override fun getRightWheelStrings() = mutableListOf<String>()
            .apply {
                (0 until MINUTES_COUNT).forEach {
                    add(minutesFormat.format(it * MINUTES_STEP))
                }
            }

    override fun initLeftStartString() = hoursFormat.format(0)

    override fun initRightStartString() = minutesFormat.format(0)

    override fun initView(context: Context?) {
        super.initView(context)
        columnView.text = ":"
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    override fun preset() {
        val durationSeconds = entry?.exerciseDuration
        if (durationSeconds != null && durationSeconds != 0) {
            val hours = secondsToHours(durationSeconds)
            // Durations of 13 hours or more leave the left index unchanged.
            if (hours < lWheelStrings.size) leftPickerValueIndex = hours
            // For 4500 s, hours = 1, total minutes = 75 and 75 − 60 = 15, so 15 / 5 = index 3
            // ("15"). 77 minutes past the hour truncates to the 75 slot.
            val minutes = (secondsToMinutes(durationSeconds) - hoursToMinutes(hours)) / MINUTES_STEP
            if (minutes < rWheelStrings.size) rightPickerValueIndex = minutes
        } else {
            leftPickerValueIndex = 0
            rightPickerValueIndex = 0
            // A missing or zero duration resets both wheels and shows "-".
            editText?.setText("-")
        }
    }

    override fun setData() {
        val hours = selectedLeftString
        val minutes = selectedRightString
        // 00:00 counts as no duration. The wheel strings are zero-padded digits, so toInt parses
        // them.
        if (hours?.toInt() == 0 && minutes?.toInt() == 0) {
            editText?.setText("-")
        } else {
            editText?.setText("$hours:$minutes")
        }
    }

    private companion object {
        private const val MINUTES_STEP = 5
        private const val HOURS_COUNT = 12
        private const val MINUTES_COUNT = 12
    }
}

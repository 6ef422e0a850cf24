/*
 * Two-wheel picker for a pump temporary basal. The left wheel offers a duration in 15-minute steps
 * up to 24 hours, and the right wheel offers a percentage from 0 to 500. Each wheel starts with a
 * "-" entry that means no value. preset maps the entry's stored duration and fraction onto wheel
 * indices. setData writes both selections into the edit text as one bidi-wrapped string, or writes
 * "-" unless both wheels hold a value. initView also sets the layout direction from the locale and
 * hides the column view.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.text.BidiFormatter
import android.view.View
import android.widget.EditText
import com.meldalio.android.domain.LogEntry
import com.meldalio.locale.isRightToLeft
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class PumpTempBasalKeyBoard(context: Context) :
    DoublePickerKeyBoard(context) {
    companion object {
        private const val TIME_STEP_MINUTES = 15
        private const val TIME_MAX_MINUTES = 24 * 60
        private const val MAX_PERCENTAGE = 500
        private const val TIME_SEPARATOR = ":"
    }

    /**
     * "##0" gives whole percents, "#0" gives hours without a leading zero, and "00" always gives
     * two-digit minutes.
     */
    private val percentFormat: DecimalFormat by lazy { DecimalFormat("##0") }
    private val hoursFormat: DecimalFormat by lazy { DecimalFormat("#0") }
    private val minutesFormat: DecimalFormat by lazy { DecimalFormat("00") }

    override fun getLeftWheelStrings() : List<String> {
        val list = ArrayList<String>()
        list.add("-")
        // There are 96 steps after the "-", so index n stands for n × 15 minutes. For example, 90
        // minutes is shown as "1:30" and 1440 as "24:00".
        for (i in TIME_STEP_MINUTES..TIME_MAX_MINUTES step TIME_STEP_MINUTES) {
            list.add("${hoursFormat.format(minutesToHours(i))}$TIME_SEPARATOR${minutesFormat.format(i % 60)}")
        }

        return list
    }

    override fun getRightWheelStrings() : List<String> {
        val list = ArrayList<String>()
        list.add("-")
        // 0..500 plus the "-" makes 502 entries, and index n stands for n − 1 percent.
        for (i in 0..MAX_PERCENTAGE) {
            list.add(percentFormat.format(i))
        }

        return list
    }

    override fun initLeftStartString(): String {
        return "-"
    }

    override fun initRightStartString(): String {
        return "-"
    }

    override fun setData() {

        // The right-wheel check is also false when the selection is null, so any missing selection
        // falls back to "-".
        if (getSelectedLeftString()?.contains(TIME_SEPARATOR) == true && getSelectedLeftString() != "-" &&
            getSelectedRightString()?.contains("-") == false) {

            // Each part is wrapped separately so the duration and the percent keep their order
            // inside right-to-left text.
            val formatter = BidiFormatter.getInstance()
            val sb = StringBuilder()
            sb.append(formatter.unicodeWrap(getSelectedLeftString()))
                .append(formatter.unicodeWrap(" "))
                .append(formatter.unicodeWrap(getSelectedRightString()))

            getEditText()?.setText(sb)
        } else {
            getEditText()?.setText("-")
        }
    }

    private fun presetLeftPickerValue(previousDuration: Int?) {
        if (previousDuration != null && previousDuration != 0) {
            // The duration is treated as seconds: 1800 / 900 = 2, which is "0:30". Remainders are
            // dropped, so 1000 also lands on "0:15". An index past the end of the wheel leaves the
            // wheel where it was.
            val index = previousDuration / (TIME_STEP_MINUTES * 60)
            if (index < getLeftWheelStrings().size) {//Set only valid
                setLeftPickerValueIndex(index)
            }
        } else {
            setLeftPickerValueIndex(0)
        }
    }

    private fun minutesToHours(minutes: Int): Int {
        return TimeUnit.MINUTES.toHours(minutes.toLong()).toInt()
    }

    private fun presetRightPickerValue(previousPercentage: Float?) {
        if (previousPercentage != null && !previousPercentage.isNaN()) {
            // The stored value is a fraction rounded to a whole percent: 1.2 gives 120.5 and then
            // 120, which is shown at index 121 because of the leading "-".
            val index = (0.5 + previousPercentage * 100).toInt()
            if (index + 1 < getRightWheelStrings().size) {//Set only valid
                setRightPickerValueIndex(index + 1)
            }
        } else {
            // Index 101 holds "100", so a missing or NaN percentage defaults to 100 percent rather
            // than "-".
            setRightPickerValueIndex(101)
        }
    }

    override fun preset() {
        presetLeftPickerValue(getEntry()?.pumpTemporaryBasalDuration)
        presetRightPickerValue(getEntry()?.pumpTemporaryBasalPercentage)
    }

    override fun initView(context: Context?) {
        super.initView(context)

        if (context != null) {
            val isRtl = context.isRightToLeft()
            if (isRtl) {
                layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
        // INVISIBLE hides the view from getColumnView but still keeps its space in the layout.
        getColumnView().visibility = View.INVISIBLE
    }
}

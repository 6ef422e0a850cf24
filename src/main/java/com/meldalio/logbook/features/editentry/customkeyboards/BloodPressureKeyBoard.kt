/*
 * Offers systolic and diastolic blood pressure as two picker wheels and writes the chosen reading
 * into the edit text. The injected BloodPressureFormatter builds the labels in mmHg and supplies
 * the separator shown between the wheels. Each wheel starts with a "-" entry that means no value.
 * preset maps a stored reading to wheel indices, and setData turns the two selected labels back
 * into numbers and formats them as one reading.
 */
package com.meldalio.logbook.features.editentry.customkeyboards

import android.content.Context
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter
import com.meldalio.logbook.features.editentry.EditEntryInjector
import javax.inject.Inject

class BloodPressureKeyBoard(context: Context) : DoublePickerKeyBoard(context) {

    /**
     * Filled by the injection in the init block, so it stays unset until that block has run.
     */
    @Inject
    internal lateinit var bloodPressureFormatter: BloodPressureFormatter

    /**
     * Gets the feature's injector through Injectors and injects this instance's fields.
     */
    init {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EditEntryInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as EditEntryInjector
            ).inject(this)
    }

    override fun getLeftWheelStrings(): List<String> {
        val strings: MutableList<String> = ArrayList()
        strings.add("-")
        // 252 labels in all: "-" followed by 50 through 300 mmHg.
        for (i in 50..300) {
            val unit = BloodPressureUnit.MMHG
            strings.add(
                bloodPressureFormatter.formatValueOnly(
                    BloodPressure.from(i, unit),
                    unit
                )
            )
        }
        return strings
    }

    override fun getRightWheelStrings(): List<String> {
        val strings: MutableList<String> = ArrayList()
        strings.add("-")
        // 182 labels in all: "-" followed by 20 through 200 mmHg.
        for (i in 20..200) {
            val unit = BloodPressureUnit.MMHG
            strings.add(
                bloodPressureFormatter.formatValueOnly(
                    BloodPressure.from(i, unit),
                    unit
                )
            )
        }
        return strings
    }

    override fun initLeftStartString(): String {
        return "-"
    }

    override fun initRightStartString(): String {
        return "-"
    }

    override fun initView(context: Context?) {
        super.initView(context)
        if (context != null) {
            columnView.text = bloodPressureFormatter.bloodPressureSeparator
            // Wheel order follows the locale's text direction, unlike the duration keyboard, which
            // is always left to right.
            layoutDirection =
                if (context.isRightToLeft) LAYOUT_DIRECTION_RTL else LAYOUT_DIRECTION_LTR
        }
    }

    /**
     * Without a stored reading the wheels start at 120 over 80. Systolic 120 maps to index 71 and
     * diastolic 80 to index 61, while a value outside a wheel's range selects "-".
     */
    override fun preset() {
        val systolic = getEntry()
            ?.bloodPressureReadings?.value?.systolic?.toMmHg()?.toInt()
            ?: 120

        val diastolic = getEntry()
            ?.bloodPressureReadings?.value?.diastolic?.toMmHg()?.toInt()
            ?: 80

        // Index 0 of each wheel holds "-", so the first value sits at index 1.
        setLeftPickerValueIndex(if (systolic in 50..300) systolic - 49 else 0)
        setRightPickerValueIndex(if (diastolic in 20..200) diastolic - 19 else 0)
    }

    override fun setData() {
        val leftVal = getSelectedLeftString()
        val rightVal = getSelectedRightString()

        // Choosing "-" on either wheel clears the whole reading.
        if (leftVal == null ||
            rightVal == null ||
            leftVal == "-" ||
            rightVal == "-"
        ) {
            getEditText()?.setText("-")
        } else {
            // Parsing relies on the formatter's labels being plain integers; a label that does not
            // parse is treated as unset.
            val systolic = leftVal.toIntOrNull()
            val diastolic = rightVal.toIntOrNull()

            if (systolic == null || diastolic == null) {
                getEditText()?.setText("-")
            } else {
                val unit = BloodPressureUnit.MMHG

                // Both values go back through the formatter, so the written text uses its reading
                // layout rather than the raw wheel labels.
                val text = bloodPressureFormatter.formatReadingsOnly(
                    readings = BloodPressureReadings(
                        systolic = BloodPressure.from(systolic, unit),
                        diastolic = BloodPressure.from(diastolic, unit),
                    ),
                    unit = unit,
                )
                getEditText()?.setText(text)
            }
        }
    }
}

/*
 * Picks a blood pressure in mmHg on two wheels: systolic on the left and diastolic on the right.
 * Each wheel begins with "-" for no value, followed by formatted values 50 to 300 and 20 to 200,
 * so a value's index is value − min + 1. The formatter comes from an injected provider. setData
 * parses the selected strings back into numbers and writes a formatted readings pair, or "-", into
 * the edit text.
 */
package com.meldalio.logbook.editentry.customkeyboards

import android.content.Context
import android.util.LayoutDirection
import com.meldalio.locale.isRightToLeft
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressure
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit.MMHG
import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatter
import com.meldalio.logbook.common.measurement.bloodpressure.format.BloodPressureFormatterProvider
import com.meldalio.logbook.objectgraph.Injector
import javax.inject.Inject

class BloodPressureKeyBoard(context: Context) : DoublePickerKeyBoard(context) {
    @Inject
    lateinit var bloodPressureFormatterProvider: BloodPressureFormatterProvider
    private val formatter: BloodPressureFormatter

    init {
        // Injection must happen before the formatter is taken from the provider on the next line.
        Injector.appComponent.inject(this)
        formatter = bloodPressureFormatterProvider.defaultFormatter(MMHG)
    }

    override fun getLeftWheelStrings() = mutableListOf<String>()
        .apply {
            add("-")
            (50..300).forEach {
                add(
                    formatter.format(
                        BloodPressure.from(
                            mantissa = it,
                            unit = MMHG,
                        ),
                    ).value,
                )
            }
        }

    override fun getRightWheelStrings() = mutableListOf<String>()
        .apply {
            add("-")
            (20..200).forEach {
                add(
                    formatter.format(
                        BloodPressure.from(
                            mantissa = it,
                            unit = MMHG,
                        ),
                    ).value,
                )
            }
        }

    override fun initLeftStartString() = "-"

    override fun initRightStartString() = "-"

    override fun initView(context: Context?) {
        super.initView(context)
        context?.let {
            columnView.text = formatter.bloodPressureSeparator
            // Unlike the duration keyboard, the direction follows the locale here.
            layoutDirection =
                if (it.isRightToLeft()) {
                    LayoutDirection.RTL
                } else {
                    LayoutDirection.LTR
                }
        }
    }

    override fun preset() {
        // When the entry or a field is absent, the wheels open at 120/80 rather than "-".
        val systolic = entry?.bloodPressureSystolic ?: 120

        val diastolic = entry?.bloodPressureDiastolic ?: 80

        // For 120/80 the indices are 120 − 50 + 1 = 71 and 80 − 20 + 1 = 61. Out-of-range values
        // select index 0, the "-" slot.
        leftPickerValueIndex = if (systolic in 50..300) systolic - 50 + 1 else 0
        rightPickerValueIndex = if (diastolic in 20..200) diastolic - 20 + 1 else 0
    }

    override fun setData() {
        val systolicString = selectedLeftString
        val diastolicString = selectedRightString
        // If either side is unset, the whole reading shows as "-".
        if (systolicString == null || diastolicString == null || systolicString == "-" || diastolicString == "-") {
            editText?.setText("-")
        } else {
            // The wheel strings are formatter output, so they are parsed back with the formatter's
            // own parser; a failure on either side shows "-".
            val systolic = BloodPressureFormatter.tryParseInt(systolicString)
            val diastolic = BloodPressureFormatter.tryParseInt(diastolicString)
            if (systolic == null || diastolic == null) {
                editText?.setText("-")
                return
            }

            val bloodPressureReadings =
                BloodPressureReadings(
                    systolic = BloodPressure.from(systolic, MMHG),
                    diastolic = BloodPressure.from(diastolic, MMHG),
                )

            editText?.setText(formatter.format(bloodPressureReadings).value)
        }
    }
}

/*
 * Validates blood pressure. Text is always accepted. A stored reading passes only when both values
 * are in range after conversion to mmHg, and a missing reading is valid.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class BloodPressureValidator(
    entry: ReadonlyEntry?
) : BaseLogEntryItemValidator(entry) {
    override fun isAcceptableInput(text: CharSequence): Boolean {
        // Any text input is accepted
        return true
    }

    override fun isValid(): Boolean {
        val bloodPressureValue = entry?.bloodPressureReadings?.value
        return if (bloodPressureValue != null) {
            val dia = bloodPressureValue.diastolic.toMmHg()
            val sys = bloodPressureValue.systolic.toMmHg()

            // Diastolic must be 20–200 and systolic 50–300, edges included: diastolic 20 with
            // systolic 300 passes, diastolic 19 fails.
            !(dia < 20 || dia > 200 || sys < 50 || sys > 300)
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        return entry?.bloodPressureReadings?.value != null
    }
}

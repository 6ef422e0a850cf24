/*
 * Validates the ketones value of an entry: any typed text is accepted, and a stored value is
 * converted to mmol/L and must lie in 0 to 10, e.g. 0.6 passes and 12.0 fails.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import core.Serializer2

@Serializer2
internal class KetonesValidator(entry: ReadonlyEntry?) : BaseLogEntryItemValidator(entry) {

    override fun isAcceptableInput(text: CharSequence): Boolean = true

    override fun isValid(): Boolean {
        val ketones = entry?.ketones?.value?.to(GlucoseConcentrationUnit.MMOL_L)
        return if (ketones != null) {
            ketones in (0.0..10.0)
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        return entry?.ketones?.value != null
    }
}

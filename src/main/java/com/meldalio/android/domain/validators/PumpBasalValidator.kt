/*
 * Treats a pump temporary basal as always valid, and as set only when one exists with a duration
 * above zero seconds.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import core.Serializer2

@Serializer2
internal class PumpBasalValidator(entry: ReadonlyEntry?) : BaseLogEntryItemValidator(entry) {

    override fun isAcceptableInput(text: CharSequence): Boolean = true

    override fun isValid(): Boolean = true

    override fun isValueSet(): Boolean {
        val basal = entry?.tempBasal?.value
        return (basal != null) && basal.duration.seconds > 0
    }
}

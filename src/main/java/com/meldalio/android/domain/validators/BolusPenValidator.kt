/*
 * Validates a bolus insulin amount read through insulinProvider, which defaults to the entry's pen
 * bolus value, so the same rules can check another insulin field. Typed text must match the regex,
 * and a stored amount must lie between 0 and 500 units inclusive. A null entry or amount counts as
 * valid.
 */
package com.meldalio.android.domain.validators

import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.editentry.validator.RegexValidator
import com.meldalio.logbook.common.editentry.validator.TextInputValidator
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class BolusPenValidator(
    entry: ReadonlyEntry?,
    private val insulinProvider: (ReadonlyEntry) -> FixedPointNumber? = { it.bolusPen?.value }
) : BaseLogEntryItemValidator(entry) {

    // A whole part of up to three digits without a leading zero, or a lone zero, then an optional
    // separator with up to two decimals. So "125,25" fits and "0125" does not.
    private val textInputValidator: TextInputValidator = RegexValidator(
        // "\\p{N}" - any unicode number or digit
        // "\\u0660" - Arabic-Indic digit zero
        // "\\u066B" - arabic decimal separator '­٫­'
        "(([1-9\\u0661-\\u0669][\\p{N}]{0,2})|0|\\u0660)?((\\.|,|\\u066B)[\\p{N}]{0,2}?)?"
    )

    override fun isAcceptableInput(text: CharSequence): Boolean =
        textInputValidator.isValid(text)

    override fun isValid(): Boolean {
        val insulin = entry?.let { insulinProvider(it) }
        return if (insulin != null) {
            val insulinInUnits = insulin.asFloatInUnits()
            insulinInUnits in 0f..500f
        } else {
            true
        }
    }

    override fun isValueSet(): Boolean {
        // Uses the same provider as isValid, so presence and range are always judged on the same
        // field.
        return entry?.let { insulinProvider(it) } != null
    }
}

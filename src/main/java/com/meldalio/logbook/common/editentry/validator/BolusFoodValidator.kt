/*
 * Validates a food bolus with the same rules as the correction variant: the amount is read from
 * the inherited provider on each call, a missing amount passes isValid, and an overflowing one
 * fails it.
 */
package com.meldalio.logbook.common.editentry.validator

import com.meldalio.common.entity.insulin.InsulinAmountOverflowException
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.datatype.number.FixedPointNumber
import javax.inject.Provider

class BolusFoodValidator(
    insulinDataProvider: Provider<FixedPointNumber>
) : BolusValidator(insulinDataProvider) {

    override fun isValid(): Boolean {
        return try {
            checkBolusIsValid(insulinDataProvider?.get())
        } catch (e: InsulinAmountOverflowException) {
            false
        }
    }

    override fun isValueSet(): Boolean =
        try {
            insulinDataProvider?.get()?.asFloatInUnits()
        } catch (e: InsulinAmountOverflowException) {
            // An overflow still counts as set.
            return true
        }?.let { value -> !value.isNaN() && value > 0 } ?: false
}

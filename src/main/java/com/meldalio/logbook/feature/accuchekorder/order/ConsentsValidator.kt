/*
 * Singleton validator that passes consent data only when it is non-null and lists no missing
 * required consents, wrapped as a single Rule.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.validation.Rule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator

object ConsentsValidator : Validator<OrderFormData.Consents> {

    private val delegate = Validator(
        Rule<OrderFormData.Consents> { hasAllRequiredConsents(it) }
    )

    /**
     * The parameter is nullable, so a null input yields false.
     */
    private fun hasAllRequiredConsents(consents: OrderFormData.Consents?): Boolean {
        return consents != null && consents.missingRequiredConsents.isEmpty()
    }

    override fun validate(input: OrderFormData.Consents) = delegate.validate(input)
}

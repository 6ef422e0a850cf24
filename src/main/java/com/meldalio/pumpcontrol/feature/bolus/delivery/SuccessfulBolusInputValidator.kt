package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.bolusinput.ValidationResult

/**
 * A validator that always reports a successful validation.
 */
object SuccessfulBolusInputValidator : BolusInputValidator {
    /**
     * Returns Success on every call, so no bolus input is ever rejected here.
     */
    override suspend fun validate(): ValidationResult = ValidationResult.Success
}

/*
 * Runs the bolus input validator before delivery and maps its outcome. Success becomes
 * ValidatorResult.Success, while a Failure's throwable is thrown rather than returned as a result.
 * The check runs as an async job in the supplied syncScope and is awaited here.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.pumpcontrol.common.bolusinput.BolusInputValidator
import com.meldalio.pumpcontrol.common.bolusinput.ValidationResult
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidationException
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import com.meldalio.pumpcontrol.feature.bolus.timeout.ResettableTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

class BolusCalculatorValidator(
    private val bolusInputValidator: BolusInputValidator,
    private val syncScope: CoroutineScope
) : DeliveryValidator() {

    override val name: String = VALIDATOR_NAME

    override suspend fun runValidation(): ValidatorResult {
        val bolusInputValidatorResult = try {
            // A ResettableTimeoutCancellationException is passed on unchanged, and any other
            // CancellationException is wrapped in a ValidationException. The timeout clause must
            // stay first, because the first matching catch clause wins.
            syncScope.async { bolusInputValidator.validate() }.await()
        } catch (e: ResettableTimeoutCancellationException) {
            // re-throw time outs from awaited code
            throw e
        } catch (e: CancellationException) {
            throw ValidationException("syncScope was cancelled, cannot await bolus input validator.", e)
        }
        return when(bolusInputValidatorResult) {
            ValidationResult.Success -> ValidatorResult.Success
            is ValidationResult.Failure -> throw bolusInputValidatorResult.throwable
        }
    }


    companion object {
        const val VALIDATOR_NAME = "BolusCalculatorValidator"
    }
}

/*
 * Reports the bolus calculator as activated through the HTTP service and wraps the outcome in a
 * Result.
 */
package com.meldalio.logbook.feature.boluscalculator.activation

import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationBody
import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService
import javax.inject.Inject
import retrofit2.HttpException

class BolusCalculatorActivationService @Inject constructor(
    private val bolusCalculatorActivationHttpService: BolusCalculatorActivationHttpService,
) {

    /**
     * A thrown error and a non-successful response both end up as Result.failure. A non-2xx
     * response becomes an HttpException that carries that response.
     */
    suspend fun sendActivation(): Result<Unit> = runCatching {
        bolusCalculatorActivationHttpService
            .putActivation(activationBody = BolusCalculatorActivationBody(activated = true))
            .let { if (it.isSuccessful) Unit else throw HttpException(it) }
    }
}

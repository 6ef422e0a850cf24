/*
 * Retrofit service that sends the activation flag as JSON with a PUT to the user's bolus
 * calculator functionality endpoint and returns the raw response.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.net

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface BolusCalculatorActivationHttpService {
    /**
     * Response<Unit> keeps the status code visible to callers while discarding any body.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("v3/users/me/functionalities/bolus-calculator")
    suspend fun putActivation(
        @Body activationBody: BolusCalculatorActivationBody,
    ): Response<Unit>
}

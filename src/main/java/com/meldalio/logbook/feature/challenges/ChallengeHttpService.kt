/*
 * Declares Retrofit suspend endpoints for the challenge feature: listing the user's challenges,
 * posting an acceptance, and listing all configurations, with the GET bodies decoded straight into
 * response types.
 */
package com.meldalio.logbook.feature.challenges

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChallengeHttpService {

    @GET("v2/challenges")
    @Headers("Accept: application/json")
    suspend fun getChallenges(): ChallengesResponse

    @POST("v2/challenges")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Returns the raw Response so callers can check the status code, while the body is typed as
     * Unit.
     */
    suspend fun acceptChallenge(
        @Body request: AcceptChallengeRequest,
    ): Response<Unit>

    @GET("v2/challengeconfigurations/all")
    @Headers("Accept: application/json")
    suspend fun getChallengesConfigurations(): ChallengeConfigurationsResponse
}

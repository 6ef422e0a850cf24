/*
 * Retrofit suspend API that reads challenges and their configurations, and starts a challenge by
 * posting a wrapped input.
 */
package com.meldalio.logbook.common.challenge

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChallengesHttpService {

    @GET("v2/challenges")
    @Headers("Accept: application/json")
    suspend fun getChallenges(): ChallengeArrayWrapper

    @GET("v2/challengeconfigurations/all")
    @Headers("Accept: application/json")
    suspend fun getChallengesConfiguration(): ChallengeConfigurationWrapper

    /**
     * Sends the input as a JSON body and gets the resulting challenge back in a wrapper.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/challenges")
    suspend fun activateChallenge(@Body input: ChallengeInputWrapper): ChallengeWrapper
}

/*
 * Retrofit declarations for reading and saving user preferences, pump basal rate configurations
 * and historic preferences. The reads and the basal and historic saves decode and return a body,
 * throwing HttpException on a failure status. saveUserPreferences instead returns a bare Response
 * and leaves status handling to the caller.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.wrapper.HistoricUserPreferencesWrapper
import com.meldalio.android.domain.wrapper.PumpBasalRateConfigurationArrayWrapper
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper
import com.meldalio.logbook.common.network.factory.AddAccuChekAccountOIDCTokenForMeldaLioBackend

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

import retrofit2.Response

interface PreferencesHttpService {

    @GET("v2/preferences")
    @Headers(
        "Accept: application/json"
    )
    suspend fun getUserPreferences(): UserPreferenceWrapper

    /**
     * This is the only call in the interface with the extra network-factory annotation, and it
     * targets v3 while the read uses v2.
     */
    @PUT("v3/preferences")
    @AddAccuChekAccountOIDCTokenForMeldaLioBackend
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    suspend fun saveUserPreferences(@Body userPreferences: List<UserPreference>): Response<Unit>

    @GET("v2/pumpbasalrates")
    @Headers(
        "Accept: application/json"
    )
    suspend fun getPumpBasalConfigurations(): PumpBasalRateConfigurationArrayWrapper

    @PUT("v2/pumpbasalrates")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * Returns the configurations as decoded from the response, which is a separate object from the
     * wrapper that was sent.
     */
    suspend fun savePumpBasalConfigurations(
        @Body wrapper: PumpBasalRateConfigurationArrayWrapper
    ): PumpBasalRateConfigurationArrayWrapper

    /**
     * Uses POST, unlike the other saves here, which use PUT.
     */
    @POST("v2/preferences/historic")
    @Headers(
        "Accept: application/json", "Content-Type: application/json"
    )
    suspend fun saveHistoricUserPreferences(
        @Body wrapper: HistoricUserPreferencesWrapper
    ): HistoricUserPreferencesWrapper
}

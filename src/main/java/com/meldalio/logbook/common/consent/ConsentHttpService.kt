/*
 * Retrofit endpoints for the current user's version 3 consents. They fetch the documents still
 * missing for a purpose, list all consent documents, and give or revoke one consent by type and
 * version.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirements
import com.meldalio.logbook.common.network.factory.AddAccuChekAccountOIDCTokenForMeldaLioBackend
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ConsentHttpService {
    @GET("v3/users/me/consents/missing/{purpose}")
    suspend fun getMissingDocuments(@Path("purpose") purpose: ConsentPurpose): ConsentRequirements

    @GET("v3/users/me/consents")
    suspend fun getDocumentsForSettingsScreen(): List<ConsentDocumentV3>

    /**
     * This returns Response rather than a body, so a non-2xx status comes back to the caller
     * instead of throwing, and only these write calls carry the extra token annotation.
     */
    @AddAccuChekAccountOIDCTokenForMeldaLioBackend
    @POST("v3/users/me/consents/{type}/{version}")
    suspend fun giveConsent(
        @Path("type") type: String,
        @Path("version") version: String
    ): Response<Unit>

    @AddAccuChekAccountOIDCTokenForMeldaLioBackend
    @DELETE("v3/users/me/consents/{type}/{version}")
    suspend fun revokeConsent(
        @Path("type") type: String,
        @Path("version") version: String
    ): Response<Unit>
}

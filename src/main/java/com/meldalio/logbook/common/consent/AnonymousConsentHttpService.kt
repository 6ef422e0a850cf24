/*
 * Retrofit generates the implementation of this interface; both suspend calls issue GET requests
 * under v2/users/me/consent and must be called from a coroutine.
 */
package com.meldalio.logbook.common.consent

import com.meldalio.logbook.common.consent.model.ConsentDocumentWrapper
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirementsWrapper
import retrofit2.http.GET
import retrofit2.http.Path

interface AnonymousConsentHttpService {
    @GET("v2/users/me/consent/documents/current")
    suspend fun getCurrentDocuments(): ConsentDocumentWrapper

    /**
     * Retrofit writes purpose as text into the {purpose} path segment.
     */
    @GET("v2/users/me/consent/missing/{purpose}")
    suspend fun getMissingDocuments(@Path("purpose") purpose: ConsentPurpose): ConsentRequirementsWrapper
}

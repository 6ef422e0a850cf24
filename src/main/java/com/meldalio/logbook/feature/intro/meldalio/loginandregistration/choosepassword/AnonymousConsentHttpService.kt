/*
 * Declares a Retrofit endpoint that, as a suspend call, fetches the consent documents the current
 * user is still missing for a given purpose.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.consent.model.ConsentRequirementsWrapper
import retrofit2.http.GET
import retrofit2.http.Path

interface AnonymousConsentHttpService {
    @GET("v2/users/me/consent/missing/{purpose}")
    suspend fun getMissingDocuments(@Path("purpose") purpose: ConsentPurpose): ConsentRequirementsWrapper
}

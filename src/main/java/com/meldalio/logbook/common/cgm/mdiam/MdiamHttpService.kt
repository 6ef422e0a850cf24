/*
 * Retrofit interface with one suspend call that posts the request DTO as JSON and returns the
 * response DTO.
 */
package com.meldalio.logbook.common.cgm.mdiam

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface MdiamHttpService {
    /**
     * Returning Response lets callers check the HTTP status before reading the body.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v3/certificates")
    suspend fun requestCertificate(
        @Body request: MdiamCertificateRequestDto,
    ): Response<MdiamCertificateResponseDto>
}

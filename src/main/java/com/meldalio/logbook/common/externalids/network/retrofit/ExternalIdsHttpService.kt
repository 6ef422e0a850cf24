/*
 * Declares the Retrofit GET call that fetches the signed-in user's external ids as an
 * ExternalIdsResponse from a suspend function.
 */
package com.meldalio.logbook.common.externalids.network.retrofit

import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface ExternalIdsHttpService {

	@GET("v3/users/me/external-ids")
	@Headers(
		"Accept: application/json",
		"Content-Type: application/json"
	)
	suspend fun getExternalIds(): ExternalIdsResponse
}

/*
 * Retrofit endpoint that fetches the current user's status for one feature flag named in the path;
 * returning Response leaves non-success codes for callers to check.
 */
package com.meldalio.logbook.common.enabledfeature.android.featurestatus

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserFeaturesHttpService {
    @GET("v3/users/me/features/{featureFlag}")
    suspend fun featureStatus(
        @Path("featureFlag") featureFlag: String,
    ): Response<FeatureStatusResponse>
}

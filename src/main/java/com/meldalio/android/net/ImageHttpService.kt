/*
 * Retrofit declaration that uploads one image as a multipart part via PUT to v2/images/{id};
 * Response<Unit> exposes the status without decoding a body.
 */
package com.meldalio.android.net

import okhttp3.MultipartBody

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

import retrofit2.Response

interface ImageHttpService {

    @Headers(
        "Accept: application/json"
    )
    @Multipart
    @PUT("v2/images/{id}")
    suspend fun putImage(@Path("id") imageId: String, @Part file: MultipartBody.Part): Response<Unit>
}

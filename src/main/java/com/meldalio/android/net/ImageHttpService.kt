package com.meldalio.android.net

import iz.b0_2

import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

import t30.t0_2

interface ImageHttpService {

    @Headers(
        "Accept: application/json"
    )
    @Multipart
    @PUT("v2/images/{id}")
    suspend fun putImage(@Path("id") imageId: String, @Part file: b0_2): t0_2<Unit>
}

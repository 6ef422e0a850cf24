/*
 * Retrofit declarations for the current user's avatar: reading its metadata and uploading an image
 * as a multipart part. Both return the raw Response, so callers must check the status themselves.
 */
package com.meldalio.common.avatar

import com.meldalio.common.avatar.model.AvatarWrapper

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part

internal interface AvatarHttpService {
    @Headers("Accept: application/json")
    @GET("v2/users/me/avatar/metadata")
    suspend fun getAvatarMetaData(): Response<AvatarWrapper>

    @Multipart
    @Headers("Accept: application/json")
    @PUT("v2/users/me/avatar")
    suspend fun putAvatar(@Part image: MultipartBody.Part): Response<AvatarWrapper>
}

/*
 * Declares the suspending call that sends one multipart image for an id.
 */
package com.meldalio.logbook.common.mealimageupload

import okhttp3.MultipartBody
import retrofit2.Response

interface MealImageUploadNetworking {

    suspend fun putImage(
        id: String,
        file: MultipartBody.Part,
    ): Response<Unit>
}

/*
 * Declares the Retrofit call that sends a FeedbackWrapper as JSON to v2/feedback.
 */
package com.meldalio.logbook.feature.feedback.service

import com.meldalio.logbook.feature.feedback.model.FeedbackWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface FeedbackHttpService {
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("v2/feedback")
    suspend fun postFeedback(@Body wrapper: FeedbackWrapper): Response<Unit>
}

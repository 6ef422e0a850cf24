/*
 * Posts the feedback inside a FeedbackWrapper and reports the outcome as a Result instead of
 * throwing.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.logbook.feature.feedback.model.FeedbackWrapper
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService
import retrofit2.HttpException

internal class SendFeedbackUseCase(
    private val feedbackHttpService: FeedbackHttpService,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(feedback: Feedback): Result<Unit> = try {
        val response = feedbackHttpService.postFeedback(FeedbackWrapper(feedback))
        // A non-2xx response becomes an HttpException, which the catch turns into a failure just
        // like a network error.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        Result.success(Unit)
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}

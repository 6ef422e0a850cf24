/*
 * Runs the feedback use case through a real Retrofit service whose OkHttp client ends in an
 * interceptor, so no request leaves the process. The interceptor records each request and answers
 * with the chosen status. This lets the tests inspect the posted path and JSON body, and check
 * that an error status becomes a failed result.
 */
package com.meldalio.logbook.feature.feedback

import com.meldalio.logbook.feature.feedback.model.Feedback
import com.meldalio.logbook.feature.feedback.service.FeedbackHttpService
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class SendFeedbackUseCaseTest {
    private val sent = mutableListOf<Request>()

    private fun sendWithAnswer(code: Int): Result<Unit> {
        // Because chain.proceed is never called, this interceptor is the end of the chain. Every
        // answer it returns has an empty JSON body.
        val backend = Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body("".toResponseBody("application/json".toMediaType())).build()
        }
        // Retrofit resolves the service's paths against the /rest/ base URL, which the first test
        // expects to yield /rest/v2/feedback.
        val service = Retrofit.Builder()
            .baseUrl("https://backend.test/rest/")
            .client(OkHttpClient.Builder().addInterceptor(backend).build())
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(FeedbackHttpService::class.java)
        val feedback = Feedback("Logbook 3.162.0(806431), en @EU", false, "Pixel", "a@b.test", "en", "15", "Thanks", 1)
        return runBlocking { SendFeedbackUseCase(service)(feedback) }
    }

    @Test
    fun `feedback is posted under its wrapper key`() {
        assertTrue(sendWithAnswer(204).isSuccess)
        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("/rest/v2/feedback", request.url.encodedPath)
        // Writing the request body into an okio Buffer gives back the JSON text Retrofit
        // serialized.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        val feedback = Json.parseToJsonElement(body).jsonObject["feedback"]!!.jsonObject
        assertEquals("Thanks", feedback["text"]!!.jsonPrimitive.content)
        assertEquals("a@b.test", feedback["emailAddress"]!!.jsonPrimitive.content)
    }

    @Test
    fun `an error answer comes back as a failure`() {
        // Retrofit turns the 500 answer into an HttpException, which the use case returns inside
        // the failed Result.
        val failure = sendWithAnswer(500).exceptionOrNull()
        assertEquals(500, (failure as HttpException).code())
    }
}

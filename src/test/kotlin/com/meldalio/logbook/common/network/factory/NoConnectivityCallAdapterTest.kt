/*
 * Checks how NoConnectivityCallAdapterFactory turns failures of a Retrofit suspend call into
 * exceptions. An IOException raised inside the OkHttp chain reaches the caller as
 * NoConnectivityException. An HTTP error status still arrives as Retrofit's HttpException with its
 * code. An interceptor answers every call itself, so no request leaves the process.
 */
package com.meldalio.logbook.common.network.factory

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import java.io.IOException

class NoConnectivityCallAdapterTest {

    interface PingService {
        @GET("ping")
        suspend fun ping(): String
    }

    /**
     * Each call to this builds a fresh service whose only "network" is the given interceptor; the
     * scalars converter lets the String result be read without a JSON converter.
     */
    private fun service(answer: Interceptor) = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(OkHttpClient.Builder().addInterceptor(answer).build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
        .build()
        .create(PingService::class.java)

    /**
     * Returns the exception the call threw. The !! turns an unexpected success into a
     * NullPointerException, so the test fails rather than passing.
     */
    private fun failureOf(answer: Interceptor): Throwable =
        runBlocking { runCatching { service(answer).ping() }.exceptionOrNull()!! }

    @Test
    fun `a failed connection reaches the caller as NoConnectivityException`() {
        // The interceptor throws before any response exists, which is how a dropped connection
        // shows up in OkHttp.
        val failure = failureOf { throw IOException("connection reset") }
        assertTrue(failure is NoConnectivityException)
    }

    @Test
    fun `an error answer from the server stays an HttpException`() {
        // The 503 response is built directly and the chain is never called to proceed, so the
        // server error comes from the interceptor alone.
        val failure = failureOf { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(503).message("Service Unavailable")
                .body("down".toResponseBody("text/plain".toMediaType())).build()
        }
        assertTrue(failure is HttpException)
        assertEquals(503, (failure as HttpException).code())
    }
}

/*
 * Checks that MonitoringHttpLoggingInterceptor logs request headers at debug level with token
 * values masked. A recording log engine collects the debug messages. A second interceptor answers
 * with an empty 200, so the call completes without any network.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.monitoring.log.Log
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MonitoringHttpLoggingInterceptorTest {

    /**
     * Only debug messages are recorded; every other level and every setValue call is ignored.
     */
    private object RecordingLog : Log.Engine {
        val lines = mutableListOf<String>()
        override fun isInitialized() = true
        override fun logNonFatalCrash(tag: String, throwable: Throwable) {}
        override fun d(tag: String, message: String, throwable: Throwable?) { lines.add(message) }
        override fun e(tag: String, message: String, throwable: Throwable?) {}
        override fun i(tag: String, message: String, throwable: Throwable?) {}
        override fun w(tag: String, message: String, throwable: Throwable?) {}
        override fun setValue(key: String, value: String) {}
        override fun setValue(key: String, value: Int) {}
        override fun setValue(key: String, value: Float) {}
        override fun setValue(key: String, value: Double) {}
        override fun setValue(key: String, value: Boolean) {}
    }

    @Test
    fun theTokenHeadersAreRedactedInTheLog() {
        // Verbosity has to be DEBUG, otherwise the debug lines the test inspects would not reach
        // the engine.
        Log.init(RecordingLog, Log.Verbosity.DEBUG)
        // The logging interceptor is added before the answering one, so it sees both the request
        // and the response that the fake answer builds.
        val client = OkHttpClient.Builder()
            .addInterceptor(MonitoringHttpLoggingInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()
        val request = Request.Builder().url("http://localhost/ping")
            .header("Authorization", "Bearer abc")
            .header("X-meldaLio-OIDC-access-token", "abc")
            .build()

        // close() releases the response body after the call runs synchronously on this thread, so
        // the log lines are already recorded when the assertions run.
        client.newCall(request).execute().close()

        // The Authorization header has to appear as a whole log line, with its value replaced by
        // the mask.
        assertTrue(RecordingLog.lines.contains("Authorization: ██"))
        // Neither header's value may appear anywhere, which also covers the custom token header,
        // whose masked line is not matched exactly.
        assertFalse(RecordingLog.lines.any { it.contains("abc") })
    }
}

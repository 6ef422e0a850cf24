/*
 * Builds Retrofit service proxies for a given interface. create assembles an OkHttp client with
 * the caller's SSL socket factory, 60-second timeouts, basic logging sent to debug under the
 * "HTTP" tag and, when a URL store is passed, a HostInterceptor. It then wraps that client in
 * Retrofit with string, Jackson and RxJava support. Each call builds a new client and Retrofit.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.extensions.debug
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class HttpServiceFactory private constructor() {

    /**
     * The private constructor together with this throwing block keeps the class a holder for the
     * static factory only.
     */
    init {
        throw IllegalStateException("no instances")
    }

    companion object {

        @JvmStatic
        fun <T> create(
            klass: Class<out T>,
            backendUrlStore: BackendUrlStore? = null,
            userSettings: UserSettings? = null,
            sslFactory: SSLSocketFactory
        ): T {
            val httpClientBuilder = OkHttpClient.Builder()
            httpClientBuilder.sslSocketFactory(sslFactory)
            httpClientBuilder.readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger{ message -> debug("HTTP",message)});
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC;
            // Application interceptors run in the order they are added, so the logged request line
            // shows the URL before HostInterceptor acts on it.
            httpClientBuilder.addInterceptor(loggingInterceptor);

            // Without a store, relative paths resolve against the fixed base URL and only @Url
            // arguments choose another host.
            if (backendUrlStore != null) {
                httpClientBuilder.addInterceptor(HostInterceptor(backendUrlStore, userSettings))
            }

            // The scalars converter is registered first, so String and primitive bodies are
            // handled as plain text and everything else goes through Jackson.
            val httpClient = httpClientBuilder.build()

            // Placeholder base URL; the actual host is set per request by HostInterceptor
            val retrofit = Retrofit.Builder()
                    .baseUrl("http://www.index.hr")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(JacksonConverterFactory.create(BackendConfig.createObjectMapper()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClient)
                    .build()

            // Retrofit's create requires klass to be an interface and returns a proxy that issues
            // calls through the client built above.
            return retrofit.create(klass)
        }
    }
}

/*
 * Downloads the app config JSON from the release URL and returns its text or null.
 * loadJsonObservable defers loadJson, so each subscription starts a fresh download when it
 * subscribes.
 */
package com.meldalio.logbook.util.app

import com.meldalio.android.sync.JsonConfigStore
import com.meldalio.logbook.extensions.exception
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL
import rx.Observable

class BackendJsonStore: JsonConfigStore {
    companion object {
        const val URL_ALPHA = "https://assets.example/app_logbook/android/3.11/app_config_alpha.json"
        const val URL_DEV = "https://assets.example/app_logbook/android/3.11/app_config_dev.json"
        @JvmField
        val URL_RELEASE = "https://assets.example/app_logbook/android/3.11/app_config_release.json"
    }

    override fun loadJsonObservable(): Observable<String> {
        return Observable.defer {
            Observable.just(loadJson())
        }
    }

    override fun loadJson(): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(getUrl().openStream()))

            val json = getJson(reader)
            // An empty body maps to null, the same as a failure.
            return if (json.isEmpty()) null else json
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or a network error, is logged and becomes
            // null instead of propagating.
            javaClass.simpleName.exception(e.message ?: "", e)
            return null
        } finally {
            // A close failure is only logged, so it can't replace the value already being
            // returned.
            try {
                reader?.close()
            } catch (e: IOException) {
                javaClass.simpleName.exception(e.message ?: "", e)
            }

        }
    }

    @Throws(MalformedURLException::class)
    private fun getUrl(): URL {
        return URL(URL_RELEASE)
    }

    @Throws(IOException::class)
    private fun getJson(reader: BufferedReader): String {
        val stringBuilder = StringBuilder()
        var line = reader.readLine()
        while (line != null) {
            stringBuilder.append(line)
            // Each line gets the platform separator appended, so the text ends with one even if
            // the source didn't.
            stringBuilder.append(System.lineSeparator())
            line = reader.readLine()
        }
        return stringBuilder.toString()
    }
}

/*
 * Reads the app config JSON from a raw resource bundled with the app and returns its text or null.
 * loadJsonObservable defers the read until each subscription.
 */
package com.meldalio.logbook.util.app

import com.meldalio.android.sync.JsonConfigStore
import com.meldalio.logbook.R
import com.meldalio.logbook.extensions.exception
import com.meldalio.logbook.objectgraph.Injector
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import rx.Observable

class FileJsonStore: JsonConfigStore {

    override fun loadJsonObservable(): Observable<String> {
        return Observable.defer {
            Observable.just(loadJson())
        }
    }

    override fun loadJson(): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(InputStreamReader(getInputStream()))

            val json = getJson(reader)
            // Empty resource content yields null, matching the failure path.
            return if (json.isEmpty()) null else json
        } catch (e: Exception) {
            // Any exception, including a missing resource, is logged and becomes null.
            exception(javaClass.simpleName, e.message ?: "", e)
            return null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                exception(javaClass.simpleName, e.message ?: "", e)
            }

        }
    }

    private fun getInputStream(): InputStream {
        // The context comes from the app component, so Injector must be set up before loadJson
        // runs.
        val context = Injector.getAppComponent().context
        return context.resources.openRawResource(R.raw.app_config_release)
    }

    @Throws(IOException::class)
    private fun getJson(reader: BufferedReader): String {
        val stringBuilder = StringBuilder()
        var line = reader.readLine()
        while (line != null) {
            stringBuilder.append(line)
            // appendln adds the platform line separator, so every line, including the last, ends
            // with one.
            stringBuilder.appendln()
            line = reader.readLine()
        }
        return stringBuilder.toString()
    }
}

/*
 * Keeps the latest app configuration JSON in memory and in shared preferences, fed by sync events.
 * On construction it registers itself with the coordinator. When a FINISHED sync for
 * AppConfigSyncSubject arrives, the result string is stored in a field and written under
 * APP_CONFIG_JSON_KEY. Callers should check isJsonLoaded before transformJson.
 */
package com.meldalio.android.sync

import android.content.SharedPreferences

import com.meldalio.android.sync.jsontransformers.JsonTransformer
import com.meldalio.android.sync.subject.AppConfigSyncSubject
import com.meldalio.android.util.Ensure

class AppConfigStore(syncCoordinator: SyncCoordinator, private val appConfigSharedPrefs: SharedPreferences) : SyncListener {

    private var json: String? = null

    init {
        syncCoordinator.attachListener(this)
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        if (syncInfo.clazz == AppConfigSyncSubject::class.java && syncInfo.syncFlag == SyncFlag.FINISHED) {
            // The field is set only here, from a sync result, and is never read back from
            // preferences in this class.
            json = syncInfo.result as String
            saveJsonObject(json!!)
        }
    }

    private fun saveJsonObject(json: String) {
        appConfigSharedPrefs.edit().putString(APP_CONFIG_JSON_KEY, json).apply()
    }

    fun isJsonLoaded(): Boolean {
        return json != null
    }

    fun transformJson(transformer: JsonTransformer): List<String> {
        // Throws IllegalStateException until a finished config sync has been received.
        Ensure.condition(json != null, IllegalStateException::class.java, "json not loaded")
        return transformer.transform(json!!)
    }

    companion object {
        const val APP_CONFIG_JSON_KEY = "APP_CONFIG_JSON"
    }
}

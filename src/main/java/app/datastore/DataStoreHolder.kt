/*
 * Keeps a single preferences DataStore per name for the whole process and lets callers edit it
 * synchronously. The constructor looks the name up in the companion map while holding its lock.
 * Only on a name's first use does it create the store, through the preferencesDataStore delegate
 * on the given context. runBlocking then blocks the calling thread until the edit has been
 * written.
 */
package app.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DataStoreHolder(
    context: Context,
    name: String
) {

    private val dataStoreName: String = name

    private val threadLocal = ThreadLocal<Any>()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Reads and writes run on an IO dispatcher under a supervisor job. A corrupt file is logged
     * and replaced with empty preferences, and the SharedPreferences of the same name are migrated
     * in on first read.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        dataStoreName,
        corruptionHandler = ReplaceFileCorruptionHandler { corruption: CorruptionException ->
            Log.w(
                DataStoreHolder::class.simpleName,
                "CorruptionException in $dataStoreName DataStore running in process ${android.os.Process.myPid()}",
                corruption
            )
            emptyPreferences()
        },
        produceMigrations = { listOf(SharedPreferencesMigration(it, dataStoreName)) },
        scope = scope
    )

    /**
     * Because getOrPut only evaluates context.dataStore when the name is absent, only the first
     * holder's context, delegate and scope back the shared store.
     */
    val preferencesStore: DataStore<Preferences> =
        synchronized(stores) { stores.getOrPut(name) { context.dataStore } }

    private companion object {
        // One store per name for the whole process, shared by every holder of that name.
        private val stores = HashMap<String, DataStore<Preferences>>()
    }

    // Applies the action to the stored preferences and waits until the edit is written.
    fun runBlocking(action: (MutablePreferences) -> Unit) {
        // An exception from the action or from writing propagates out of this call, and the edit
        // is then not applied.
        kotlinx.coroutines.runBlocking { preferencesStore.edit(dataStoreAction(action)) }
    }
}

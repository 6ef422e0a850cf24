@file:Suppress("INVISIBLE_REFERENCE") // RawConnectionAccessor is internal to room-runtime 2.7 (public in its class file)

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

/**
 * Adapts a plain action to the suspend transform that edit expects. The action runs inside that
 * edit.
 */
fun dataStoreAction(action: (MutablePreferences) -> Unit): suspend (MutablePreferences) -> Unit = { preferences ->
    action(preferences)
}

// Passes the raw SQLite connection behind a Room connection to the action.
fun <R> rawConnectionAction(action: (SQLiteConnection) -> R): suspend (Transactor) -> R = { connection ->
    action((connection as RawConnectionAccessor).rawConnection)
}

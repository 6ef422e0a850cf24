package com.meldalio.android.util

import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Caches this process's Default Realm instance.
 */
@Singleton
class RealmInstanceCache @Inject constructor() {

    /**
     * Main.immediate runs inline when already on the main thread, otherwise posts there, so realm
     * is only read, opened and closed on one thread.
     */
    private val immediateMainScope = CoroutineScope(Dispatchers.Main.immediate)

    private var realm: Realm? = null

    fun cacheInstance() {
        // Opens the default Realm on the main thread if it isn't cached yet.
        immediateMainScope.launch {
            if (realm == null) {
                realm = Realm.getDefaultInstance()
            }
        }
    }

    fun closeAndClearCachedInstance() {
        // Closes and clears the cached instance on the main thread.
        immediateMainScope.launch {
            if (realm != null) {
                realm!!.close()
                realm = null
            }
        }
    }
}

package com.meldalio.logbook.common.realminstancecache

import io.realm.DynamicRealm
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A lightweight cache for a single Realm instance.
 *
 * The instance itself can be opened and closed using the `cacheInstance()` and `closeAndClearCachedInstance()`
 * functions; usually, these are managed via an [AppService] that listens to changes to the application
 * foreground/background status.
 */
class RealmInstanceCache {
    private var realm: DynamicRealm? = null
    private val immediateMainScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * The outer check skips a needless launch. The inner check runs on the main thread and catches
     * an earlier launch that has already set the field.
     */
    fun cacheInstance() {
        if (realm != null) return

        immediateMainScope.launch {
            if (realm == null) {
                // A missing default configuration throws inside the coroutine, not to the caller.
                realm = DynamicRealm.getInstance(Realm.getDefaultConfiguration() ?: error("Realm default configuration not set"))
            }
        }
    }

    fun closeAndClearCachedInstance() {
        if (realm == null) return

        // Closing and clearing run on the main thread, as opening does.
        immediateMainScope.launch {
            realm?.close()
            realm = null
        }
    }
}

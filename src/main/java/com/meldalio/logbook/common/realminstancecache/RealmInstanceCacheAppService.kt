/*
 * Keeps the cached Realm instance in step with app visibility by caching it on each foreground
 * signal and closing it on each background signal.
 */
package com.meldalio.logbook.common.realminstancecache

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import kotlinx.coroutines.coroutineScope

class RealmInstanceCacheAppService(
    private val appActivationObserver: AppActivationObserver,
    private val realmInstanceCache: RealmInstanceCache,
) : AppService {

    /**
     * Returns Nothing, so it can end only by cancellation or an exception, never by returning
     * normally.
     */
    override suspend fun start(): Nothing {
        coroutineScope {
            appActivationObserver.foregroundChanges.collect {
                if (it) {
                    realmInstanceCache.cacheInstance()
                } else {
                    realmInstanceCache.closeAndClearCachedInstance()
                }
            }
        }
    }
}

/*
 * Wraps a DawnConfigurator and remembers the last configuration it applied, so callers can read it
 * or modify it incrementally. Every write goes through one mutex, so applying a config and
 * recording it happen together.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Defined at top level, so the cache and mutex are shared by every CachingDawnConfigurator
 * instance.
 */
private var cache = DawnConfiguration()

private val cacheMutex = Mutex()

class CachingDawnConfigurator(private val dawnConfigurator: DawnConfigurator) : DawnConfigurator {

    private val mutex = cacheMutex

    override suspend fun configure(config: DawnConfiguration) = mutex.withLock {
        dawnConfigurator.configure(config)
        // Runs only after the delegate returns, so if configure throws, the cache keeps the
        // previous config.
        cache = config
    }

    // Reads without the lock and may return a value that an in-flight update is about to replace.
    fun getCurrent(): DawnConfiguration = cache

    suspend fun update(transform: (DawnConfiguration) -> DawnConfiguration) {
        // Reads, transforms and applies under one lock, so concurrent updates don't overwrite each
        // other's changes.
        mutex.withLock {
            val config = transform(cache)
            dawnConfigurator.configure(config)
            cache = config
        }
    }
}

/*
 * Keeps ACS state in memory until switchTo installs a real store, which first receives the held
 * state. Every call runs under one mutex.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DelegatingAcsStateStore : AcsStateStore {

    /**
     * Serializes load, save and switch, so no save can land in memory after switchTo has copied
     * it.
     */
    private val mutex = Mutex()
    private var delegate: AcsStateStore? = null
    private var inMemoryState: AcsState? = null

    override suspend fun loadAcsState(): AcsState? = mutex.withLock {
        delegate?.loadAcsState() ?: inMemoryState
    }

    override suspend fun saveAcsState(state: AcsState) = mutex.withLock {
        delegate?.saveAcsState(state) ?: run {
            inMemoryState = state
        }
    }

    // Hands any state kept in memory over to the new store, then delegates to it.
    suspend fun switchTo(store: AcsStateStore) = mutex.withLock {
        inMemoryState?.let {
            store.saveAcsState(it)
        }
        delegate = store
        // Cleared so that a null load from the delegate cannot fall back to the handed-over state.
        inMemoryState = null
    }
}

package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.lock.Lock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Keeps a decrypted ALS data exchange key in memory for a short time so that consecutive operations
 * do not each have to decrypt it again.
 *
 * The key is discarded from memory after a configurable timeout period (default 3 seconds)
 * to minimize the time the key remains in memory.
 *
 * @param store The storage for the encrypted ALS data exchange keys.
 * @param alsHandshakeId The identifier of the ALS handshake whose key is managed.
 * @param keyExpiryScope The coroutine scope the key expiry job is launched in.
 * @param keyExpiryMilliseconds The timeout in milliseconds after which the key is discarded from memory.
 */
internal class AlsDataExchangeKeyMemoryManager(
    private val store: AlsDataExchangeStore,
    private val alsHandshakeId: AlsHandshakeId,
    private val keyExpiryScope: CoroutineScope,
    private val keyExpiryMilliseconds: Long,
) {
    /**
     * key and keyExpiryJob are only read or written while holding lock.
     */
    private val lock = Lock()
    private var key: AlsDataExchangeKey? = null
    private var keyExpiryJob: Job? = null

    private suspend fun expireKeyAfterDelay() {
        delay(keyExpiryMilliseconds)
        synchronized(lock) {
            // The job may have been cancelled and replaced by a newer one while waiting for the lock.
            coroutineContext.ensureActive()
            key.destroy()
            key = null
        }
    }

    /**
     * Retrieves the ALS data exchange key, using an in-memory cache to avoid excessive decryption operations.
     *
     * The encrypted key is only decrypted from the store when no key is cached. Every call restarts
     * the expiry timeout.
     *
     * @return The decrypted ALS data exchange key.
     */
    fun getKey(): AlsDataExchangeKey {
        // Only the cache lookup and the job swap run under the lock. The key is returned from a
        // local, so a later expiry that clears the field does not affect this caller.
        val (key, keyExpiry) = synchronized(lock) {
            val key = this.key ?: store.decryptAlsDataExchangeKey(alsHandshakeId).also { this.key = it }

            // Reset the expiry job so subsequent calls can reuse the cached key.
            keyExpiryJob?.cancel()
            // Created lazily so it is already stored as keyExpiryJob, where the next call can
            // cancel it, before it runs. It is started after the lock is released.
            val job = keyExpiryScope.launch(start = CoroutineStart.LAZY) {
                expireKeyAfterDelay()
            }
            keyExpiryJob = job

            key to job
        }

        keyExpiry.start()

        return key
    }

    companion object {
        const val DEFAULT_KEY_EXPIRY_MILLIS = 3000L // 3 seconds
    }
}

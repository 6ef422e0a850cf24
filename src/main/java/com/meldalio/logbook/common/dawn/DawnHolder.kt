/*
 * Creates one DawnProvider lazily through the factory and publishes it as a StateFlow. The flow is
 * null until the first getOrCreateDawnProvider call and null again after reset. A shared mutex
 * means concurrent callers get the same instance, and creation and teardown never overlap.
 */
package com.meldalio.logbook.common.dawn

import com.meldalio.dawn.DawnInternalStorageException
import com.quanoto.rmf.dawn.android.DawnProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DawnHolder(
    private val factory: DawnFactory,
) {
    private val _dawnProvider: MutableStateFlow<DawnProvider?> = MutableStateFlow(null)
    public val dawnProvider: StateFlow<DawnProvider?> = _dawnProvider.asStateFlow()
    private val mutex = Mutex()

    public suspend fun getOrCreateDawnProvider(): DawnProvider {
        return mutex.withLock {
            _dawnProvider.value ?: run {
                factory
                    .create()
                    .also { _dawnProvider.value = it }
            }
        }
    }

    @Throws(DawnInternalStorageException::class)
    public suspend fun reset() {
        mutex.withLock {
            // If tearDown throws, the null assignment is skipped, so the old provider stays
            // published while the lock is still released.
            _dawnProvider.value?.tearDown()
            _dawnProvider.value = null
        }
    }
}

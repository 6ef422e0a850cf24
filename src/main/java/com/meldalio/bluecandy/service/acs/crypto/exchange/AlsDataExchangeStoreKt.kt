@file:JvmName("AlsDataExchangeStoreKt")

package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.service.acs.crypto.store.InMemoryAlsPropertyStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * @param keyExpiryDispatcher The dispatcher for the data exchange key expiry.
 * Note: This function creates a coroutine scope that lives for the entire lifetime
 * of the returned [AlsDataExchangeStore].
 */
@InternalBluecandyApi
fun createInMemoryAlsDataExchangeStore(
    keyExpiryDispatcher: CoroutineDispatcher = Dispatchers.IO
) = createInMemoryAlsDataExchangeStore(
    keyExpiryScope = CoroutineScope(keyExpiryDispatcher)
)

/**
 * ****This API is intended for internal use only.****
 *
 * Creates an in-memory implementation of [AlsDataExchangeStore],
 * including a non-persistent implementation of [AlsPropertyStore].
 *
 * @param keyExpiryScope The coroutine scope used to expire the data exchange keys in memory.
 */
@InternalBluecandyApi
fun createInMemoryAlsDataExchangeStore(
    keyExpiryScope: CoroutineScope
) = AlsDataExchangeStore(InMemoryAlsPropertyStore(), keyExpiryScope = keyExpiryScope)

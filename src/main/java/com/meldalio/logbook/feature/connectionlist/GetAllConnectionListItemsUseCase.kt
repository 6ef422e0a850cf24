/*
 * Asks every provider for its services concurrently and returns one flat list in provider order; a
 * failure in any provider cancels the rest and propagates.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetAllConnectionListItemsUseCase(
    private val serviceProviders: List<ConnectionListItemProvider>
) {

    suspend operator fun invoke() = coroutineScope {
        serviceProviders
            .map { async { it.getServices() } }
            .awaitAll()
            .flatten()
    }

}

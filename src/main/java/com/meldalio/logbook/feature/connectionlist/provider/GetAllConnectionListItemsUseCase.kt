/*
 * Gathers connection list items from every injected provider concurrently and returns them as one
 * flat list.
 */
package com.meldalio.logbook.feature.connectionlist.provider

import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class GetAllConnectionListItemsUseCase(
    private val serviceProviders: List<ConnectionListItemProvider>,
) {
    /**
     * Results keep provider order, and no providers give an empty list; if any provider throws,
     * coroutineScope cancels the others and rethrows.
     */
    suspend operator fun invoke(): List<ConnectionListItemState> = coroutineScope {
        serviceProviders
            .map { async { it.getServices() } }
            .awaitAll()
            .flatten()
    }
}

/*
 * Supplies a grid view home destination when the provider is invoked like a function.
 */
package com.meldalio.logbook.integration.navigation.legacy

import com.meldalio.architecture.navigation.destination.Destination

interface GridViewDestinationProvider {
    operator fun invoke(): Destination<GridViewHomeArgs>

    companion object {
        // A compile-time constant that can be read through the interface name without an instance.
        const val MENU_ITEM_ID_SEARCH = 123789
    }
}

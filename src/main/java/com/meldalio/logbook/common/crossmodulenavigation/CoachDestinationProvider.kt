/*
 * Invoking an implementation yields a Destination taking CoachArgs; the companion also holds a
 * fixed menu item id.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.Destination

interface CoachDestinationProvider {
    operator fun invoke(): Destination<CoachArgs>

    companion object {
        const val MENU_ITEM_ID_MORE_INFO = 123468
    }
}

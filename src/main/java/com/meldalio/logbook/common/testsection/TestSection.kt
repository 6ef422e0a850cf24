/*
 * Describes a titled group of entries that can be shown or hidden, where each entry either runs an
 * action on a Fragment or navigates to a destination that takes no arguments.
 */
package com.meldalio.logbook.common.testsection

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

interface TestSection {

    val title: String

    val items: List<Item>

    val isVisible: Boolean

    /**
     * Because Item is sealed, a when over it can cover Click and GoToDestination without an else
     * branch.
     */
    sealed interface Item {

        val label: String

        data class Click(
            override val label: String,
            val value: String? = null,
            val onClick: androidx.fragment.app.Fragment.() -> Unit,
        ) : Item

        data class GoToDestination(
            override val label: String,
            val value: String? = null,
            val onClickGoTo: Destination<EmptyDestinationArgs>,
        ) : Item
    }
}

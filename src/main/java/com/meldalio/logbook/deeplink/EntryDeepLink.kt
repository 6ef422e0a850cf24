/*
 * Models the entry-related deep link destinations as a closed hierarchy, each object carrying a
 * fixed descriptionUrl required by DeepLink. Because the class is sealed, every subtype is known
 * at compile time, so a when over these links can be exhaustive without an else branch.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

sealed class EntryDeepLink : DeepLink {

    object Search : EntryDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries/search"
    }

    object Newest : EntryDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries/newest"
    }

    /**
     * Groups the two ways of starting a new entry; a check against New covers both.
     */
    sealed class New : EntryDeepLink() {

        object Regular : New() {
            override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries/new"
        }

        object BolusCalculator : New() {
            override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries/new/boluscalculator"
        }
    }

    object Regular : EntryDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries"
    }

    object GraphSettings : EntryDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/entries/graph/settings"
    }
}

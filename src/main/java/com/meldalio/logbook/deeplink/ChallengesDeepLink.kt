/*
 * Two Challenges link targets: the menu, or one challenge chosen by numeric id. descriptionUrl is
 * a constant template with an {ID} placeholder and does not contain the actual id.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

sealed class ChallengesDeepLink : DeepLink {
    object Menu : ChallengesDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/challenges"
    }

    data class Challenge(val id: Int) : ChallengesDeepLink() {
        override val descriptionUrl = "meldalio-companion://com.meldalio.companion/challenges/{ID}"
    }
}

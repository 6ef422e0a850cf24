/*
 * Deep links for resetting a password and for connecting an account. Each subtype holds its path
 * value and a descriptionUrl template, with that value shown as a braced placeholder.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

import com.meldalio.deeplinks.api.DeepLink

sealed class RocheDiabetesCarePlatformDeepLink : DeepLink {

    data class ResetPassword(val token: String) : RocheDiabetesCarePlatformDeepLink() {

        override val descriptionUrl: String = """
            meldalio-companion://com.meldalio.companion/rocheid/password/reset/{TOKEN}
        """.trimIndent()
    }

    data class Connect(val rocheId: String) : RocheDiabetesCarePlatformDeepLink() {

        override val descriptionUrl: String = """
            meldalio-companion://com.meldalio.companion/rocheid/connect/{ROCHE_ID}
        """.trimIndent()
    }
}

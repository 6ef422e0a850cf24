/*
 * Request body for a new test identity: callers give email, password and names, while language,
 * three granted consents and country data are fixed.
 */
package com.meldalio.logbook.feature.intro.rochediabetes.testaccount

data class CreateRocheTestAccountRequest(
    val email: String,
    val password: String,
    val profile: Profile,
) {
    /**
     * Body-declared fields are left out of the data class's equals, copy and toString.
     */
    val lang: String = "en-us"
    val consents: Map<String, Map<String, Boolean>> = mapOf(
        "meldaLio.product_improvement" to mapOf("isConsentGranted" to true),
        "meldaLio.terms" to mapOf("isConsentGranted" to true),
        "meldaLio.privacy" to mapOf("isConsentGranted" to true),
    )
    val data: Map<String, Any> = mapOf(
        "homeCountryCode" to "AT",
        "isCaregiverAccount" to false,
    )

    data class Profile(
        val firstName: String,
        val lastName: String,
    )
}

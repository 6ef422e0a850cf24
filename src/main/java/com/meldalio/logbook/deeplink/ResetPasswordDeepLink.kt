/*
 * Carries the token and email taken from a reset-password link, plus its URL pattern.
 */
package com.meldalio.logbook.deeplink

import com.meldalio.deeplinks.api.DeepLink

data class ResetPasswordDeepLink(
    val token: String,
    val email: String,
) : DeepLink {

    override val descriptionUrl: String =
        "meldalio-companion://com.meldalio.companion/resetpassword/{TOKEN}/{EMAIL}"
}

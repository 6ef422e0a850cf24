/*
 * Builds the explanatory text for force login from the stored profile email.
 */
package com.meldalio.logbook.feature.forcelogin

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.resources.tools.ResourceProvider

class ProvideForceLoginInfoTextUseCase(
    private val userProfileStore: UserProfileStore,
    private val resourceProvider: ResourceProvider,
) {
    operator fun invoke(): CharSequence {
        val emailAddress = userProfileStore.emailAddress

        // Without a stored email the plain changed-password string is returned; otherwise the
        // email fills the changed-credentials string, rendered as markdown.
        return if (emailAddress == null) {
            resourceProvider.getString(R.string.changedPassword)
        } else {
            resourceProvider.getMarkdown(R.string.changedCredentials, emailAddress)
        }
    }
}

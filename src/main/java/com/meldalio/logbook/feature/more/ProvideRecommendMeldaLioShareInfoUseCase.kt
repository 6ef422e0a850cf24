/*
 * Builds share content for recommending the app, with all three texts read from string resources.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class ProvideRecommendMeldaLioShareInfoUseCase(
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Arguments are positional, so their order must match ShareInfo's parameters.
     */
    operator fun invoke() =
        ShareInfo(
            resourceProvider.getString(R.string.recommendSharingCallToAction),
            resourceProvider.getString(R.string.app_name),
            resourceProvider.getString(R.string.inviteFriendsShareDefaultText),
        )
}

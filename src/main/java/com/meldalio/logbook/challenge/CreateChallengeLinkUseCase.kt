/*
 * Resolves an in-app link id to a ChallengeLink holding the configuration, its running challenge
 * if there is one, whether it can be opened, and the same ACTIVE/AVAILABLE/LOCKED classification
 * the list use case applies, all taken from one already-built list item.
 */
package com.meldalio.logbook.challenge

import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeStatus
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import javax.inject.Inject

class CreateChallengeLinkUseCase @Inject constructor(
    private val userSettings: UserSettings
) {

    operator fun invoke(
        inAppLinkId: Long,
        challengeConfigurationListItemList: List<ChallengeConfigurationListItem>
    ): ChallengeLink {
        var challengeToOpen: Challenge? = null
        var runningChallenge = false

        // Only the first item with that configuration id is used, and the return inside this block
        // exits invoke; reaching the end means no item matched, which includes an empty list.
        challengeConfigurationListItemList.firstOrNull { it.challengeConfiguration.id == inAppLinkId }?.let { item ->
            item.challengeConfiguration?.let { challengeConfig ->
                runningChallenge = item.challenge?.status == ChallengeStatus.RUNNING

                if (runningChallenge) {
                    challengeToOpen = item.challenge
                }

                // Visibility only controls canOpen, not the state: a running challenge on an
                // invisible configuration yields ACTIVE with canOpen false.
                val canOpen = (runningChallenge || !userSettings.canProUserAccessNonProOnlyConfiguration(
                    challengeConfig
                )) && challengeConfig.visible
                return ChallengeLink(
                    challengeConfig,
                    challengeToOpen,
                    canOpen,
                    when {
                        runningChallenge -> ChallengesFragment.ChallengeState.ACTIVE
                        // Checked before availability, so a configuration excluded by this setting
                        // reports UNKNOWN even when it is available.
                        userSettings.canProUserAccessNonProOnlyConfiguration(
                            challengeConfig
                        ) -> ChallengesFragment.ChallengeState.UNKNOWN

                        challengeConfig.available && (!challengeConfig.isProOnly || userSettings.canProUserAccessConfiguration(
                            challengeConfig
                        )) -> ChallengesFragment.ChallengeState.AVAILABLE

                        else -> ChallengesFragment.ChallengeState.LOCKED
                    })
            }
        }
        return ChallengeLink(null, null, false, ChallengesFragment.ChallengeState.UNKNOWN)
    }
}

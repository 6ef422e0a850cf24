/*
 * Builds a flat list of challenge list items in three blocks: ACTIVE, then AVAILABLE, then LOCKED.
 * Challenges are first linked to their configurations by id. Configuration priorities are then
 * rewritten, and the visible configurations are sorted and split using availability and the
 * UserSettings pro-access checks. The input objects are changed in place: each challenge's
 * configuration and each configuration's priority are overwritten.
 */
package com.meldalio.logbook.challenge

import com.meldalio.logbook.common.challenge.Challenge
import com.meldalio.logbook.common.challenge.ChallengeConfiguration
import com.meldalio.logbook.common.challenge.ChallengeStatus
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import javax.inject.Inject

class CreateChallengeConfigurationListItemsUseCase @Inject constructor(
    private val userSettings: UserSettings
) {

    /**
     * Running challenges keep the order of challengesList, while available and locked items follow
     * the sorted order and carry a null challenge.
     */
    operator fun invoke(
        configurationsList: List<ChallengeConfiguration>,
        challengesList: List<Challenge>
    ): List<ChallengeConfigurationListItem> {

        val challengesWithConfigurations =
            mapChallengeToChallengeConfiguration(challengesList, configurationsList)

        // Runs before the sorted() calls below so those sorts see the newly assigned priorities.
        setPriorityOrder(configurationsList)

        val activeChallengesToConfigs = activeChallenges(challengesWithConfigurations)
        // Active configurations are excluded here so each one shows only once, as ACTIVE; active
        // items are not filtered by visible.
        val availableChallengesToConfigs =
            availableChallenges(
                configurationsList.sorted().filter { it.visible },
                activeChallengesToConfigs.keys.toList()
            )
        val lockedChallengesToConfigs =
            lockedChallenges(
                configurationsList.sorted().filter { it.visible },
                activeChallengesToConfigs.keys.toList()
            )

        return listOf(
            activeChallengesToConfigs.map { item ->
                ChallengeConfigurationListItem(item.value, item.key, ChallengesFragment.ChallengeState.ACTIVE)
            },
            availableChallengesToConfigs.map { item ->
                ChallengeConfigurationListItem(item.value, item.key, ChallengesFragment.ChallengeState.AVAILABLE)
            },
            lockedChallengesToConfigs.map { item ->
                ChallengeConfigurationListItem(item.value, item.key, ChallengesFragment.ChallengeState.LOCKED)
            }
        ).flatten()
    }

    private fun mapChallengeToChallengeConfiguration(
        challenges: List<Challenge>,
        configurations: List<ChallengeConfiguration>
    ): List<Challenge> {
        // A challenge whose configurationId matches no configuration gets null; if several
        // configurations share an id, the first one in the list wins.
        return challenges.map { challenge ->
            challenge.configuration =
                configurations.firstOrNull { configuration -> configuration.id == challenge.configurationId }
            challenge
        }
    }

    // Assigns the priority used when sorting the configurations.
    private fun setPriorityOrder(configurationsList: List<ChallengeConfiguration>) {
        configurationsList.forEach { configuration ->
            configuration.priority = when {
                // Branches are tried in order, so a sponsored configuration that is also pro-only
                // gets 1, not 3.
                configuration.sponsorIdentifier != null -> {
                    1
                }

                configuration.title == "Go Pro!" -> {
                    2
                }

                configuration.isProOnly -> {
                    3
                }

                else -> {
                    4
                }
            }
        }
    }

    private fun activeChallenges(challenges: List<Challenge>): Map<ChallengeConfiguration, Challenge> {
        // associateBy keeps the last challenge for each key, so two running challenges with one
        // configuration give a single entry.
        return challenges.filter { challenge ->
            challenge.status == ChallengeStatus.RUNNING
        }.associateBy { challenge ->
            challenge.configuration
        }
    }

    private fun availableChallenges(
        configurations: List<ChallengeConfiguration>,
        activeChallengesConfigurations: List<ChallengeConfiguration>
    ): Map<ChallengeConfiguration, Challenge?> {
        // For configurations that are not active and not excluded, this condition is the exact
        // complement of lockedChallenges', so each lands in exactly one of the two groups.
        return configurations.filter { configuration ->
            configuration.available &&
                    !activeChallengesConfigurations.contains(configuration) &&
                    !userSettings.canProUserAccessNonProOnlyConfiguration(configuration) &&
                    (userSettings.canProUserAccessConfiguration(configuration) || !configuration.isProOnly)
        }.associateBy({ it }, { null })
    }

    private fun lockedChallenges(
        configurations: List<ChallengeConfiguration>,
        activeChallengesConfigurations: List<ChallengeConfiguration>
    ): Map<ChallengeConfiguration, Challenge?> {
        // For example, an available, pro-only configuration without canProUserAccessConfiguration
        // is LOCKED; configurations excluded by canProUserAccessNonProOnlyConfiguration appear in
        // no group.
        return configurations.filter { configuration ->
            !activeChallengesConfigurations.contains(configuration) &&
                    !userSettings.canProUserAccessNonProOnlyConfiguration(configuration) &&
                    (!configuration.available || (!userSettings.canProUserAccessConfiguration(configuration) && configuration.isProOnly))
        }.associateBy({ it }, { null })
    }
}

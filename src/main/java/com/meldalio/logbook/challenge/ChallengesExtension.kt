/*
 * Counts active challenge items and decides a user's access from the settings' expiry flag and a
 * configuration's pro flags.
 */
package com.meldalio.logbook.challenge

import com.meldalio.logbook.common.challenge.ChallengeConfiguration
import com.meldalio.logbook.common.legacy.usersettings.UserSettings

/**
 * Counts items whose state is ACTIVE; an empty list gives 0.
 */
fun List<ChallengeConfigurationListItem>.activeChallenges(): Int {
    return this.filter { it.challengeState == ChallengesFragment.ChallengeState.ACTIVE }.size
}

/**
 * True only when the user's settings have not expired and the configuration is marked
 * non-pro-only.
 */
fun canProUserAccessNonProOnlyConfiguration(userSettings: UserSettings, configuration: ChallengeConfiguration): Boolean =
    !userSettings.hasExpired && configuration.isNonProOnly

fun canProUserAccessConfiguration(userSettings: UserSettings, configuration: ChallengeConfiguration): Boolean =
    !userSettings.hasExpired && configuration.isProOnly

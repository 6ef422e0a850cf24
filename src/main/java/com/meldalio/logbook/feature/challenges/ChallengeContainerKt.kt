/*
 * Derives icon and sponsor image URLs and the total duration from a container's configuration;
 * each URL is null when its identifier is missing.
 */
@file:JvmName("ChallengeContainerKt")

package com.meldalio.logbook.feature.challenges

import java.time.Duration

val ChallengeContainer.challengeImageUrl get() =
    configuration.imageFileIdentifier?.let {
        "$CHALLENGE_ASSETS_BASE_URL/icons/$it@2x.png"
    }

val ChallengeContainer.sponsorImageUrl get() =
    configuration.sponsorIdentifier?.let {
        "$CHALLENGE_ASSETS_BASE_URL/sponsors/$it@2x.png"
    }

val ChallengeContainer.totalDuration: Duration get() =
    Duration.ofHours((configuration.durationInHours ?: return Duration.ZERO).toLong())

const val CHALLENGE_ASSETS_BASE_URL = "https://assets.example/app_logbook/common/3.0/challenges"

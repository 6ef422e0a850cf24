/*
 * Three states a challenge can be in: won, running or lost.
 */
package com.meldalio.logbook.common.challenge

enum class ChallengeStatus {
    WON,
    RUNNING,
    LOST
}

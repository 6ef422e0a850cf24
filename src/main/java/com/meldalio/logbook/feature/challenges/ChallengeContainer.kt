/*
 * Pairs one challenge configuration with its challenges, exposing the first running challenge and
 * ordering containers by display order, then by configuration id.
 */
package com.meldalio.logbook.feature.challenges

data class ChallengeContainer(

    val configuration: ChallengeConfiguration,
    private val challenges: List<Challenge>,
) : Comparable<ChallengeContainer> {

    val id = configuration.id

    val runningChallenge = challenges.firstOrNull {
        it.status == Challenge.Status.RUNNING
    }

    override fun compareTo(other: ChallengeContainer): Int {
        // A null display order counts as Int.MAX_VALUE and sorts last, so orders 3 and null put 3
        // first.
        val displayOrder = this.configuration.displayOrder ?: Int.MAX_VALUE
        val otherDisplayOrder = other.configuration.displayOrder ?: Int.MAX_VALUE
        return if (displayOrder != otherDisplayOrder) {
            displayOrder.compareTo(otherDisplayOrder)
        } else {
            this.configuration.id.compareTo(other.configuration.id)
        }
    }
}

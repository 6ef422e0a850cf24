/*
 * Carries only the id of one challenge configuration.
 */
package com.meldalio.logbook.common.challenge

data class ChallengeInput(val configurationId: Long)

/*
 * Wraps a single Challenge under the property name challenge.
 */
package com.meldalio.logbook.common.challenge

data class ChallengeWrapper(val challenge: Challenge)

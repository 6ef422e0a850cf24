/*
 * Wraps one ChallengeInput under the property name challengeInput.
 */
package com.meldalio.logbook.common.challenge

data class ChallengeInputWrapper(val challengeInput: ChallengeInput)

/*
 * Serializable envelope that nests a CoachingStatus under the key coachingStatus.
 */
package com.meldalio.logbook.common.coach

import kotlinx.serialization.Serializable

@Serializable
data class ApiCoachingStatusWrapper(val coachingStatus: CoachingStatus)

/*
 * Jackson envelope that holds the coaching status under the "coachingStatus" JSON key, and is null
 * when that key is absent.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class ApiCoachingStatusWrapper {
    @JsonProperty("coachingStatus")
    var coachingStatus: ApiCoachingStatus? = null
}

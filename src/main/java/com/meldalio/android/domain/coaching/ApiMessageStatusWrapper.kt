package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Wrapping for ApiMessageStatus.
 */
class ApiMessageStatusWrapper {

    /**
     * Status.
     */
    @JsonProperty("status")
    var status: ApiMessageStatus? = null

}

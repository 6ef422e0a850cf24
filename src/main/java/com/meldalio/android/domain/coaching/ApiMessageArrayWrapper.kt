/*
 * Jackson envelope that maps a JSON "message" array to a list of messages, which stays empty if
 * the array is absent.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class ApiMessageArrayWrapper {
    @JsonProperty("message")
    var apiMessages: List<ApiMessage> = emptyList()
}

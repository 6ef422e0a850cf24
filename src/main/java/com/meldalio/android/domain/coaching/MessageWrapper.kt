/*
 * Jackson envelope that holds a single message under the "message" JSON key, and is null when that
 * key is absent.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class MessageWrapper {
    @JsonProperty("message")
    var apiMessage: ApiMessage? = null
}

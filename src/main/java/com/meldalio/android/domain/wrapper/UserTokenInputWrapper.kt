/*
 * Wraps a UserTokenInput under the JSON key "userTokenInput". It defaults to a freshly built
 * UserTokenInput.
 */
package com.meldalio.android.domain.wrapper

import com.fasterxml.jackson.annotation.JsonProperty
import com.meldalio.android.domain.UserTokenInput

data class UserTokenInputWrapper(
        @JsonProperty("userTokenInput") val userTokenInput: UserTokenInput = UserTokenInput()
)

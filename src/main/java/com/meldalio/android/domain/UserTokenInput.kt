/*
 * Jackson maps the JSON fields cookie and validTo onto nullable properties, which stay null when
 * absent.
 */
package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonProperty

data class UserTokenInput (
        @JsonProperty("cookie") val cookie: Boolean? = null,
        @JsonProperty("validTo") val validTo: Long? = null
)

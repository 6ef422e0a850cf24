/*
 * Password-reset fields for Jackson; NON_EMPTY leaves out null or empty values, such as an unset
 * token, code or password.
 */
package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class PasswordReset(
    val appType: String = "COMPANION",
    val token: String? = null,
    val code: String? = null,
    val email: String = "",
    val password: String = "",
    val previousPassword: String = ""
)

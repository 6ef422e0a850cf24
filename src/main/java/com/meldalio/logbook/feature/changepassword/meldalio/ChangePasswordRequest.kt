/*
 * JSON request body that carries the account email and both the current and the new password.
 */
package com.meldalio.logbook.feature.changepassword.meldalio

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val emailAddress: String,
    val oldPassword: String,
    val newPassword: String,
)

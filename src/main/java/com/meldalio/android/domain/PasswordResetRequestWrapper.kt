/*
 * Immutable wrapper that nests a PasswordResetRequest under the passwordReset property.
 */
package com.meldalio.android.domain

data class PasswordResetRequestWrapper(val passwordReset: PasswordResetRequest)

/*
 * Holds an optional password reset, which defaults to null when omitted.
 */
package com.meldalio.android.domain.wrapper

import com.meldalio.android.domain.PasswordReset

data class PasswordResetWrapper (
    val passwordReset: PasswordReset?=null)

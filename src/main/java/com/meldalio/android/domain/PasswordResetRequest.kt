/*
 * Immutable value that pairs an email with a code, with data-class equality and copy.
 */
package com.meldalio.android.domain

data class PasswordResetRequest(val email: String, val code: String)

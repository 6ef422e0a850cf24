/*
 * Mutable holder that pairs an email address with a verification code; both start empty.
 */
package com.meldalio.android.domain

class EmailVerification {
	var emailAddress: String = ""
	var code: String = ""
}

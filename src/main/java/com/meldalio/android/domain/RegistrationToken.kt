/*
 * Mutable holder for one token string, which starts empty.
 */
package com.meldalio.android.domain

class RegistrationToken {
	var token: String = ""
}

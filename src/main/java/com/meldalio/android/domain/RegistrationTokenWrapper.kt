/*
 * Wraps a RegistrationToken for Jackson; reading the field before it is assigned throws.
 */
package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName(value = "")
class RegistrationTokenWrapper {
	lateinit var registrationToken: RegistrationToken
}

/*
 * Wraps an EmailVerification for Jackson, with the root name set through JsonRootName.
 */
package com.meldalio.android.domain

import com.fasterxml.jackson.annotation.JsonRootName

@JsonRootName(value = "")
class EmailVerificationWrapper {
	/**
	 * Reading this before it has been assigned throws, because it is lateinit.
	 */
	lateinit var emailVerification: EmailVerification
}

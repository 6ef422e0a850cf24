/*
 * Email lookup response; decoding fails when the email field is absent.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.userid.model

import kotlinx.serialization.Serializable

@Serializable
data class ProbeUserIdEmailResult(
    val email: String,
)

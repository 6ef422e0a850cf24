/*
 * Origin values that can tag an authentication request.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AuthenticationOrigin(
    val serializedName: String,
) {
    @SerialName("CLINICAL_TRIAL")
    ClinicalTrial("CLINICAL_TRIAL")
}

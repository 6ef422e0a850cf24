/*
 * Builds the serializable body for creating a user. The secondary constructor wraps its six flat
 * arguments into a Content object, and kotlinx.serialization writes that object under the key
 * userInput.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration

import com.meldalio.logbook.common.consent.model.ConsentDocumentId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequest(
    @SerialName("userInput")
    val content: Content,
) {

    // Serialized, but not part of copy/equals/hashCode/toString
    val registrationType: String = "COMPANION"

    /**
     * Of these arguments, only registrationToken can be null. Each argument goes to Content
     * unchanged and in the same order.
     */
    constructor(
        emailAddress: String,
        password: String,
        language: String,
        registrationToken: String?,
        trackingToken: String,
        consents: List<ConsentDocumentId>,
    ) : this(
        Content(emailAddress, password, language, registrationToken, trackingToken, consents)
    )

    @Serializable
    data class Content(
        val emailAddress: String,
        val password: String,
        val language: String,
        val registrationToken: String?,
        val trackingToken: String,
        val consents: List<ConsentDocumentId>,
    )
}

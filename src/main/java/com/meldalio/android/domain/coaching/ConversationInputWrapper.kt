/*
 * Jackson envelope that nests a conversation input under the "conversation" key; it must be set
 * before it is serialized.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class ConversationInputWrapper {
    @JsonProperty("conversation")
    lateinit var conversationInput: ConversationInput
}

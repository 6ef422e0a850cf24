/*
 * Jackson envelope that reads one conversation from the "conversation" key; reading it before it
 * is set throws.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class ConversationWrapper {
    @JsonProperty("conversation")
    lateinit var apiConversation: ApiConversation
}

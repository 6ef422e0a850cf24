/*
 * Jackson envelope that maps a JSON "conversation" array to conversations, which stay an empty
 * list if the array is absent.
 */
package com.meldalio.android.domain.coaching

import com.fasterxml.jackson.annotation.JsonProperty

class ConversationArrayWrapper {
    @JsonProperty("conversation")
    var apiConversations: List<ApiConversation> = emptyList()
}

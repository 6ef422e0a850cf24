/*
 * Input data for creating a conversation: a title and the usernames of the participants to add.
 */
package com.meldalio.android.domain.coaching

import java.util.ArrayList

class ConversationInput {
    var title: String = ""
    var participantUsernames: ArrayList<String> = ArrayList()
}

package com.meldalio.logbook.common.inappmessage

import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.logbook.common.inappmessage.network.VigilanceInAppMessage
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the pending [VigilanceInAppMessage]s and [MarketingInAppMessage]s.
 * Messages are identified by their id, so adding a message replaces a stored
 * message with the same id.
 */

@UserScope
class PendingInAppMessageStore {

    /**
     * One lock guards both lists, so each read-modify-write of a list's value runs alone and
     * concurrent calls can't drop each other's changes.
     */
    private val inAppMessageMutex = Mutex()

    private val activeVigilanceMessages = MutableStateFlow<List<VigilanceInAppMessage>>(emptyList())

    private val activeMarketingMessages = MutableStateFlow<List<MarketingInAppMessage>>(emptyList())

    suspend fun addVigilanceMessages(messages: List<VigilanceInAppMessage>) {
        inAppMessageMutex.withLock {
            // Works on a copy, so the list that collectors already hold is never mutated. Example:
            // stored [a, b] plus new [b2, c] gives [a, b2, c].
            val currentList = activeVigilanceMessages.value.toMutableList()

            // Drop stored messages whose [VigilanceInAppMessage.id] is included
            // in the new messages, so the new ones replace them
            currentList.removeAll { item ->
                messages.any { it.id == item.id }
            }

            // New messages go last. Duplicate ids within the given messages are all kept.
            currentList.addAll(messages)

            activeVigilanceMessages.value = currentList
        }
    }

    suspend fun getPendingFieldSafetyNotices(): List<VigilanceInAppMessage> {
        // A StateFlow always has a value, so this returns the current list at once.
        return vigilanceMessages.first()
    }

    val vigilanceMessages: Flow<List<VigilanceInAppMessage>>
        get() = activeVigilanceMessages

    suspend fun addMarketingMessages(messages: List<MarketingInAppMessage>) {
        inAppMessageMutex.withLock {
            val currentList = activeMarketingMessages.value.toMutableList()

            // Drop stored messages whose [MarketingInAppMessage.id] is included
            // in the new messages, so the new ones replace them
            currentList.removeAll { item ->
                messages.any { it.id == item.id }
            }

            currentList.addAll(messages)

            activeMarketingMessages.value = currentList
        }
    }

    val marketingMessages: Flow<List<MarketingInAppMessage>>
        get() = activeMarketingMessages

    suspend fun removeVigilanceMessage(id: String) {
        inAppMessageMutex.withLock {
            val currentList = activeVigilanceMessages.value
            // An unknown id leaves an equal list, and StateFlow emits nothing for an equal value.
            activeVigilanceMessages.value = currentList.filterNot { it.id == id }
        }
    }

    suspend fun removeMarketingMessage(id: String) {
        inAppMessageMutex.withLock {
            val currentList = activeMarketingMessages.value
            activeMarketingMessages.value = currentList.filterNot { it.id == id }
        }
    }
}

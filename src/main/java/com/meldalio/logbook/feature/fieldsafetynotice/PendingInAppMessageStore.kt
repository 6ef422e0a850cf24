/*
 * Holds pending vigilance in-app messages in memory as a state flow that callers can observe or
 * read once. Writes go through one mutex, so concurrent add and remove calls each start from the
 * latest list, while reads take no lock.
 */
package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.fieldsafetynotice.network.VigilanceInAppMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@UserScope
class PendingInAppMessageStore {
    private val inAppMessageMutex = Mutex()
    private val activeInAppMessages = MutableStateFlow(emptyList<VigilanceInAppMessage>())

    suspend fun addMessages(messages: List<VigilanceInAppMessage>) {
        inAppMessageMutex.withLock {
            activeInAppMessages.value = activeInAppMessages.value.toMutableList().apply {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Stored messages whose id matches an incoming one are dropped and the new
                    // copies appended, so re-adding replaces: [a, b] plus [b', c] gives [a, b',
                    // c].
                    if (messages.any { it.id == item.id }) {
                        iterator.remove()
                    }
                }
                addAll(messages)
            }
        }
    }

    val messages: Flow<List<VigilanceInAppMessage>> = activeInAppMessages

    suspend fun getPendingFieldSafetyNotices(): List<VigilanceInAppMessage> {
        return messages.first()
    }


    suspend fun removeMessage(id: String) {
        inAppMessageMutex.withLock {
            activeInAppMessages.value = activeInAppMessages.value.filter { it.id != id }
        }
    }
}

package com.meldalio.logbook.feature.fieldsafetynotice

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This service observes the [AppActivationObserver] and, on every foreground start, loads pending in-app messages
 * from the backend and adds them to the [PendingInAppMessageStore].
 */
internal class FieldSafetyNoticeSyncUserService(
    private val loadPendingInAppMessages: LoadPendingInAppMessagesUseCase,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val appActivationObserver: AppActivationObserver,
    private val userCoroutineScope: UserCoroutineScope,
) : UserServiceStart {

    /**
     * Returns right after launching. Collection lives in userCoroutineScope and stops when that
     * scope is cancelled.
     */
    override suspend fun start() {
        appActivationObserver.foregroundChanges.onEach { isForeground ->
            if (!isForeground) {
                // Going to the background triggers no load. Only a switch to the foreground
                // fetches.
                return@onEach
            }

            // On failure, including a disabled feature, nothing happens and the store keeps its
            // current messages.
            loadPendingInAppMessages().onSuccess { pendingInAppMessages ->
                pendingInAppMessageStore.addMessages(pendingInAppMessages)
            }
        }.launchIn(userCoroutineScope)
    }
}

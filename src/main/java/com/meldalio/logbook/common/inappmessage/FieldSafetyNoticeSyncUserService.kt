/*
 * Refreshes pending in-app messages each time the app comes to the foreground: it loads them
 * through the load use case and adds the vigilance and marketing lists to the shared pending
 * store.
 */
package com.meldalio.logbook.common.inappmessage

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.userscope.UserCoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FieldSafetyNoticeSyncUserService internal constructor(
    private val loadPendingInAppMessages: LoadPendingInAppMessagesUseCase,
    private val pendingInAppMessageStore: PendingInAppMessageStore,
    private val appActivationObserver: AppActivationObserver,
    private val userCoroutineScope: UserCoroutineScope
) : UserServiceStart {

    /**
     * This only starts the collector in the user scope and returns; collection runs as long as
     * that scope does.
     */
    override suspend fun start() {
        appActivationObserver.foregroundChanges.onEach { isForeground ->
            if (!isForeground) return@onEach
            // A failed or disabled load gives null, and this foreground change is skipped without
            // any notice.
            val messages = loadPendingInAppMessages().getOrNull() ?: return@onEach
            pendingInAppMessageStore.addVigilanceMessages(messages.vigilance)
            pendingInAppMessageStore.addMarketingMessages(messages.marketing)
        }.launchIn(userCoroutineScope)
    }
}

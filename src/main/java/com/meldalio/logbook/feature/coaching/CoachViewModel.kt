/*
 * Holds the screen state for a coaching conversation: coach details and the message list live in
 * state flows, and syncs are requested through the SyncCoordinator. initialize must run first,
 * because it sets the lateinit navigator, expandMessageId and refreshVisibility that every later
 * callback reads. It loads coach info and requests syncs. It loads messages when a conversation
 * exists, then asks for a message sync every SYNC_INTERVAL. onSync reacts to sync events, and a
 * successful message sync reloads messages through refreshMessages, which sorts them and hands
 * them to onMessageResult to merge into the flow.
 */
package com.meldalio.logbook.feature.coaching

import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.coaching.Message
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.coach.CoachInformation
import com.meldalio.logbook.common.coach.CoachMessagesSyncSubject
import com.meldalio.logbook.common.coach.CoachStore
import com.meldalio.logbook.common.coach.CoachSyncSubject
import com.meldalio.logbook.common.coach.getCoachHeaderImageUrl
import com.meldalio.logbook.common.coach.getLocalised
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoachViewModel(
    private val coachService: InboundCoachService,
    private val coachStore: CoachStore,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val viewModelScope: ViewModelScope,
) {

    companion object {
        /**
         * Used both as the header placeholder at position 0 of messages and as the marker meaning
         * no message is waiting to be expanded.
         */
        private const val EMPTY_SPACE = ""
        /**
         * Delay between the repeated message sync requests started in initialize.
         */
        internal val SYNC_INTERVAL: Duration = Duration.ofSeconds(5)
    }

    /**
     * Id of a message to open once messages load; reset to EMPTY_SPACE after use so the expansion
     * happens only once.
     */
    lateinit var expandMessageId: String
    lateinit var navigator: CoachNavigator

    /**
     * Replaced with a SilentRefreshVisibility or VisibleOnceRefreshVisibility by several methods;
     * onSync and onRefresh call started or stopped on whichever instance is current.
     */
    private lateinit var refreshVisibility: RefreshVisibility

    /**
     * Kept so that a repeated initialize cancels the earlier sync loop instead of running two.
     */
    private var syncIntervalJob: Job? = null

    val coachInformation = MutableStateFlow<CoachInformation?>(null)
    /**
     * Holds Any because position 0 is the EMPTY_SPACE header and the rest are Message items.
     */
    val messages = MutableStateFlow<List<Any>>(listOf())
    val coachName = MutableStateFlow<String?>(null)
    val coachDescription = MutableStateFlow<String?>(null)
    val backgroundUrl = MutableStateFlow<String?>(null)

    /**
     * An unread target is marked read locally first, then on the server in the background, with
     * failures only logged. The navigator gets index + 1 to skip the header, so a message at index
     * 2 of messages is shown at position 3. If the id is not found, expandMessageId stays set and
     * is tried again on the next result.
     */
    private fun expandMessage(messages: List<Message>) {
        if (expandMessageId != EMPTY_SPACE) {
            messages.indexOfFirst { it.id == expandMessageId }.takeIf { it >= 0 }?.let {
                val indexedMessage = messages[it]

                if (indexedMessage.isUnread) {
                    indexedMessage.isUnread = false
                    viewModelScope.launch {
                        runCatching {
                            coachService.markMessageRead(indexedMessage)
                        }.onFailure {
                            Log.logNonFatalCrash(it)
                        }
                    }
                }

                navigator.expandMessage(it + 1, indexedMessage)
                expandMessageId = EMPTY_SPACE
            }
        }
    }

    /**
     * Content of the first draft in the current list, or an empty string when there is none; used
     * to prefill the composer.
     */
    private fun getComposeMessageContent(): String =
        messages
            .value
            .firstOrNull { it is Message && it.isDraft }
            ?.run { this as Message }
            ?.content
            .orEmpty()

    /**
     * On first load the result is the header followed by msgs. Otherwise the old list is reused
     * and walked position by position, overwriting changed entries, appending new ones and
     * trimming the rest. Example: current [header, A, B, C] and msgs [A, B'] give [header, A, B'].
     */
    private fun onMessageResult(msgs: List<Message>) {
        val newItems = arrayListOf<Any>()

        if (messages.value.isEmpty()) {
            newItems.add(EMPTY_SPACE)
            newItems.addAll(msgs)
        } else {
            // Holds the messages not equal to any current entry; only its size is used, to reserve
            // capacity.
            val unreadMessages = msgs.toMutableSet<Any>().apply {
                val currentMessages = messages.value.toSet()
                removeAll(currentMessages)
            }

            // Keep the existing list but replace modified items and append new ones.
            unreadMessages.let { newMessages ->
                val totalUnreadMessages = newMessages.size
                val previousMessagesInCurrentScreen = messages.value
                newItems.addAll(previousMessagesInCurrentScreen)
                newItems.ensureCapacity(previousMessagesInCurrentScreen.size + totalUnreadMessages)

                for ((index, message) in msgs.withIndex()) {
                    // Position 0 holds the header item
                    val i = index + 1
                    // Compared with the old list size: positions past its end did not exist
                    // before, and because newItems grows in step with i, add places the message at
                    // position i.
                    if (i > messages.value.size - 1) {
                        newItems.add(message)
                    } else if (previousMessagesInCurrentScreen[i] != message) {
                        newItems[i] = message
                    }
                }
                // Entries past the new list's end are no longer stored.
                while (newItems.size > msgs.size + 1) {
                    newItems.removeAt(newItems.size - 1)
                }
            }
        }

        messages.value = newItems
        // While a message sync runs, expansion is skipped; it happens on a later result that
        // arrives when no sync is running.
        if (!syncCoordinator.isSyncing(CoachMessagesSyncSubject::class.java)) {
            expandMessage(msgs)
        }
    }

    private fun refreshCoachInfo() {
        viewModelScope.launch {
            // Read on the io dispatcher. A null result leaves all four flows unchanged.
            val coachInformation = withContext(dispatcherProvider.io) { coachStore.coachInformation }

            if (coachInformation != null) {
                this@CoachViewModel.coachInformation.value = coachInformation
                coachName.value = coachInformation.attributes.name
                coachDescription.value = coachInformation.localisedAttributes.description.getLocalised(
                    resourceProvider.locale,
                )
                backgroundUrl.value = coachInformation.getCoachHeaderImageUrl()
            }
        }
    }

    private fun refreshMessages() {
        viewModelScope.launch {
            runCatching {
                // Non-drafts come before drafts (false sorts before true), and each group is
                // ordered by createdAt ascending. On failure the list is left as it was.
                coachService.getAllMessages()
                    .sortedWith(compareBy({ it.isDraft }, { it.createdAt }))
                    .toList()
            }
                .onSuccess { onMessageResult(it) }
                .onFailure { Log.logNonFatalCrash(it) }
        }
    }

    fun initialize(
        navigator: CoachNavigator,
        expandMessageId: String,
    ) {
        this.navigator = navigator
        this.expandMessageId = expandMessageId
        refreshVisibility = SilentRefreshVisibility(this.navigator)

        // Coach info is loaded from the store before the coach sync is requested, so cached
        // details can show right away.
        refreshCoachInfo()
        syncCoordinator.sync(CoachSyncSubject::class.java)

        val hasUserActiveConversation = coachService.hasUserActiveConversation()
        if (hasUserActiveConversation) {
            refreshMessages()
        }
        // When a message sync is already running and there is no active conversation, a visible
        // refresh is started here; otherwise a message sync is requested.
        if (syncCoordinator.isSyncing(CoachMessagesSyncSubject::class.java)) {
            if (!hasUserActiveConversation) {
                refreshVisibility = VisibleOnceRefreshVisibility(this.navigator)
                refreshVisibility.started()
            }
        } else {
            syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
        }

        syncIntervalJob?.cancel()
        // The loop never ends by itself; it stops only when this job or the scope is cancelled.
        syncIntervalJob = viewModelScope.launch {
            flow {
                while (true) {
                    delay(SYNC_INTERVAL.toMillis())
                    emit(Unit)
                }
            }.collect {
                syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
            }
        }
    }

    fun onActivityResultError() {
        navigator.showSnackbar(string.general_error)
    }

    fun onComposeMessageClicked() {
        // Does nothing until the coach name has loaded.
        coachName.value?.let {
            navigator.openComposeMessage(
                addressee = it,
                messageContent = getComposeMessageContent(),
            )
        }
    }

    /**
     * Removes the first draft from the shown list without reloading from the service.
     */
    fun onDraftDeleted() {
        val messages = messages.value.toMutableList()
        val index = messages.indexOfFirst { it is Message && it.isDraft }
        if (index != -1) {
            messages.removeAt(index)
            this.messages.value = messages
        }
    }

    fun onDraftSaved() {
        refreshMessages()
        // The refresh triggered by a saved draft stays silent.
        refreshVisibility = SilentRefreshVisibility(navigator)
    }

    fun onMessageClicked(message: Message) {
        // Marked read locally at once; the server call runs in the background and only logs
        // failures.
        if (message.isUnread) {
            message.isUnread = false

            viewModelScope.launch {
                runCatching {
                    coachService.markMessageRead(message)
                }.onFailure {
                    Log.logNonFatalCrash(it)
                }
            }
        }

        // Clicking a draft reopens the composer with its content.
        if (message.isDraft) {
            onComposeMessageClicked()
        }
    }

    fun onMessageComposed() {
        onDraftSaved()

        // The snackbar text depends on the current connectivity state.
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            navigator.showSnackbar(string.coach_compose_sending_message)
        } else {
            navigator.showOfflineMessage()
        }
    }

    fun onRefresh() {
        refreshVisibility = VisibleOnceRefreshVisibility(navigator)

        if (connectivityStateProvider.connectivityState.value.isConnected) {
            syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
            syncCoordinator.sync(CoachSyncSubject::class.java)
        } else {
            navigator.showSnackbar(string.coach_conversation_refresh_when_offline)
            // Offline, no sync starts, so the refresh indicator is stopped here.
            refreshVisibility.stopped()
        }
    }

    fun onSync(syncInfo: SyncInfo) {
        // Any finished user-store sync, whether it succeeded or failed, triggers both coach syncs.
        if (syncInfo.syncSubjectClass == UserStoreSyncSubject::class.java && syncInfo is SyncInfo.Finished) {
            syncCoordinator.sync(CoachSyncSubject::class.java)
            syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
        }
        viewModelScope.launch {
            if (syncInfo.syncSubjectClass == CoachMessagesSyncSubject::class.java) {
                when (syncInfo) {
                    is SyncInfo.Started -> {
                        refreshVisibility.started()
                    }
                    is SyncInfo.Finished.Success -> {
                        refreshVisibility.stopped()
                        refreshMessages()
                    }

                    is SyncInfo.Finished.Failure.Error,
                    is SyncInfo.Finished.Failure.Offline,
                    is SyncInfo.Finished.Failure.NotAuthenticated,
                    -> refreshVisibility.stopped()
                }
                // Called after every message sync event, whatever its outcome.
                navigator.setUpFab()
            } else if (syncInfo.syncSubjectClass == CoachSyncSubject::class.java
                &&
                syncInfo is SyncInfo.Finished.Success
            ) {
                // A successful coach sync reloads both coach details and messages.
                refreshCoachInfo()
                refreshMessages()
            }
        }
    }
}

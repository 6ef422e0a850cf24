/*
 * Backs the coach screen. On creation it loads the coach's details and, if the user already has a
 * conversation, the message list, then starts the coach and coach-information syncs unless they
 * are already running. Sync events that reach onSync drive the pull-to-refresh indicator through a
 * swappable RefreshVisibility, and reload data once the coach sync finishes. The messages list
 * holds an empty-string header placeholder at index 0, then drafts, then messages newest first.
 * onCreate must run before any other method, because navigator, expandMessageId and
 * refreshVisibility are lateinit and are first set there.
 */
package com.meldalio.logbook.coach

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.meldalio.android.coaching.CoachInformationStore
import com.meldalio.android.coaching.InboundCoachService
import com.meldalio.android.domain.coaching.CoachInformation
import com.meldalio.android.sync.CoachInformationSyncSubject
import com.meldalio.android.sync.CoachSyncSubject
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.core.logbook.models.Message
import com.meldalio.logbook.R
import com.meldalio.logbook.common.base.AsyncViewModel
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlin.comparisons.compareBy
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject

class CoachViewModel @Inject
constructor(
    private val coachService: InboundCoachService,
    dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val coachInformationStore: CoachInformationStore,
    schedulerProvider: SchedulerProvider
) : AsyncViewModel(dispatcherProvider, schedulerProvider) {

    val coachInformation = ObservableField<CoachInformation>()
    // Id of a message to open automatically after loading. An empty value means none, and it is
    // reset to empty once used, so the message expands only once.
    lateinit var expandMessageId: String
    lateinit var navigator: CoachNavigator
    // Silent while syncs run in the background. It is swapped to the visible-once variant when the
    // user refreshes, so only that sync shows the indicator.
    private lateinit var refreshVisibility: RefreshVisibility
    // Typed Any because index 0 holds the EMPTY_SPACE string placeholder rather than a Message.
    val messages = ObservableArrayList<Any>()
    val coachName = ObservableField("")
    val coachDescription = ObservableField("")

    // A BehaviorSubject replays the latest URL, so a view that subscribes after the coach info has
    // loaded still gets the header image.
    private val backgroundUrlSubject = BehaviorSubject.create<String>()
    val backgroundUrl: Observable<String> = backgroundUrlSubject.asObservable()

    fun onCreate(navigator: CoachNavigator, expandMessageId: String) {
        this.navigator = navigator
        getCoachInfo()
        // Must be set before loadMessages below, because the message callback reads it in
        // expandMessage.
        this.expandMessageId = expandMessageId
        refreshVisibility = SilentRefreshVisibility(navigator)

        val hasUserActiveConversation = coachService.hasUserActiveConversation()

        if (hasUserActiveConversation) {
            loadMessages()
        }

        // If the coach sync is already running, its STARTED event has already passed. With no
        // conversation on screen, the indicator is shown directly instead.
        var syncing = syncCoordinator.isSyncing(CoachSyncSubject::class.java)
        if (syncing) {
            if (!hasUserActiveConversation) {
                refreshVisibility = VisibleOnceRefreshVisibility(navigator)
                refreshVisibility.started()
            }
        } else {
            syncCoordinator.sync(CoachSyncSubject::class.java)
        }

        syncing = syncCoordinator.isSyncing(CoachInformationSyncSubject::class.java)
        if (!syncing) {
            syncCoordinator.sync(CoachInformationSyncSubject::class.java)
        }

    }

    private fun getCoachInfo() {
        subscriptions += coachService.coach
            .flatMap { participant -> coachInformationStore.getCoachInfo(participant.userId) }
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe(
                { coachInformation ->
                    this.coachInformation.set(coachInformation)
                    coachName.set(coachInformation.name)
                    // Falls back to the English description when the localized one is blank.
                    if (coachInformation.localizedAttributes.localizedDescription.isNotBlank()) {
                        coachDescription.set(coachInformation.localizedAttributes.localizedDescription)
                    } else {
                        coachDescription.set(coachInformation.localizedAttributes.enDescription)
                    }
                    // The header image path comes from the coach's slug.
                    val url =
                        "https://assets.example/app_logbook/common/3.32/coach/images/" + coachInformation.getSlug() + "/header_image@3x.jpg"
                    backgroundUrlSubject.onNext(url)
                }, { e -> Log.logNonFatalCrash(e, "Failed to load coach info") })

    }

    fun onMessageComposed() {
        onDraftSaved()
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            navigator.apply {
                showSnackbar(R.string.coach_compose_sending_message)
            }
        } else {
            navigator.apply {
                showOfflineMessage()
            }
        }
    }

    // Reloads so the saved draft appears, and drops back to the silent indicator so the syncs that
    // follow don't flash a spinner.
    fun onDraftSaved() {
        loadMessages()
        refreshVisibility = SilentRefreshVisibility(navigator)
    }

    fun onRefresh() {
        refreshVisibility = VisibleOnceRefreshVisibility(navigator)
        if (connectivityStateProvider.connectivityState.value.isConnected) {
            syncCoordinator.sync(CoachSyncSubject::class.java)
            syncCoordinator.sync(CoachInformationSyncSubject::class.java)
        } else {
            navigator.apply {
                showSnackbar(R.string.coach_conversation_refresh_when_offline)
            }
            // When offline no sync starts and no FINISHED event will arrive, so the indicator is
            // stopped here.
            refreshVisibility.stopped()
        }
    }

    fun onMessageClicked(message: Message) {
        if (message.isUnread) {
            // The flag is cleared locally at once and the read state is saved in the background.
            // The result is ignored.
            message.isUnread = false
            subscribeSilent(coachService.markMessageRead(message))
        }

        if (message.isDraft) {
            navigator.apply {
                // coachName starts as "", so the !! holds unless it is set to null elsewhere.
                openComposeMessage(coachName.get()!!, composeMessageContent)
            }
        }
    }

    fun onComposeMessageClicked() {
        navigator.apply {
            openComposeMessage(coachName.get()!!, composeMessageContent)
        }
    }

    private val composeMessageContent: String
        get() {
            for (message in messages) {
                if (message is Message && message.isDraft) {
                    return (message as Message).getContent()
                }
            }
            return EMPTY_SPACE
        }

    fun onSync(syncInfo: SyncInfo) {
        // Once a user-settings sync ends, whether it succeeds or fails, the coach sync is run
        // again.
        if (syncInfo.clazz == UserSettingsSyncSubject::class.java &&
            (syncInfo.syncFlag == SyncFlag.FINISHED || syncInfo.syncFlag == SyncFlag.FAILED)
        ) {
            syncCoordinator.sync(CoachSyncSubject::class.java)
        }

        if (syncInfo.clazz == CoachSyncSubject::class.java) {
            // Any flag other than STARTED stops the indicator. Only FINISHED also reloads the
            // messages and the coach info.
            when (syncInfo.syncFlag) {
                SyncFlag.STARTED -> refreshVisibility.started()
                SyncFlag.FINISHED -> {
                    refreshVisibility.stopped()
                    loadMessages()
                    getCoachInfo()
                }
                SyncFlag.FAILED -> refreshVisibility.stopped()
                else -> refreshVisibility.stopped()
            }

            navigator.apply {
                setUpFab()
            }
        }
    }

    fun onDraftDeleted() {
        // Removes only the first draft found; the header placeholder is skipped because it is not
        // a Message.
        var index = -1
        for (i in messages.indices) {
            val messageObject = messages[i]
            if (messageObject is Message && (messageObject as Message).isDraft) {
                index = i
                break
            }
        }
        if (index != -1) {
            messages.removeAt(index)
        }
    }

    private fun loadMessages() {
        // Ascending order puts non-drafts before drafts and older before newer, and reversing
        // flips both. For example, A(t=1), B(t=3) and draft D(t=5) sort to A, B, D, which reverses
        // to D, B, A.
        val ordered = coachService.allMessages
            .map { messages ->
                messages.sortedWith(
                    compareBy(
                        { it.isDraft },
                        { it.getCreatedAt() })
                ).reversed()
            }

        addSubscription(subscribeSilent(ordered, ::onMessageResult))
    }

    private fun onMessageResult(messages: List<Message>) {
        // The first result adds the placeholder and then every message. Later results overwrite
        // slots one by one and trim the tail. For example, ["", A, B, C] with new [B, C] sets slot
        // 1 to B and slot 2 to C, then removes the last entry, giving ["", B, C]. Only changed
        // slots are set, which keeps list-change events to a minimum.
        if (this.messages.isEmpty()) {
            this.messages.add(EMPTY_SPACE)
            this.messages.addAll(messages)
        } else {
            val diff = messages
                .subtract(this.messages)
            // diff is used only to size this capacity.
            this.messages.ensureCapacity(this.messages.size + diff.size)
            // The first entry is the header placeholder, so messages are shifted by one
            messages.forEachIndexed { index, message ->
                if (index + 1 > this.messages.size - 1) {
                    this.messages.add(message)
                } else if (this.messages[index + 1] != message) {
                    this.messages.set(index + 1, message)
                }

            }
            while (this.messages.size > messages.size + 1) {
                this.messages.removeAt(this.messages.size - 1)
            }
        }
        // While a coach sync is running, expansion waits for the reload that follows FINISHED.
        if (!syncCoordinator.isSyncing(CoachSyncSubject::class.java)) {
            expandMessage(messages)
        }
    }

    private fun expandMessage(messages: List<Message>) {
        val noMessageToFocus = expandMessageId.isEmpty()

        if (noMessageToFocus) {
            return
        }

        // This index is into the sorted list. The navigator gets index + 1 to allow for the header
        // placeholder.
        val index: Int = messages.indexOfFirst { it.id == expandMessageId }

        if (index >= 0) {
            val message = messages[index]
            if (message.isUnread) {
                message.isUnread = false
                subscribeSilent(coachService.markMessageRead(message))
            }
            navigator.expandMessage(index + 1, message)
            expandMessageId = ""
        }
    }

    fun onActivityResultError() {
        navigator.apply {
            showSnackbar(R.string.general_error)
        }
    }

    // The coach sync runs later, when onSync sees this settings sync finish.
    fun onBundleWebViewClosedWithSuccess() {
        syncCoordinator.sync(UserSettingsSyncSubject::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The coach service is closed after the base class has done its cleanup.
        coachService.close()
    }

    // Work runs on the io scheduler and results arrive on the ui scheduler. Errors are logged as
    // non-fatal and never reach onNext. The returned Subscription is tracked only if the caller
    // adds it, as loadMessages does.
    private fun <T> subscribeSilent(observable: Observable<T>, onNext: (T) -> Unit = {}): Subscription {
        return observable
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe(onNext) { e -> Log.logNonFatalCrash(e) }
    }

    companion object {

        /**
         * Used as the list header placeholder and as the compose content when there is no draft.
         */
        private const val EMPTY_SPACE = ""
    }
}

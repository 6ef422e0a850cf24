/*
 * Turns stored history-sync merge issues into full-screen warning dialogs, and lets the history
 * sync drive log-entry syncs through the sync coordinator. `start` moves to the UI dispatcher and
 * registers one object both as the coordinator's listener and as the history sync's provider. It
 * then asks the issue handler to replay unhandled issues and collects the issue flow, showing one
 * dialog per issue. A caller of `sync()` suspends until the coordinator reports a finished
 * log-entry sync. Dismissing a dialog through its primary button launches an IO coroutine that
 * marks the issue handled.
 */
package com.meldalio.logbook.common.historysync.android

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.withResumed
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.historysync.FailureBackendSyncResult
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.SuccessfulBackendSyncResult
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.android.createFragment
import com.meldalio.ui.components.messageview.buildMessageView
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.ui.components.toolbar.R as ToolbarR

/**
 * Dialog callbacks launch into the injected UI and IO scopes, not into the coroutine that runs
 * `start`.
 */
class HistorySyncMergeResultUserService(
    private val activityLifeCycleHelper: ActivityLifeCycleHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val historySync: LogbookHistorySync,
    private val ioCoroutineScope: IoCoroutineScope,
    private val mergeResultIssueHandler: MergeResultIssueHandler,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val timeFormatter: TimeFormatter,
    private val zonedDateTimeFormatter: ZonedDateTimeFormatter,
    private val uiCoroutineScope: UiCoroutineScope,
) : UserServiceStart {

    /**
     * Suspends for as long as the issue flow keeps emitting, because `collect` does not return
     * until the flow completes.
     */
    override suspend fun start() {
        withContext(dispatcherProvider.ui) {
            // The listener is attached before the provider is registered, so a sync the history
            // sync starts through the provider is already reported back to the waiting caller.
            syncCoordinator.attachListener(syncListener)
            historySync.registerProvider(syncListener)

            // Receives the UI-bound scope of this `withContext` block, and collection begins right
            // after it.
            mergeResultIssueHandler.emitAllUnhandledMergeIssues(this)
            // Issues are handled one at a time in the order they arrive. Each handler only shows a
            // dialog and returns, so a slow user does not block the next issue.
            mergeResultIssueHandler.mergeResultIssueFlow.collect {
                handleHistorySyncIssue(it)
            }
        }
    }

    /**
     * One object plays both roles, so the continuations parked by `sync()` are the ones resumed by
     * `onSyncStateChange`.
     */
    private val syncListener = object : SyncListener, SyncProvider {

        // Guards `continuations`, which is touched from `sync()` callers and from coordinator
        // callbacks.
        private val lock = Lock()
        // Holds every caller currently waiting for the next finished sync. It is emptied after
        // each finish so no continuation is resumed twice.
        private val continuations: MutableSet<Continuation<SyncResult>> = HashSet()

        override fun onSyncStateChange(syncInfo: SyncInfo) {
            // Only log-entry sync events can complete a pending `sync()`. Events for other
            // subjects are dropped.
            if (syncInfo.syncSubjectClass != LogEntrySyncSubject::class.java) {
                return
            }

            // `Started` maps to null, which leaves waiters parked. `Success` stamps the current
            // time as the last successful sync. `Failure` carries the event's text and no
            // last-success time.
            val syncResult: SyncResult? = when (syncInfo) {
                is SyncInfo.Started -> // in progress
                    null

                is SyncInfo.Finished -> when (syncInfo) {
                    is SyncInfo.Finished.Success -> SuccessfulBackendSyncResult(
                        id = "id_sync_backend",
                        lastSuccessfulSync = CurrentTime.nowZonedDateTime.toOffsetDateTime(),
                        name = "history_sync_backend",
                    )

                    is SyncInfo.Finished.Failure -> FailureBackendSyncResult(
                        id = "id_sync_backend",
                        lastSuccessfulSync = null,
                        name = "history_sync_backend",
                        message = syncInfo.toString(),
                    )
                }
            }

            // Resuming and clearing happen under the same lock as `sync()`'s add, so a waiter is
            // either resumed by this finish or registered for the next one. A second finish never
            // reaches an already resumed continuation.
            synchronized(lock) {
                if (syncResult != null) {
                    continuations.forEach { it.resume(syncResult) }
                    continuations.clear()
                }
            }
        }

        // Concurrent callers all receive the same result from the first finish that follows.
        override suspend fun sync(): SyncResult = suspendCoroutine { cont ->
            synchronized(lock) {
                continuations.add(cont)
                syncCoordinator.sync(LogEntrySyncSubject::class.java)
            }
        }

    }

    /**
     * An issue that is neither too old nor dismissed through a dialog button is not marked handled
     * by this method.
     */
    private suspend fun handleHistorySyncIssue(mergeResultIssue: UnhandledMergeResultIssue) {
        when (mergeResultIssue) {
            is UnhandledMergeResultIssue.BolusAdviceResetTime -> {
                val bolusAdviceResetTime = mergeResultIssue.bolusAdviceResetTime
                val now = CurrentTime.nowZonedDateTime.toOffsetDateTime()

                // if the issue is too old, ignore it, mark it handled and do nothing
                if (bolusAdviceResetTime < now.minus(MAX_EFFECTIVE_RESET_DURATION)) {
                    mergeResultIssueHandler.setIssueHandled(mergeResultIssue)
                    return
                }

                // End of the affected window. For a reset at 08:00 the dialog reports 08:00 to
                // 17:00.
                val bolusAdviceExpiredAt = bolusAdviceResetTime.plus(MAX_EFFECTIVE_RESET_DURATION)

                showPumpErrorDialog(
                    bolusAdviceResetTime,
                    bolusAdviceExpiredAt,
                    onDismiss = { launchBolusAdviceResetHandling(mergeResultIssue) },
                )
            }

            is UnhandledMergeResultIssue.UntrustworthyRange -> {
                // A null `lastTrustworthyTime` shows nothing and leaves the issue unmarked here.
                mergeResultIssue.lastTrustworthyTime?.let {
                    showPumpTimeWasResetDialog(
                        lastTrustworthyTime = it,
                        newTrustworthyTime = mergeResultIssue.newTrustworthyTime,
                        onDismiss = { launchUntrustworthyRangeHandling(mergeResultIssue) },
                    )
                }
            }
        }
    }

    /**
     * `setIssueHandled` suspends, but the dismiss callback is a plain lambda, so the work is
     * launched on the IO scope.
     */
    private fun launchBolusAdviceResetHandling(issue: UnhandledMergeResultIssue.BolusAdviceResetTime) {
        ioCoroutineScope.launch {
            mergeResultIssueHandler.setIssueHandled(issue)
        }
    }

    /**
     * Same pattern as for the reset-time issue: marking handled runs in an IO coroutine launched
     * from the dismiss callback.
     */
    private fun launchUntrustworthyRangeHandling(issue: UnhandledMergeResultIssue.UntrustworthyRange) {
        ioCoroutineScope.launch {
            mergeResultIssueHandler.setIssueHandled(issue)
        }
    }

    /**
     * Shows a main view whose button swaps in a detail view in the same content container. Only
     * the detail view's primary button runs `onDismiss`.
     */
    private fun showPumpErrorDialog(
        fromDate: OffsetDateTime,
        toDate: OffsetDateTime,
        onDismiss: () -> Unit
    ) {
        // `lateinit` because the detail view's close action refers to the main factory before it
        // is assigned. That action only runs on a click, after the assignment below.
        lateinit var mainMessageViewFactory: MessageViewFactory
        // The detailed text takes two arguments: the reset time and the end of the 9-hour window,
        // both formatted with yesterday/today/tomorrow wording.
        val formattedErrorDescription = String.format(
            resourceProvider.getString(StringsR.string.thereIsPumpMemoryError_detailed),
            timeFormatter.formatDateTime(fromDate, FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime),
            timeFormatter.formatDateTime(toDate, FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime)
        )
        // Builds the detail view for a given close action. Its acknowledge button dismisses and
        // runs `onDismiss`, while its close icon runs the given action instead.
        val createMoreInfoMessageView = { closeButtonOnClickAction: () -> Unit ->
            buildMessageView {
                warningType(StylesR.style.Spring_FullScreenDialogTheme_Warning)
                toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.warning_title))
                track("pumpMemoryErrorInformation")
                content {
                    headline(resourceProvider.getText(StringsR.string.thereIsPumpError))
                    primaryBody(formattedErrorDescription)
                    startAlignPrimaryBody()
                }
                events {
                    primaryButton {
                        text(resourceProvider.getString(StringsR.string.understand_button))
                        track("pumpMemoryErrorAcknowledged")
                        onClickDismiss(onDismiss)
                    }
                    onClose(closeButtonOnClickAction)
                }
            }
        }
        mainMessageViewFactory = buildMessageView {
            warningType(StylesR.style.Spring_FullScreenDialogTheme_Warning)
            toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.warning_title))
            track("pumpMemoryError")
            content {
                headline(resourceProvider.getText(StringsR.string.thereIsPumpError))
                primaryBody(resourceProvider.getText(StringsR.string.thereIsPumpError_description))
                image(R.drawable.pump_memory_error)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(StringsR.string.moreInformation))
                    track("pumpMemoryErrorMoreInfo")
                    onClick {
                        // Needs `supportFragmentManager` and `supportActionBar`, so activities
                        // that are not an `AppCompatActivity` get no detail view.
                        activityLifeCycleHelper.postExecuteInCurrentActivity { currentActivity ->
                            if (currentActivity !is AppCompatActivity) {
                                return@postExecuteInCurrentActivity
                            }
                            // Tag of the fragment currently filling the content view. Each
                            // replacement reuses it, so swapping between the two views keeps the
                            // same tag on whichever one is shown.
                            val fragmentTag = currentActivity.supportFragmentManager
                                .findFragmentById(android.R.id.content)
                                ?.tag

                            // the close button of the detail view brings the main view back
                            val moreInfoMessageViewFactory = createMoreInfoMessageView {
                                // Closing the detail view builds a fresh main-view fragment from
                                // the same factory and puts it back in place.
                                showErrorDialogFragment(
                                    fragmentManager = currentActivity.supportFragmentManager,
                                    newFragment = mainMessageViewFactory.createFragment(),
                                    popOldFragmentTag = fragmentTag,
                                )
                            }

                            // Replaces the main view with the detail view. The commit is not
                            // immediate, which is why the toolbar change below first waits for the
                            // resumed state.
                            showErrorDialogFragment(
                                fragmentManager = currentActivity.supportFragmentManager,
                                newFragment = moreInfoMessageViewFactory.createFragment(),
                                popOldFragmentTag = fragmentTag,
                            )

                            // once the activity is resumed, show a back arrow instead of the close icon
                            uiCoroutineScope.launch {
                                // Suspends until the activity is at least resumed. The up
                                // indicator is then set after a 10 ms delay.
                                currentActivity.withResumed { }
                                delay(10)
                                currentActivity.supportActionBar?.setHomeAsUpIndicator(ToolbarR.drawable.mstoolbar_ic_back)
                            }
                        }
                    }
                }
                // The main view's close icon is given no `onDismiss`, so closing there leaves the
                // issue unhandled.
                onCloseDismiss()
            }
        }
        mainMessageViewFactory.createAndShow()
    }

    private fun showPumpTimeWasResetDialog(
        lastTrustworthyTime: OffsetDateTime,
        newTrustworthyTime: OffsetDateTime,
        onDismiss: () -> Unit
    ) {
        // Both times are converted to zoned values and formatted short before filling the two
        // placeholders of the description.
        buildMessageView {
            warningType(StylesR.style.Spring_FullScreenDialogTheme_Warning)
            toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.warning_title))
            track("pumpTimeResetInformation")
            content {
                headline(resourceProvider.getText(StringsR.string.yourPumpWasPoweredOff))
                val formattedLastTrustworthyTime = zonedDateTimeFormatter.formatShortDateTime(lastTrustworthyTime.toZonedDateTime())
                val formattedNewTrustworthyTime = zonedDateTimeFormatter.formatShortDateTime(newTrustworthyTime.toZonedDateTime())
                primaryBody(
                    resourceProvider.getString(
                        StringsR.string.yourPumpWasPoweredOff_description,
                        formattedLastTrustworthyTime,
                        formattedNewTrustworthyTime
                    )
                )
                startAlignPrimaryBody()
                image(R.drawable.pump_memory_error)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(StringsR.string.onboardingGotIt))
                    track("pumpTimeResetAcknowledged")
                    onClickDismiss(onDismiss)
                }
                // As with the pump error dialog, only the primary button passes `onDismiss`.
                // Closing the view does not mark the issue handled.
                onCloseDismiss()
            }
        }.createAndShow()
    }

    companion object {

        /**
         * Swaps whatever fills the activity's content view for `newFragment`, tagging the new
         * fragment with `popOldFragmentTag` (null gives no tag). `commit` schedules the
         * transaction rather than running it at once.
         */
        private fun showErrorDialogFragment(
            fragmentManager: FragmentManager,
            newFragment: Fragment,
            popOldFragmentTag: String?
        ) {
            fragmentManager
                .beginTransaction().apply {
                    replace(
                        android.R.id.content,
                        newFragment,
                        popOldFragmentTag
                    )
                }
                .commit()
        }

        /**
         * Width of the window after a bolus advice reset. It sets both the age cutoff for ignoring
         * an issue and the end time shown in the dialog.
         */
        private val MAX_EFFECTIVE_RESET_DURATION: Duration = Duration.ofHours(9)

    }

}

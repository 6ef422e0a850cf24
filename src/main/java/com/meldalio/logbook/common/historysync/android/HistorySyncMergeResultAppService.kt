/*
 * Connects log entry sync state to the history sync and shows warnings for merge result issues
 * that have not been handled yet. start runs on the UI dispatcher and does four things in order:
 * it attaches the inner listener/provider, registers it with the history sync, has the issue
 * handler emit the unhandled issues, and then collects the issue flow. A bolus advice reset more
 * than nine hours old is marked handled without showing anything. A newer one shows a pump error
 * view that can swap in a more-information view. An untrustworthy range shows a pump-time-reset
 * view, and the acknowledge buttons mark the issue handled on the IO scope.
 */
package com.meldalio.logbook.common.historysync.android

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.withResumed
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.historysync.SyncProvider
import com.meldalio.historysync.SyncResult
import com.meldalio.lock.Lock
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.historysync.FailureBackendSyncResult
import com.meldalio.logbook.common.historysync.LogbookHistorySync
import com.meldalio.logbook.common.historysync.SuccessfulBackendSyncResult
import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler
import com.meldalio.logbook.common.historysyncstorage.issue.UnhandledMergeResultIssue
import com.meldalio.logbook.common.strings.R as StringR
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.MessageViewContentBuilder
import com.meldalio.ui.components.messageview.MessageViewEventsBuilder
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.android.createFragment
import java.time.Duration
import java.time.OffsetDateTime
import java.util.HashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * start only returns when the collected issue flow completes, so the coroutine that calls it stays
 * suspended while issues are being handled.
 */
class HistorySyncMergeResultAppService(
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
) : AppService {

    /**
     * Turns the coordinator's sync state callbacks into a suspending sync result: sync parks its
     * caller, and the next finished log entry sync resumes every parked caller with the same
     * result.
     */
    private inner class SyncListenerAndProvider : SyncListener, SyncProvider {

        /**
         * Guards continuations so that adding a waiter and resuming all waiters never interleave.
         */
        private val lock = Lock()

        /**
         * Callers waiting for the next finished log entry sync; several concurrent sync calls
         * share one result.
         */
        private val continuations = HashSet<Continuation<SyncResult>>()

        override fun onSyncStateChange(syncInfo: SyncInfo) {
            // Events for other subjects return early, so syncs of other subjects never resume
            // waiters.
            if (syncInfo.syncSubjectClass != LogEntrySyncSubject::class.java) {
                return
            }

            // Success is stamped with the current time; failure carries a null time and uses the
            // text of syncInfo as its error.
            val result: SyncResult? = when (syncInfo) {
                is SyncInfo.Started -> null
                is SyncInfo.Finished.Success -> SuccessfulBackendSyncResult(
                    BACKEND_SYNC_ID,
                    CurrentTime.nowZonedDateTime.toOffsetDateTime(),
                    BACKEND_DISPLAY_NAME,
                )
                is SyncInfo.Finished.Failure -> FailureBackendSyncResult(
                    BACKEND_SYNC_ID,
                    null,
                    BACKEND_DISPLAY_NAME,
                    syncInfo.toString(),
                )
            }

            synchronized(lock) {
                // A Started event yields null, which leaves the waiters suspended.
                if (result != null) {
                    // Clearing right after resuming guarantees each continuation is resumed once;
                    // a second resume of the same continuation would throw IllegalStateException.
                    continuations.forEach { it.resume(result) }
                    continuations.clear()
                }
            }
        }

        /**
         * The continuation is added before the sync is requested, so a finish reported immediately
         * still finds it, even on the same thread, because the monitor is reentrant.
         */
        override suspend fun sync(): SyncResult = suspendCoroutine { continuation ->
            synchronized(lock) {
                continuations.add(continuation)
                syncCoordinator.sync(LogEntrySyncSubject::class.java)
            }
        }
    }

    /**
     * The one instance acts as both the coordinator listener and the history sync provider.
     */
    private val syncListener = SyncListenerAndProvider()

    companion object {
        private const val BACKEND_SYNC_ID = "id_sync_backend"
        private const val BACKEND_DISPLAY_NAME = "history_sync_backend"
        // Window after a bolus advice reset: older resets are ignored, and newer ones are shown
        // with the end of this window as the time advice is available again.
        private val MAX_EFFECTIVE_RESET_DURATION: Duration = Duration.ofHours(9)
    }

    private suspend fun handleHistorySyncIssue(
        issue: UnhandledMergeResultIssue,
    ) {
        when (issue) {
            is UnhandledMergeResultIssue.BolusAdviceResetTime -> {
                val bolusAdviceResetTime = issue.bolusAdviceResetTime
                val currentEffectiveTime = CurrentTime.nowZonedDateTime.toOffsetDateTime()
                // Example: at 18:00 the cutoff is 09:00, so a reset at 08:00 is marked handled
                // silently, while a reset at 10:00 shows a dialog giving 19:00 as the availability
                // time.
                if (bolusAdviceResetTime < currentEffectiveTime.minus(MAX_EFFECTIVE_RESET_DURATION)) {
                    // Called directly in this suspending context; the dismiss paths must launch
                    // instead, because button callbacks are not suspending.
                    mergeResultIssueHandler.setIssueHandled(issue)
                } else {
                    val bolusAdviceAvailableAgainTime =
                        bolusAdviceResetTime.plus(MAX_EFFECTIVE_RESET_DURATION)
                    showPumpErrorDialog(
                        bolusAdviceResetTime,
                        bolusAdviceAvailableAgainTime,
                        primaryAction = { dismissBolusAdviceIssue(issue) },
                    )
                }
            }

            is UnhandledMergeResultIssue.UntrustworthyRange -> {
                val lastSuccessfulSyncTime = issue.lastTrustworthyTime
                val currentSuccessfulSyncTime = issue.newTrustworthyTime

                // When lastTrustworthyTime is null nothing is shown and the issue is not marked
                // handled.
                if (lastSuccessfulSyncTime != null) {
                    showPumpTimeWasResetDialog(
                        lastSuccessfulSyncTime = lastSuccessfulSyncTime,
                        currentSuccessfulSyncTime = currentSuccessfulSyncTime,
                        primaryAction = { dismissUntrustworthyRangeIssue(issue) },
                    )
                }
            }
        }
    }

    /**
     * Launched on the IO scope from a non-suspending click callback; the caller does not wait for
     * completion.
     */
    private fun dismissBolusAdviceIssue(issue: UnhandledMergeResultIssue) {
        ioCoroutineScope.launch {
            mergeResultIssueHandler.setIssueHandled(issue)
        }
    }

    private fun dismissUntrustworthyRangeIssue(issue: UnhandledMergeResultIssue) {
        ioCoroutineScope.launch {
            mergeResultIssueHandler.setIssueHandled(issue)
        }
    }

    /**
     * Shows the main pump error view with an image and a more-information button; the information
     * view later replaces it inside the same activity.
     */
    private fun showPumpErrorDialog(
        bolusAdviceResetTime: OffsetDateTime,
        bolusAdviceAvailableAgainTime: OffsetDateTime,
        primaryAction: () -> Unit,
    ) {
        // lateinit because the events block captures a lambda that reads this variable; the lambda
        // only runs on click, after the assignment below has completed.
        lateinit var mainMessageViewFactory: MessageViewFactory
        // Fills the detailed template with two times: the reset time and the reset time plus nine
        // hours.
        val description = resourceProvider.getString(StringR.string.thereIsPumpMemoryError_detailed).format(
            timeFormatter.formatDateTime(
                bolusAdviceResetTime,
                FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime,
            ),
            timeFormatter.formatDateTime(
                bolusAdviceAvailableAgainTime,
                FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayAtTime,
            ),
        )

        // Builds the information view on demand; the caller supplies what closing that view should
        // do.
        val moreInfoFactory: (onClickAction: () -> Unit) -> MessageViewFactory = {
            configurePumpErrorDialog(
                description = description,
                primaryAction = primaryAction,
                closeButtonOnClickAction = it,
            )
        }

        mainMessageViewFactory = buildMessageView {
            warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
            toolbarWithCloseIcon(resourceProvider.getString(StringR.string.warning_title))
            track("pumpMemoryError")
            content {
                configurePumpErrorContent()
            }
            events {
                configurePumpErrorEvents(
                    moreInfoFactory = moreInfoFactory,
                    mainMessageViewFactory = { mainMessageViewFactory },
                )
            }
        }
        mainMessageViewFactory.createAndShow()
    }

    /**
     * Information view: headline, the formatted description and an understand button; its close
     * action comes from the caller.
     */
    private fun configurePumpErrorDialog(
        description: String,
        primaryAction: () -> Unit,
        closeButtonOnClickAction: () -> Unit,
    ): MessageViewFactory = buildMessageView {
        warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
        toolbarWithCloseIcon(resourceProvider.getString(StringR.string.warning_title))
        track("pumpMemoryErrorInformation")
        content {
            configurePumpErrorBody(description)
        }
        events {
            configureErrorDialogEvents(
                primaryAction = primaryAction,
                closeButtonOnClickAction = closeButtonOnClickAction,
            )
        }
    }

    private fun MessageViewContentBuilder.configurePumpErrorBody(description: String) {
        headline(resourceProvider.getText(StringR.string.thereIsPumpError))
        primaryBody(description)
        startAlignPrimaryBody()
    }

    private fun MessageViewEventsBuilder.configureErrorDialogEvents(
        primaryAction: () -> Unit,
        closeButtonOnClickAction: () -> Unit,
    ) {
        // Understand dismisses the view and runs primaryAction, which marks the issue handled.
        primaryButton {
            configureUnderstandButton(
                onClickAction = primaryAction,
            )
        }
        // Closing does not mark the issue handled; in the pump error flow it restores the main
        // view.
        onClose(closeButtonOnClickAction)
    }

    private fun MessageViewButtonBuilder.configureUnderstandButton(onClickAction: () -> Unit) {
        text(resourceProvider.getString(StringR.string.understand_button))
        track("pumpMemoryErrorAcknowledged")
        onClickDismiss(onClickAction)
    }

    private fun MessageViewContentBuilder.configurePumpErrorContent() {
        headline(resourceProvider.getText(StringR.string.thereIsPumpError))
        primaryBody(resourceProvider.getText(StringR.string.thereIsPumpError_description))
        image(R.drawable.pump_memory_error)
    }

    private fun MessageViewEventsBuilder.configurePumpErrorEvents(
        moreInfoFactory: (onClickAction: () -> Unit) -> MessageViewFactory,
        mainMessageViewFactory: () -> MessageViewFactory,
    ) {
        primaryButton {
            configureMoreInfoButton(moreInfoFactory, mainMessageViewFactory)
        }
        // Closing the main view only dismisses it and leaves the issue unhandled.
        onCloseDismiss()
    }

    private fun MessageViewButtonBuilder.configureMoreInfoButton(
        moreInfoFactory: (onClickAction: () -> Unit) -> MessageViewFactory,
        mainMessageViewFactory: () -> MessageViewFactory,
    ) {
        text(resourceProvider.getString(StringR.string.moreInformation))
        track("pumpMemoryErrorMoreInfo")
        // Plain onClick rather than onClickDismiss, so the main view stays in place until the
        // information fragment replaces it.
        onClick {
            postShowPumpErrorFragment(moreInfoFactory, mainMessageViewFactory)
        }
    }

    private fun postShowPumpErrorFragment(
        moreInfoFactory: (onClickAction: () -> Unit) -> MessageViewFactory,
        mainMessageViewFactory: () -> MessageViewFactory,
    ) {
        // Deferred to the current activity, because the click handler has no activity of its own.
        activityLifeCycleHelper.postExecuteInCurrentActivity { currentActivity ->
            showPumpErrorFragment(moreInfoFactory, mainMessageViewFactory, currentActivity)
        }
    }

    private fun showPumpErrorFragment(
        moreInfoFactory: (onClickAction: () -> Unit) -> MessageViewFactory,
        mainMessageViewFactory: () -> MessageViewFactory,
        currentActivity: Activity
    ) {
        // In activities that are not an AppCompatActivity, the more-information click does
        // nothing.
        if (currentActivity !is AppCompatActivity) {
            return
        }
        // The tag of the fragment currently in the content container is reused, so every
        // replacement keeps the same tag.
        val fragment = currentActivity.supportFragmentManager.findFragmentById(android.R.id.content)

        val tag = fragment?.tag
        // Closing the information view brings the main pump error view back.
        val messageViewFragment = moreInfoFactory {
            replaceWithMainMessageView(currentActivity, mainMessageViewFactory().createFragment(), tag)
        }.createFragment()

        // Swaps the information view in; no back stack entry is added, so the only way back to the
        // main view is the close action above.
        replaceWithMainMessageView(currentActivity, messageViewFragment, tag)

        // Runs on the UI scope because the action bar must be touched on the main thread.
        uiCoroutineScope.launch {
            waitForActivityResumed(currentActivity)
        }
    }

    private fun replaceWithMainMessageView(
        activity: AppCompatActivity,
        fragment: Fragment,
        tag: String?
    ) {
        // commit schedules the transaction asynchronously, so the new fragment's toolbar may not
        // exist yet when this returns.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, tag)
            .commit()
    }

    // Waits until the activity is resumed before setting the toolbar's back icon.
    private suspend fun waitForActivityResumed(currentActivity: Activity) {
        (currentActivity as AppCompatActivity).lifecycle.withResumed { }
        // A short pause after resuming, before the action bar is touched.
        delay(10)
        // The cast above smart-casts currentActivity, which gives access to supportActionBar; if
        // there is no action bar, the icon is left as it is.
        currentActivity.supportActionBar?.setHomeAsUpIndicator(
            com.meldalio.ui.components.toolbar.R.drawable.mstoolbar_ic_back
        )
    }

    /**
     * Single-step view for a pump time reset, with no information view.
     */
    private fun showPumpTimeWasResetDialog(
        lastSuccessfulSyncTime: OffsetDateTime,
        currentSuccessfulSyncTime: OffsetDateTime,
        primaryAction: () -> Unit,
    ) {
        buildMessageView {
            warningType(com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning)
            toolbarWithCloseIcon(resourceProvider.getString(StringR.string.warning_title))
            track("pumpTimeResetInformation")
            content {
                configureTimeResetContent(
                    lastSuccessfulSyncTime = lastSuccessfulSyncTime,
                    currentSuccessfulSyncTime = currentSuccessfulSyncTime,
                )
            }
            events {
                configureTimeResetEvents(
                    primaryAction = primaryAction,
                )
            }
        }.createAndShow()
    }

    private fun MessageViewContentBuilder.configureTimeResetContent(
        lastSuccessfulSyncTime: OffsetDateTime,
        currentSuccessfulSyncTime: OffsetDateTime,
    ) {
        headline(resourceProvider.getText(StringR.string.yourPumpWasPoweredOff))
        // The template receives two times: the last trustworthy time and the new trustworthy time,
        // both in short date-time form.
        primaryBody(
            resourceProvider.getString(
                StringR.string.yourPumpWasPoweredOff_description,
                zonedDateTimeFormatter.formatShortDateTime(lastSuccessfulSyncTime.toZonedDateTime()),
                zonedDateTimeFormatter.formatShortDateTime(currentSuccessfulSyncTime.toZonedDateTime())
            )
        )
        startAlignPrimaryBody()
        image(R.drawable.pump_memory_error)
    }

    private fun MessageViewEventsBuilder.configureTimeResetEvents(
        primaryAction: () -> Unit,
    ) {
        primaryButton {
            configureGotItButton(
                onClickAction = primaryAction,
            )
        }
        // As with the pump error, closing dismisses the view without marking the issue handled.
        onCloseDismiss()
    }

    private fun MessageViewButtonBuilder.configureGotItButton(onClickAction: () -> Unit) {
        text(resourceProvider.getString(StringR.string.onboardingGotIt))
        track("pumpTimeResetAcknowledged")
        // Got it dismisses the view and then marks the issue handled through primaryAction.
        onClickDismiss(onClickAction)
    }

    override suspend fun start() {
        // The UI dispatcher is needed because handling an issue creates and shows views.
        withContext(dispatcherProvider.ui) {
            syncCoordinator.attachListener(syncListener)
            historySync.registerProvider(syncListener)

            // Runs before collection starts and is given this coroutine scope.
            mergeResultIssueHandler.emitAllUnhandledMergeIssues(this)
            // Issues are handled one at a time; each handler call returns once its view is shown,
            // not when the view is dismissed.
            mergeResultIssueHandler.mergeResultIssueFlow.collect {
                handleHistorySyncIssue(it)
            }
        }
    }
}

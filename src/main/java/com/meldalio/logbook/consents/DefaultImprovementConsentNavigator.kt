/*
 * Asks the user for the help-improve-service consent in an alert dialog and reports progress and
 * outcome as events on one shared flow. showImprovementConsentDialog launches a fetch of missing
 * consents in the caller's scope and, when a document comes back, shows it through the
 * FragmentActivity extension below. Tapping accept launches acceptConsent, which gives the
 * consent, syncs user settings and emits Accepted. Each fetch or accept emits Loading(true) before
 * its service call and Loading(false) after it. Failures are logged and reported as Offline or
 * Other.
 */
package com.meldalio.logbook.consents

import androidx.fragment.app.FragmentActivity
import com.meldalio.async.Result
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.Track
import com.meldalio.logbook.common.consent.android.ImprovementConsentNavigator
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.size
import com.meldalio.ui.components.dialog.alert.title

class DefaultImprovementConsentNavigator @Inject constructor(
    private val browserNavigator: BrowserNavigator,
    private val connectivityStateProvider: ConnectivityStateProvider,
    private val consentManagementService: ConsentManagementService,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    private val syncCoordinator: SyncCoordinator,
) : ImprovementConsentNavigator {
    /**
     * No replay is configured, so events emitted before a collector subscribes are lost. The
     * 64-slot buffer lets tryEmit return at once while collectors lag; once it is full, tryEmit
     * returns false and that event is dropped.
     */
    private val eventSharedFlow = MutableSharedFlow<ImprovementConsentNavigator.Event>(
        extraBufferCapacity = 64
    )

    /**
     * Each job field holds the latest launched job, so a new call can cancel the one before it.
     */
    private var loadJob: Job? = null
    private var acceptJob: Job? = null

    override fun showImprovementConsentDialog(
        activity: FragmentActivity,
        coroutineScope: CoroutineScope
    ): Flow<ImprovementConsentNavigator.Event> {
        // Cancelling the previous fetch keeps at most one fetch running; a dialog that is already
        // showing stays open.
        loadJob?.cancel()
        loadJob = coroutineScope.launch {
            eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(true))
            when (val result = consentManagementService.getMissingConsents(ConsentPurpose.HELP_IMPROVE_SERVICE)) {
                is Result.Success -> {
                    // Only the first missing document is shown. On an empty list no dialog appears
                    // and no Finished event is sent, so collectors see only Loading(true) followed
                    // by Loading(false).
                    result.value
                        .allConsentDocuments
                        .firstOrNull()
                        ?.let { document ->
                            activity.showImprovementConsentDialog(
                                consentDocument = document,
                                onMessageClick = {
                                    browserNavigator.goToInAppBrowser(
                                        consentWebUrlProvider.documentUrl(document).value
                                    )
                                },
                                onAccept = { consentDocument ->
                                    Track.acceptImprovementConsentTapped()
                                    acceptJob?.cancel()
                                    acceptJob = coroutineScope.launch {
                                        // Runs in the caller's scope after cancelling any earlier
                                        // accept, so a second tap restarts the request rather than
                                        // running two at once.
                                        acceptConsent(consentDocument)
                                    }
                                },
                                onCancel = {
                                    eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Finished.Cancelled)
                                }
                            )
                        }
                }
                is Result.Failure -> onFailure(result.error)
            }
            // The dialog builder does not suspend, so this emits as soon as the dialog is shown,
            // not when it closes.
            eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(false))
        }

        // Every call returns a view of the same flow, so an earlier collector also receives events
        // from later calls.
        return eventSharedFlow.asSharedFlow()
    }

    private suspend fun acceptConsent(consentDocument: ConsentDocument) {
        eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(true))
        when (val result = consentManagementService.giveConsent(consentDocument.id)) {
            is Result.Success -> {
                // The settings sync runs only after giveConsent succeeds, and Accepted is emitted
                // after the sync call returns.
                syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Finished.Accepted)
            }
            is Result.Failure -> onFailure(result.error)
        }
        eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(false))
    }

    /**
     * The failure is chosen from connectivity at the moment of failure: a disconnected state gives
     * Offline, anything else gives Other.
     */
    private fun onFailure(error: Throwable) {
        Log.logNonFatalCrash(error)
        eventSharedFlow.tryEmit(
            if (connectivityStateProvider.connectivityState.value.isConnected) {
                ImprovementConsentNavigator.Event.Finished.Failure.Other
            } else {
                ImprovementConsentNavigator.Event.Finished.Failure.Offline
            }
        )
    }
}

private const val IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP = 180f

/**
 * Both the secondary button and the dialog's cancel handler call onCancel, so either path yields
 * the same Cancelled event in the navigator. Clicking the message opens the document's URL in the
 * in-app browser.
 */
internal fun FragmentActivity.showImprovementConsentDialog(
    consentDocument: ConsentDocument,
    onMessageClick: () -> Unit,
    onAccept: (document: ConsentDocument) -> Unit,
    onCancel: () -> Unit,
) {
    buildAlertDialog {
        image(drawableId = R.drawable.ic_improvement_consent) {
            size {
                height = AlertDialogData.Dimension.Dp(IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP)
            }
        }
        title(R.string.get_improvement_consent_text)
        // The acceptance statement is formatted with this activity as the context.
        message(consentDocument.formatAcceptanceStatement(context = this@showImprovementConsentDialog)) {
            onMessageClick()
        }
        primaryButton(R.string.consent_improvement_popover_cta1) {
            onAccept(consentDocument)
        }
        secondaryButton(R.string.consent_improvement_popover_cta2) {
            onCancel()
        }
        onCancel {
            onCancel()
        }
    }.showIn(this)
}

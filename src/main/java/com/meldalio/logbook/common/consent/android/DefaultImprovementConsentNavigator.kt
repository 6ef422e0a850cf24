/*
 * Loads the missing help-improve-service consent, shows it in an alert dialog, and reports
 * progress and outcome as events. showImprovementConsentDialog launches a load job in the caller's
 * scope and returns the shared event flow at once. The dialog's accept button starts acceptConsent
 * in a separate accept job, which gives consent and then starts a user-settings sync. Both jobs
 * wrap their work in Loading(true) and Loading(false). Failures from either job go through
 * onFailure, which logs the error and picks an offline or other failure from the current
 * connectivity. Every call shares one event flow.
 */
package com.meldalio.logbook.common.consent.android

import androidx.fragment.app.FragmentActivity
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.Track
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

    private var loadJob: Job? = null
    private var acceptJob: Job? = null
    /**
     * Has no replay, so a collector sees only events emitted after it subscribes. The 64 extra
     * slots let the non-suspending tryEmit calls buffer events for slow collectors.
     */
    private val eventSharedFlow = MutableSharedFlow<ImprovementConsentNavigator.Event>(
        extraBufferCapacity = 64
    )

    override fun showImprovementConsentDialog(
        activity: FragmentActivity,
        coroutineScope: CoroutineScope,
    ): Flow<ImprovementConsentNavigator.Event> {
        // cancel any ongoing load operation
        loadJob?.cancel()

        loadJob = coroutineScope.launch {
            eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(true))

            consentManagementService.getMissingConsents(ConsentPurpose.HELP_IMPROVE_SERVICE).fold(
                onSuccess = { requirements ->
                    requirements.allConsentDocuments.firstOrNull()
                        ?.let { consentDocument ->
                            // show improvement consent dialog
                            activity.showImprovementConsentDialog(
                                consentDocument,
                                {
                                    // Tapping the acceptance statement opens the document's URL in
                                    // the in-app browser.
                                    val url = consentWebUrlProvider.documentUrl(consentDocument).value
                                    browserNavigator.goToInAppBrowser(url)
                                },
                                { document ->
                                    Track.acceptImprovementConsentTapped()
                                    // cancel any ongoing accept operation
                                    acceptJob?.cancel()
                                    // Launched in the caller's scope rather than inside loadJob,
                                    // so a later call to showImprovementConsentDialog cancels a
                                    // pending load but not an accept in progress.
                                    acceptJob = coroutineScope.launch {
                                        acceptConsent(document)
                                    }
                                },
                                {
                                    eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Finished.Cancelled)
                                },
                            )
                        }
                },
                onFailure = { error ->
                    onFailure(
                        error = error,
                        userTriedToAccept = false,
                    )
                },
            )
            // Emitted once fold returns, which is after the dialog is requested and not after the
            // user answers; it ends only the load phase.
            eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(false))
        }

        return eventSharedFlow.asSharedFlow()
    }

    private suspend fun acceptConsent(consentDocument: ConsentDocument) {
        eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(true))
        // On success the sync is started before Accepted is emitted. On failure the Loading(false)
        // below still follows the failure event.
        consentManagementService.giveConsent(consentDocument.id).fold(
            onSuccess = {
                syncCoordinator.sync(UserSettingsSyncSubject::class.java)
                eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Finished.Accepted)
            },
            onFailure = { error ->
                onFailure(
                    error = error,
                    userTriedToAccept = true,
                )
            },
        )
        eventSharedFlow.tryEmit(ImprovementConsentNavigator.Event.Loading(false))
    }

    /**
     * Shared by the load and accept paths; userTriedToAccept tells the collector which of the two
     * failed.
     */
    private fun onFailure(
        error: Throwable,
        userTriedToAccept: Boolean,
    ) {
        Log.logNonFatalCrash(error)

        // Connectivity is read at failure time. For example, a giveConsent error while
        // disconnected yields Offline(true), and the same error while connected yields
        // Other(true).
        eventSharedFlow.tryEmit(
            value = if (connectivityStateProvider.connectivityState.value.isConnected) {
                ImprovementConsentNavigator.Event.Finished.Failure.Other(userTriedToAccept)
            } else {
                ImprovementConsentNavigator.Event.Finished.Failure.Offline(userTriedToAccept)
            }
        )
    }
}

private const val IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP = 180f

/**
 * Only builds and shows the dialog; every outcome is handed back through the three lambdas.
 */
internal fun FragmentActivity.showImprovementConsentDialog(
    consentDocument: ConsentDocument,
    onMessageClick: () -> Unit,
    onAccept: (ConsentDocument) -> Unit,
    onCancel: () -> Unit,
) {
    buildAlertDialog {
        image(R.drawable.ic_improvement_consent) {
            size {
                height = AlertDialogData.Dimension.Dp(IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP)
            }
        }
        title(R.string.get_improvement_consent_text)
        message(consentDocument.formatAcceptanceStatement(this@showImprovementConsentDialog)) { onMessageClick() }
        primaryButton(R.string.consent_improvement_popover_cta1) { onAccept(consentDocument) }
        secondaryButton(R.string.consent_improvement_popover_cta2) { onCancel() }
        // Dismissing the dialog without a button calls the same onCancel as the secondary button,
        // so both report Cancelled.
        onCancel { onCancel() }
    }.showIn(this)
}

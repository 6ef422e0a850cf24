/*
 * Asks the user for the help-improve-service consent when the coordinator starts. onStart fetches
 * the missing consents for that purpose and shows an alert dialog for the first missing document.
 * If there is no document, or the fetch fails, it calls args.onFailure. In the dialog, the primary
 * button grants the consent through acceptConsent, the secondary button or dismissal stores a
 * rejection, and tapping the message opens the document in the browser destination. All service
 * calls run in the location's active scope.
 */
package com.meldalio.logbook.feature.improvementconsent

import android.content.Context
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.attribute.getActiveScope
import com.meldalio.logbook.common.consent.ConsentManagementService
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.android.ImprovementConsentRejectedStore
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.web.BrowserDestinationArgs
import com.meldalio.monitoring.log.Log
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.onCancel
import com.meldalio.ui.components.dialog.alert.size
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import com.meldalio.ui.components.toast.toast
import kotlinx.coroutines.launch

/**
 * The caller learns the outcome only through the args callbacks onAccepted, onFailure and
 * onCancelled.
 */
class ImprovementConsentCoordinator(
    private val browser: Destination<BrowserDestinationArgs>,
    private val context: Context,
    private val consentWebUrlProvider: ConsentWebUrlProvider,
    private val consentManagementService: ConsentManagementService,
    private val improvementConsentRejectedStore: ImprovementConsentRejectedStore,
    private val syncCoordinator: SyncCoordinator,
) : Coordinator<ImprovementConsentArgs>() {

    override fun onStart() {
        super.onStart()

        location.getActiveScope().launch {
            consentManagementService.getMissingConsents(ConsentPurpose.HELP_IMPROVE_SERVICE)
                .onSuccess { missingConsents ->
                    val document = missingConsents.allConsentDocuments.firstOrNull()
                    if (document != null) {
                        // The onAccepted slot here opens the document; the caller's
                        // args.onAccepted is reached only through the primary button.
                        showImprovementConsentDialog(
                            document = document,
                            onAccepted = { goToConsentDocument(document) },
                            onPrimary = { acceptConsent(document, args.onAccepted, args.onFailure) },
                            onFailure = {
                                improvementConsentRejectedStore.setRejected(true)
                                args.onCancelled()
                            },
                        )
                    } else {
                        // Having nothing to ask for is reported as a failure, not as an
                        // acceptance.
                        args.onFailure()
                    }
                }
                .onFailure { exception ->
                    // Being offline is expected and not reported as a crash
                    if (exception !is NoConnectivityException) {
                        Log.logNonFatalCrash(exception)
                    }
                    // Offline and other errors both end the flow the same way for the caller.
                    args.onFailure()
                }
        }
    }

    private fun acceptConsent(document: ConsentDocument, onAccepted: () -> Unit, onFailure: () -> Unit) {
        location.getActiveScope().launch {
            // The dialog has already been left by the time this result arrives, so feedback is
            // given by toast.
            consentManagementService.giveConsent(document.id)
                .onSuccess {

                    // The sync starts after the consent is stored and before the caller is
                    // notified.
                    syncCoordinator.sync(UserStoreSyncSubject::class.java)

                    context.toast(
                        com.meldalio.logbook.common.strings.R.string.get_improvement_consent_feedback,
                    )
                    onAccepted()
                }
                .onFailure { exception ->
                    when (exception) {
                        is NoConnectivityException -> {
                            // As in onStart, being offline is shown to the user but not logged as
                            // a crash.
                            context.toast(com.meldalio.logbook.common.strings.R.string.generic_offline_error_title)
                        }

                        else -> {
                            Log.logNonFatalCrash(exception)
                            context.toast(com.meldalio.logbook.common.strings.R.string.Error_Generic_Reason)
                        }
                    }
                    // Runs after the toast for both offline and other errors.
                    onFailure()
                }
        }
    }

    @Suppress("LongParameterList")
    private fun showImprovementConsentDialog(
        document: ConsentDocument,
        onAccepted: () -> Unit,
        onPrimary: (ConsentDocument) -> Unit,
        onFailure: () -> Unit,
    ) {
        navigator.goTo(
            AlertDialog,
            AlertDialogArgs(
                buildAlertDialog {
                    // Fills the AlertDialogData receiver created by buildAlertDialog.
                    buildConsentDialog(document, onAccepted, onPrimary, onFailure)
                },
            ),
        )
    }

    private fun AlertDialogData.buildConsentDialog(
        document: ConsentDocument,
        onAccepted: () -> Unit,
        onPrimary: (ConsentDocument) -> Unit,
        onFailure: () -> Unit,
    ) {
        image(R.drawable.ic_improvement_consent) {
            size {
                // The illustration height comes from the companion constant, in dp.
                height = AlertDialogData.Dimension.Dp(IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP)
            }
        }
        title(com.meldalio.logbook.common.strings.R.string.get_improvement_consent_text)
        // The acceptance statement is built from the document. Tapping it runs onAccepted, which
        // onStart wires to opening the document URL.
        message(
            text = document.formatAcceptanceStatement(context),
            clicked = onAccepted,
        )
        // Hands the same document back to onPrimary so that acceptConsent can send its id.
        primaryButton(
            textResource = com.meldalio.logbook.common.strings.R.string.consent_improvement_popover_cta1,
            action = { onPrimary(document) },
        )
        secondaryButton(
            textResource = com.meldalio.logbook.common.strings.R.string.consent_improvement_popover_cta2,
            action = onFailure,
        )
        // Dismissing the dialog takes the same path as the secondary button, so it also marks the
        // consent as rejected and calls onCancelled.
        onCancel(onFailure)
    }

    private fun goToConsentDocument(document: ConsentDocument) {
        navigator.goTo(
            browser,
            BrowserDestinationArgs(consentWebUrlProvider.documentUrl(document).value),
        )
    }

    companion object {
        /**
         * Height of the dialog illustration, passed to Dimension.Dp.
         */
        private const val IMPROVEMENT_CONSENT_DIALOG_IMAGE_HEIGHT_IN_DP = 180F
    }
}

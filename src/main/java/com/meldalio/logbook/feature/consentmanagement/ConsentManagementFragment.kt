/*
 * Shows the user's consent documents from a view model: required documents as clickable rows with
 * a formatted date, optional documents as switches, and an optional entry for managing the
 * AccuChek account consent, along with a loading indicator, an offline view and an error dialog.
 * onCreate injects the view model, then collects state, UI clicks and external effects only while
 * the view is started. Each state that is not loading rebuilds both document lists inside a fresh
 * child scope, so the click and switch collectors of the previous rows are cancelled. All user
 * input reaches the view model as dispatched actions.
 */
package com.meldalio.logbook.feature.consentmanagement

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.feature.consentmanagement.databinding.MsconsentmgmtFragmentConsentManagementBinding
import com.meldalio.logbook.feature.consentmanagement.ui.ConsentManagementInformationView
import com.meldalio.logbook.feature.consentmanagement.ui.ConsentManagementSwitch
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.web.offlineview.retryClicks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConsentManagementFragment : Fragment(R.layout.msconsentmgmt_fragment_consent_management) {

    /**
     * The binding is built from the fragment's view, so it is touched only from onViewCreated and
     * the view-started coroutines.
     */
    private val binding by viewBinding(MsconsentmgmtFragmentConsentManagementBinding::bind)
    /**
     * Assigned by the injector in onCreate, before any view-started block can read it.
     */
    internal lateinit var viewModel: RetainedViewModel<ConsentManagementViewModel>

    private var isOfflineViewVisible = false
    /**
     * Job of the scope that owns the collectors of the currently shown document rows; it is
     * replaced on every non-loading state.
     */
    private var documentsJob: Job? = null

    /**
     * Callbacks carried as destination arguments: show a document, open the AccuChek consent
     * management, and close.
     */
    data class Args(
        val onShowConsentDocument: (ConsentDocumentUrl) -> Unit,
        val onGoToManageAccuChekConsent: () -> Unit,
        val onClose: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(ConsentManagementFragment::class) {

        /**
         * A loading phase shorter than this never makes the indicator appear.
         */
        private const val DEBOUNCE_LOADING_INDICATOR_MS = 500L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConsentManagementInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConsentManagementInjector
        ).inject(this)

        // This work starts each time the view starts and is cancelled when it stops, so every
        // collector is set up again after a restart.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom inset is applied, as bottom padding; the other paddings keep their
        // current values.
        binding.consentsConstraintLayout
            .setOnApplyVerticalInsets { _, bottom, _ ->
                with(binding.consentsConstraintLayout) {
                    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
                }
            }
    }

    private fun CoroutineScope.bindState() {
        // Show the loading indicator only if loading lasts longer than the debounce delay
        viewModel.state
            .mapLatest { state ->
                if (state.loading) {
                    delay(DEBOUNCE_LOADING_INDICATOR_MS)
                }
                state.loading
            }
            .onEach { binding.loadingIndicator.isLoading = it }
            .launchIn(this)

        viewModel.state
            .onEach { state ->
                with(binding) {
                    // While loading, the document lists are not rebuilt, so the previous rows stay
                    // on screen.
                    if (state.loading) {
                        setOfflineViewVisible(false)
                    } else {
                        // The document views of the previous state are removed, so their collectors end too.
                        documentsJob?.cancel()
                        val parentContext = this@bindState.coroutineContext
                        // The new Job is a child of the started scope's job, so stopping the view
                        // also cancels it. Storing it lets the next state cancel just these rows.
                        val documentsScope = CoroutineScope(parentContext + Job(parentContext[Job]).also { job -> documentsJob = job })
                        documentsScope.updateRequiredDocuments(state.requiredDocuments)
                        documentsScope.updateOptionalDocuments(state.optionalDocuments)
                    }

                    // These visibilities follow every state, including loading ones.
                    requiredConsentsTitle.isVisible = state.requiredDocuments.isNotEmpty()
                    horizontalDivider.isVisible = state.requiredDocuments.isNotEmpty()
                    accuChekConsentsTitleTextView.isVisible = state.showManageAccuChekAccountConsent
                    accuChekConsentsItemTextView.isVisible = state.showManageAccuChekAccountConsent
                    accuChekHorizontalDivider.isVisible = state.showManageAccuChekAccountConsent
                    optionalConsentsTitle.isVisible = state.optionalDocuments.isNotEmpty()
                    optionalConsentsHost.isGone = state.optionalDocuments.isEmpty()
                }
            }
            .launchIn(this)
    }

    private fun setOfflineViewVisible(value: Boolean) {
        // The offline view and the scroll view are always shown in opposite visibility.
        binding.consentsScrollView.isGone = value
        binding.offlineView.isVisible = value
        isOfflineViewVisible = value
    }

    private fun CoroutineScope.bindActions() {
        binding.offlineView.retryClicks()
            .map { ConsentManagementViewModel.Action.LoadConsents }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
        // Throttled, so rapid repeated taps do not send a burst of navigation actions.
        binding.accuChekConsentsItemTextView.throttledClicks()
            .map { ConsentManagementViewModel.Action.GoToManageAccuChekConsent }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                // Both failure effects share the same dialog. Because showErrorDialog suspends,
                // later effects wait until the dialog is dismissed.
                when (it) {
                    is ConsentManagementViewModel.ExternalEffect.GiveOrRevokeConsentFailed,
                    is ConsentManagementViewModel.ExternalEffect.ConsentsLoadingFailed,
                    -> showErrorDialog()

                    is ConsentManagementViewModel.ExternalEffect.DeviceOffline -> setOfflineViewVisible(true)
                }
            }
            .launchIn(this)
    }

    /**
     * Suspends until the dialog is dismissed, which resumes the continuation. If the collecting
     * coroutine is cancelled, for example when the view stops, the dialog is closed. State loss is
     * allowed because this can happen after the state has been saved.
     */
    private suspend fun showErrorDialog(): Unit = suspendCancellableCoroutine<Unit> { continuation ->
        val dialog =
            buildAlertDialog {
                message(com.meldalio.logbook.common.strings.R.string.generic_error_title)
                primaryButton(com.meldalio.logbook.common.strings.R.string.Retry) {
                    // Retry reloads the consents through the same action the offline view's retry
                    // uses.
                    viewModel.dispatch(ConsentManagementViewModel.Action.LoadConsents)
                }
                secondaryButton(com.meldalio.logbook.common.strings.R.string.Cancel)
                onDismiss { continuation.resume(Unit) }
            }.showIn(this)

        continuation.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun CoroutineScope.updateOptionalDocuments(
        optionalDocuments: List<ConsentManagementViewModel.State.SettingsConsentDocument>,
    ) {
        with(binding) {
            // Clearing first keeps the host holding exactly the current list, in list order. Only
            // the inner document of each item is passed on, not its formatted date.
            optionalConsentsHost.removeAllViews()
            for (document in optionalDocuments) {
                addOptionalConsentDocumentView(optionalConsentsHost, document.document)
            }
        }
    }

    private fun CoroutineScope.updateRequiredDocuments(
        requiredDocuments: List<ConsentManagementViewModel.State.SettingsConsentDocument>,
    ) {
        with(binding) {
            // Same rebuild as for optional documents, but each row also receives its formatted
            // date.
            requiredConsentsHost.removeAllViews()
            for (document in requiredDocuments) {
                addRequiredConsentDocumentView(requiredConsentsHost, document)
            }
        }
    }

    /**
     * The row's click collector runs in the documents scope, so it ends when the next state
     * replaces the rows.
     */
    private fun CoroutineScope.addRequiredConsentDocumentView(
        parent: ViewGroup,
        document: ConsentManagementViewModel.State.SettingsConsentDocument,
    ) {
        val consentDocumentView = ConsentManagementInformationView(parent.context)
        consentDocumentView.title = document.document.title
        consentDocumentView.information = document.formattedDate

        // A tap opens this row's own document, which the lambda captures.
        consentDocumentView.throttledClicks()
            .map { ConsentManagementViewModel.Action.ShowDocument(document.document) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        parent.addView(consentDocumentView)
    }

    private fun CoroutineScope.addOptionalConsentDocumentView(
        parent: ViewGroup,
        document: ConsentDocumentV3,
    ) {
        val consentView = ConsentManagementSwitch(parent.context)

        consentView.documentTitle = document.title
        // The acceptance statement text is derived from the document and needs a context for
        // resources.
        consentView.documentText = document.formatAcceptanceStatement(consentView.context)
        // The switch starts from the document's stored acceptance.
        consentView.isConsentChecked = document.accepted

        consentView.documentView
            .throttledClicks()
            .map { ConsentManagementViewModel.Action.ShowDocument(document) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        consentView.consentSwitch
            .checkedChanges()
            .map {
                // Checked maps to GiveConsent and unchecked to RevokeConsent, both keyed by the
                // document id; for example, switching off sends RevokeConsent(document.id).
                if (it) {
                    ConsentManagementViewModel.Action.GiveConsent(document.id)
                } else {
                    ConsentManagementViewModel.Action.RevokeConsent(document.id)
                }
            }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The view is added after its collectors are launched; they stay tied to the documents
        // scope, not to the view's attachment.
        parent.addView(consentView)
    }
}

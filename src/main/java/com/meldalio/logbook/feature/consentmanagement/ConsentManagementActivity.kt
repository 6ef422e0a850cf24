/*
 * Shows the user's consent documents, required ones as tappable rows and optional ones as
 * switches, and sends taps and switch changes to a retained view model as actions. After injection
 * in onCreate, three collectors run in one scope: one renders view-model state, one turns button
 * clicks into actions, and one handles one-off effects such as going offline or a failure. Each
 * non-loading state rebuilds both document lists inside a fresh child job, so the collectors of
 * replaced rows end with their views. Failures show a dialog that holds back effect handling until
 * it is dismissed.
 */
package com.meldalio.logbook.feature.consentmanagement

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenStartedCancelWhenStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.checkedChanges
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.consent.model.ConsentDocumentV3
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.feature.consentmanagement.databinding.MsconsentmgmtActivityConsentManagementBinding
import com.meldalio.logbook.feature.consentmanagement.ui.ConsentManagementInformationView
import com.meldalio.logbook.feature.consentmanagement.ui.ConsentManagementSwitch
import com.meldalio.logbook.ui.component.offlineview.retryClicks
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ConsentManagementActivity : AppCompatActivity(R.layout.msconsentmgmt_activity_consent_management) {

    companion object {
        /**
         * Grace period before the loading indicator appears; a load that ends within it never
         * shows the indicator.
         */
        private const val DEBOUNCE_LOADING_INDICATOR_MS = 500L
    }

    private val binding by viewBinding(MsconsentmgmtActivityConsentManagementBinding::bind)

    /**
     * Set by the injector in onCreate; it is lateinit, so reading it before injection throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<ConsentManagementViewModel>
    private var isOfflineViewVisible: Boolean = false
    /**
     * Parent job of the click and switch collectors for the document rows now shown; it is
     * replaced on every non-loading state.
     */
    private var documentsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ConsentManagementInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConsentManagementInjector).inject(this)

        initToolbar()

        // Everything launched below runs in the scope this helper provides, including the document
        // collectors and any open error dialog, so all of it is cancelled together with that
        // scope.
        launchWhenStartedCancelWhenStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindState() {
        // Delay showing the loading indicator so short loads don't flicker it
        viewModel.state
            .mapLatest {
                // mapLatest cancels this delay when a newer state arrives. For example, loading
                // true and then false 200 ms later emits only false, so the indicator stays
                // hidden. If loading is still true after 500 ms, true is emitted.
                if (it.loading) {
                    delay(DEBOUNCE_LOADING_INDICATOR_MS)
                }
                it.loading
            }
            .onEach {
                binding.loadingIndicator.isLoading = it
            }.launchIn(this)

        viewModel.state.onEach {
            // finish() does not stop this block; the rest of this state is still rendered.
            if (!it.consentManagementAvailable) {
                finish()
            }

            // Only the DeviceOffline effect shows the offline view; any loading state hides it
            // again and brings back the scroll view.
            if (it.loading) {
                setOfflineViewVisible(false)
            } else {
                // The document views of the previous state are removed, so their collectors end too.
                documentsJob?.cancel()
                // This is the context of the outer binding scope, not the collector's, so the new
                // job becomes its child and is cancelled along with it.
                val parentContext = this@bindState.coroutineContext
                // Job(parent) creates a child job; it is stored in documentsJob so the next state
                // can cancel it before rebuilding.
                val documentsScope = CoroutineScope(parentContext + Job(parentContext[Job]).also { job -> documentsJob = job })
                // Both hosts are cleared and refilled with one view per document, and each view's
                // collectors run in documentsScope.
                documentsScope.updateRequiredDocuments(it.requiredDocuments)
                documentsScope.updateOptionalDocuments(it.optionalDocuments)
                // Only the required list decides this visibility; an empty required list hides the
                // layout.
                binding.consentsConstraintLayout.isVisible = it.requiredDocuments.isNotEmpty()
            }
            // These are updated for loading states too, unlike the document lists.
            binding.revokeRequiredConsentsTextView.isVisible = it.revokeConsentsAndDeleteAccountVisible
            binding.contactSupportButton.isVisible = it.revokeConsentsAndDeleteAccountVisible
        }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Retry on the offline view and the support button each map to a single action; the view
        // model decides what follows.
        binding.offlineView.retryClicks()
            .map { ConsentManagementViewModel.Action.LoadConsents }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.contactSupportButton.throttledClicks()
            .map { ConsentManagementViewModel.Action.GoToWriteSupportScreen }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * Effects are handled one at a time. showErrorDialog suspends this collector until the dialog
     * closes, so later effects wait for it.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is ConsentManagementViewModel.ExternalEffect.DeviceOffline -> {
                        // Swaps the scroll view for the offline view; only a later loading state
                        // swaps them back.
                        setOfflineViewVisible(true)
                    }
                    is ConsentManagementViewModel.ExternalEffect.GiveOrRevokeConsentFailed,
                    is ConsentManagementViewModel.ExternalEffect.ConsentsLoadingFailed -> showErrorDialog()
                }
            }.launchIn(this)
    }

    /**
     * The activity is no navigation destination, so the injector hands its view model these
     * callbacks: a document opens in the in-app browser and closing finishes the activity. The
     * activity has no Accu-Chek row, so that callback is never reached.
     */
    fun consentManagementArgs(browserNavigator: BrowserNavigator) = ConsentManagementFragment.Args(
        onShowConsentDocument = { browserNavigator.goToInAppBrowser(it.value) },
        onGoToManageAccuChekConsent = {},
        onClose = ::finish,
    )

    private fun initToolbar() {
        with(binding.toolbarView) {
            adjustToolbar(
                ToolbarData(
                    R.string.generic_consent_management_title,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                )
            )

            // The toolbar's back arrow acts like the system back button.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Keeps the scroll view and the offline view mutually exclusive; the flag records the last
     * value set.
     */
    private fun setOfflineViewVisible(value: Boolean) {
        binding.consentsScrollView.isVisible = !value
        binding.offlineView.isVisible = value
        this.isOfflineViewVisible = value
    }

    /**
     * Called with the documents scope as receiver, so each row's click collector lives until the
     * next rebuild cancels that scope.
     */
    private fun CoroutineScope.updateRequiredDocuments(
        requiredDocumentsSnapshot: List<ConsentManagementViewModel.State.SettingsConsentDocument>
    ) {
        binding.requiredConsentsHost.removeAllViews()

        requiredDocumentsSnapshot.forEach {
            addRequiredConsentDocumentView(binding.requiredConsentsHost, it)
        }
    }

    private fun CoroutineScope.updateOptionalDocuments(
        documentsSnapshot: List<ConsentManagementViewModel.State.SettingsConsentDocument>
    ) {
        binding.optionalConsentsHost.removeAllViews()

        documentsSnapshot.forEach {
            addOptionalConsentDocumentView(binding.optionalConsentsHost, it.document)
        }
    }

    /**
     * A read-only row shows the document title and its formatted date; a click dispatches
     * ShowDocument with the wrapped document.
     */
    private fun CoroutineScope.addRequiredConsentDocumentView(
        linearLayout: ViewGroup,
        consentV1Document: ConsentManagementViewModel.State.SettingsConsentDocument,
    ) {
        val documentView = ConsentManagementInformationView(linearLayout.context).apply {
            title = consentV1Document.document.title
            information = consentV1Document.formattedDate
            throttledClicks()
                .map { ConsentManagementViewModel.Action.ShowDocument(consentV1Document.document) }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@addRequiredConsentDocumentView)
        }
        linearLayout.addView(documentView)
    }

    private fun CoroutineScope.addOptionalConsentDocumentView(
        linearLayout: ViewGroup,
        consentDocument: ConsentDocumentV3,
    ) {
        // One switch row per optional document. Its initial checked state comes from the
        // document's accepted flag, and clicks on its document view open the document.
        val consentSwitchView = ConsentManagementSwitch(linearLayout.context).apply {
            documentTitle = consentDocument.title
            documentText = consentDocument.formatAcceptanceStatement(context)
            isConsentChecked = consentDocument.accepted

            documentView.throttledClicks()
                .map { ConsentManagementViewModel.Action.ShowDocument(consentDocument) }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@addOptionalConsentDocumentView)

            // true dispatches GiveConsent and false dispatches RevokeConsent, both keyed by
            // document id. For example, unchecking the switch of an accepted document sends
            // RevokeConsent with that document's id.
            consentSwitch.checkedChanges()
                .map {
                    if (it)
                        ConsentManagementViewModel.Action.GiveConsent(consentDocument.id)
                    else
                        ConsentManagementViewModel.Action.RevokeConsent(consentDocument.id)
                }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@addOptionalConsentDocumentView)
        }
        linearLayout.addView(consentSwitchView)
    }

    /**
     * Suspends the caller until the dialog's onDismiss runs; the Retry button also dispatches
     * LoadConsents.
     */
    private suspend fun showErrorDialog() {
        suspendCancellableCoroutine<Unit> { continuation ->
            val dialog = buildAlertDialog {
                message(R.string.coachingCoachingUnknownAlertMessage)
                primaryButton(R.string.Retry) {
                    viewModel.dispatch(ConsentManagementViewModel.Action.LoadConsents)
                }
                secondaryButton(R.string.Cancel)
                onDismiss {
                    continuation.resume(Unit)
                }
            }.showIn(this@ConsentManagementActivity)

            // If the scope is cancelled while the dialog is open, the dialog is dismissed. State
            // loss is allowed so that dismissal also works after the activity's state has been
            // saved.
            continuation.invokeOnCancellation {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

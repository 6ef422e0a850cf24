/*
 * Runs a headless consent flow. It takes show-dialog requests and progress-dialog cancellations
 * from the event bus and forwards them to a retained view model. It then renders the view model's
 * state as a consent alert, a progress dialog or a snackbar. One-off effects from the view model
 * open the consent document in the in-app browser or show an error. Each state or effect first
 * removes any fragment tagged as the progress dialog. onCreate must inject the dependencies before
 * the bindings start.
 */
package com.meldalio.logbook.consents

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.meldalio.android.events.ProgressDialogCancelled
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.async.bridge.asFlow
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.R
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.legacy.eventbus.EventBus
import com.meldalio.logbook.common.web.BrowserNavigator
import com.meldalio.logbook.events.ShowSingleConsentDialogEvent
import com.meldalio.logbook.objectgraph.SingleConsentDialogInjector
import com.meldalio.logbook.ui.ProgressDialogFragment
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.longSnackbar

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SingleConsentDialogFragment : Fragment(R.layout.fragment_empty) {

    @Inject
    internal lateinit var retainedViewModel: RetainedViewModel<SingleConsentDialogViewModel>

    @Inject
    internal lateinit var eventBus: EventBus

    @Inject
    internal lateinit var browserNavigator: BrowserNavigator

    @Inject
    internal lateinit var consentWebUrlProvider: ConsentWebUrlProvider

    @Inject
    internal lateinit var connectivityStateProvider: ConnectivityStateProvider

    private val viewModel get() = retainedViewModel.get()

    /**
     * Request code of the progress dialog for the current request. It stays 0 until the first show
     * event arrives, and only cancellations carrying this code are acted on.
     */
    private var progressDialogRequestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                SingleConsentDialogInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SingleConsentDialogInjector).inject(this)

        // Keeping the instance across configuration changes keeps progressDialogRequestCode, which
        // the bundle does not store.
        retainInstance = true

        // All three bindings are launched in the scope this helper provides.
        launchWhenViewStartedCancelWhenViewStopped {
            bindEventBus()
            bindState()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindEventBus() {
        eventBus.events(ShowSingleConsentDialogEvent::class.java)
            .asFlow()
            .onEach { event ->
                progressDialogRequestCode = event.progressRequestCode
                // The purpose and success message are set before showConsentDialog, and the
                // request code is stored before both, so a later cancel can be matched.
                viewModel.consentPurpose = event.consentPurpose
                viewModel.successMessage = event.successMessage
                viewModel.showConsentDialog()
            }
            .launchIn(this)

        eventBus.events(ProgressDialogCancelled::class.java)
            .asFlow()
            .onEach { event ->
                if (event.requestCode == progressDialogRequestCode) {
                    viewModel.onLoadingCanceled()
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // distinctUntilChanged drops a model equal to the previous one, so the same dialog or
        // snackbar is not shown twice for a repeated emission.
        viewModel.modelState
            .distinctUntilChanged()
            .onEach { model ->
                onModelChanged(model)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        // Effects are not deduplicated, so every emitted effect is acted on, even if it repeats.
        viewModel.externalEffects
            .onEach { externalEffect ->
                onExternalEffectsChanged(externalEffect)
            }
            .launchIn(this)
    }

    private fun onModelChanged(model: SingleConsentDialogModel) {
        val fm = requireActivity().supportFragmentManager

        // Every state change clears the progress dialog first. Going from Loading to ShowSnackbar
        // hides the spinner, and a new Loading replaces the old spinner instead of stacking a
        // second one.
        dismissProgressDialog(fm)

        when (model) {
            is SingleConsentDialogModel.Initial -> {
                // do nothing
            }
            is SingleConsentDialogModel.ShowDialog -> {
                buildAlertDialog {
                    title("")
                    // The acceptance statement is formatted from the model's document, and tapping
                    // it reports a read-more click to the view model.
                    message(
                        model.document.formatAcceptanceStatement(requireContext())
                    ) { viewModel.onReadMoreClicked() }
                    // Only Accept reports back to the view model; the cancel button has no handler
                    // here.
                    primaryButton(R.string.hardwareTosDialogAccept) { viewModel.onAcceptClicked() }
                    secondaryButton(R.string.Cancel)
                }.showIn(this)
            }
            is SingleConsentDialogModel.Loading -> {
                ProgressDialogFragment
                    .newInstance(progressDialogRequestCode)
                    .show(requireActivity().supportFragmentManager)
            }
            is SingleConsentDialogModel.ShowSnackbar -> {
                // The snackbar is skipped if the fragment currently has no view.
                this.view?.also { view ->
                    view.longSnackbar(model.message)
                }
            }
        }
    }

    private fun onExternalEffectsChanged(externalEffect: SingleConsentDialogExternalEffect) {
        val fm = requireActivity().supportFragmentManager

        dismissProgressDialog(fm)

        when (externalEffect) {
            is SingleConsentDialogExternalEffect.ShowConsentDocument -> {
                // The provider turns the consent document into a URL wrapper, and its value is
                // opened in the in-app browser.
                browserNavigator.goToInAppBrowser(
                    consentWebUrlProvider
                        .documentUrl(externalEffect.consentDocument)
                        .value
                )
            }
            is SingleConsentDialogExternalEffect.ErrorDialog -> {
                buildAlertDialog {
                    message(getErrorMessageResource())
                    primaryButton(R.string.OK)
                }.showIn(this)
            }
            is SingleConsentDialogExternalEffect.ErrorHint -> {
                this.view?.also { view ->
                    view.longSnackbar(getErrorMessageResource())
                }
            }
        }
    }

    private fun dismissProgressDialog(fm: FragmentManager) {
        // Pending transactions are run first, so a progress dialog whose show is still queued is
        // found by its tag and removed.
        fm.executePendingTransactions()
        (fm.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT_TAG")?.let {
            fm.beginTransaction().remove(it).commit()
        })
    }


    /**
     * Connectivity is read each time this is called. When the device is offline the offline text
     * is chosen; otherwise the generic unknown-problem text is used.
     */
    private fun getErrorMessageResource(): Int =
        if (connectivityStateProvider.connectivityState.value.isConnected)
            R.string.generalErrorUnknownProblem
        else
            R.string.generic_offline_error_text
}

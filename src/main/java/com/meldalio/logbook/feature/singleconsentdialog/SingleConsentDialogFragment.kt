package com.meldalio.logbook.feature.singleconsentdialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.getInjector
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.consent.android.formatAcceptanceStatement
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogViewModel.Action
import com.meldalio.logbook.feature.singleconsentdialog.SingleConsentDialogViewModel.ExternalEffect
import com.meldalio.logbook.feature.singleconsentdialog.databinding.FragmentEmptyBinding
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.snackbar.longSnackbar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SingleConsentDialogFragment : Fragment(R.layout.fragment_empty) {

    private val binding by viewBinding(FragmentEmptyBinding::bind)

    private var dialog: DialogFragment? = null

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SingleConsentDialogViewModel>

    data class Args(
        val consentPurpose: ConsentPurpose,
        val successMessageId: Int,
        val onConsentAccepted: () -> Unit,
        val onClosed: () -> Unit,
        val onShowConsentDocument: (ConsentDocumentUrl) -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(SingleConsentDialogFragment::class, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val injector = getInjector<SingleConsentDialogInjector>()
        injector.inject(this)
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            binding.loadingIndicator.isLoading = state.loading
        }.launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects.onEach { externalEffect ->
            when (externalEffect) {
                is ExternalEffect.ConsentGivenSuccessfully -> {
                    requireView().longSnackbar(externalEffect.successMessageId)
                    dialog?.dismiss()
                    dialog = null
                }

                is ExternalEffect.NotifyAcceptingFailed -> {
                    buildAlertDialog {
                        title(StringsR.string.generic_error_title)
                        message(StringsR.string.tryAgainContactSupport)
                        primaryButton(textResource = StringsR.string.tryAgain) {
                            viewModel.dispatch(Action.GiveConsent)
                        }
                        secondaryButton(textResource = StringsR.string.cancel) {
                            dialog?.dismiss()
                            dialog = null
                        }
                    }.showIn(this@SingleConsentDialogFragment)
                }

                is ExternalEffect.NotifyLoadingFailed -> {
                    val view = requireView()
                    val messageId = when (externalEffect) {
                        is ExternalEffect.NotifyLoadingFailed.Offline -> StringsR.string.generic_offline_error_text
                        is ExternalEffect.NotifyLoadingFailed.Unknown -> StringsR.string.generalErrorUnknownProblem
                    }
                    view.longSnackbar(messageId)
                    externalEffect.onClosed.invoke()
                }

                is ExternalEffect.ShowConsentDialog -> {
                    dialog = buildAlertDialog {
                        title("")
                        message(
                            externalEffect.consentDocument.formatAcceptanceStatement(requireContext())
                        ) {
                            viewModel.dispatch(
                                Action.ShowConsentDocument(externalEffect.consentDocument)
                            )
                        }
                        // The dialog stays open until consent was given successfully.
                        primaryButton(textResource = StringsR.string.hardwareTosDialogAccept, dismissOnAction = false) {
                            viewModel.dispatch(Action.GiveConsent)
                        }
                        secondaryButton(textResource = StringsR.string.Cancel) {
                            viewModel.dispatch(Action.DeclineConsent)
                        }
                        onDismiss {
                            externalEffect.onClosed.invoke()
                        }
                    }.showIn(this@SingleConsentDialogFragment)
                }
            }
        }.launchIn(this)
    }
}

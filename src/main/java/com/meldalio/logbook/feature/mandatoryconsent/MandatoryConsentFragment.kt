/*
 * Shows the screen where the user must accept the outstanding mandatory consents before going on.
 * In onCreate the fragment gets its view model through the injector, then, each time the view
 * starts, it collects three flows until the view stops. View input becomes view-model actions,
 * state is drawn into the consent list, loading indicator and continue button, and one-off effects
 * open alert dialogs. Those dialogs can retry an action or log out. Args carry the callbacks a
 * caller supplies for acceptance, opening a consent document and logout.
 */
package com.meldalio.logbook.feature.mandatoryconsent

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentViewModel.Action
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentViewModel.ExternalEffect.NotifyAcceptingFailed
import com.meldalio.logbook.feature.mandatoryconsent.MandatoryConsentViewModel.ExternalEffect.NotifyLoadingFailed
import com.meldalio.logbook.feature.mandatoryconsent.databinding.FragmentMandatoryConsentBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

class MandatoryConsentFragment : Fragment(R.layout.fragment_mandatory_consent) {

    /**
     * The companion delegates to Destination built from this class, so the fragment is addressed
     * as a destination taking Args.
     */
    companion object : Destination<Args> by Destination(MandatoryConsentFragment::class)

    data class Args(
        val onConsentsAccepted: () -> Unit,
        val onShowConsentDocument: (ConsentDocumentUrl) -> Unit,
        val onLogout: (() -> Unit) -> Unit
    ) : DestinationArgs

    /**
     * Assigned by MandatoryConsentInjector.inject(this) in onCreate; the bindings read it only
     * once the view has started, which comes after onCreate, so it is set by then.
     */
    internal lateinit var viewModel: RetainedViewModel<MandatoryConsentViewModel>

    private val binding by viewBinding(FragmentMandatoryConsentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    MandatoryConsentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as MandatoryConsentInjector
            ).inject(this)

        // The block is cancelled when the view stops and launched again on the next start, so all
        // three subscriptions are set up afresh on each start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, before any insets arrive, so the listener always adds insets to the layout's
        // own padding. A top padding of 16 with a status bar of 24 gives 40, and a second dispatch
        // of 24 still gives 40, not 64.
        val initialTopPadding = binding.root.paddingTop
        val initialBottomPadding = binding.root.paddingBottom

        // Keep the initial padding and add the system insets on top of it
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            binding.root.updatePadding(
                top = initialTopPadding + top,
                bottom = initialBottomPadding + bottom
            )
        }
    }

    /**
     * A failed acceptance gives a dismissible dialog whose primary button sends GiveConsents
     * again. A failed load gives a dialog that can only be left by retrying the load or by signing
     * out.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel
            .getExternalEffects()
            .onEach { externalEffect ->
                when (externalEffect) {
                    is NotifyAcceptingFailed -> buildAlertDialog {
                        title(StringsR.string.generic_error_title)
                        message(StringsR.string.tryAgainContactSupport)
                        primaryButton(StringsR.string.tryAgain) {
                            viewModel.dispatch(Action.GiveConsents)
                        }
                        secondaryButton(StringsR.string.cancel)
                    }.showIn(this@MandatoryConsentFragment)
                    is NotifyLoadingFailed -> buildAlertDialog {
                        // The subtype picks the wording: Offline uses the offline title and text,
                        // while Unknown uses the generic error title with the try-again text.
                        title(
                            when (externalEffect) {
                                is NotifyLoadingFailed.Offline -> StringsR.string.generic_offline_error_title
                                is NotifyLoadingFailed.Unknown -> StringsR.string.generic_error_title
                            }
                        )
                        message(
                            when (externalEffect) {
                                is NotifyLoadingFailed.Offline -> StringsR.string.generic_offline_error_text
                                is NotifyLoadingFailed.Unknown -> StringsR.string.tryAgainContactSupport
                            }
                        )
                        primaryButton(StringsR.string.tryAgain) {
                            viewModel.dispatch(Action.LoadMissingConsents)
                        }
                        secondaryButton(StringsR.string.signOut) {
                            viewModel.dispatch(Action.Logout)
                        }
                        // Not cancelable, so the user cannot dismiss it and be left on a screen
                        // whose consents never loaded.
                        cancelable(false)
                    }.showIn(this@MandatoryConsentFragment)
                }
            }
            .launchIn(this)
    }

    /**
     * Each view input becomes exactly one Action dispatched to the view model.
     */
    private fun CoroutineScope.bindActions() {
        // Every change to the set of accepted consents is wrapped in ConsentsAccepted and sent on.
        binding.consentItemsLayout
            .acceptedConsentsChanges()
            .map(Action::ConsentsAccepted)
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.continueButton.throttledClicks()
            .map { Action.GiveConsents }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.logoutButton.throttledClicks()
            .map { Action.Logout }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * Each state emission redraws the consent list, the loading indicator and the continue button.
     */
    private fun CoroutineScope.bindState() {
        viewModel
            .getState()
            .onEach { state ->
                binding.consentItemsLayout.apply {
                    isVisible = !state.loading

                    // Runs on every emission; while missingMandatoryConsents is null the layout
                    // gets an empty list. Taps on a consent's acceptance text ask the view model
                    // to show that document.
                    initialize(
                        requiredConsentDocuments = state.missingMandatoryConsents.orEmpty(),
                        acceptedConsentDocumentIds = state.acceptedConsentDocumentIds,
                        onAcceptanceTextClick = { viewModel.dispatch(Action.ShowConsentDocument(it)) }
                    )
                }
                binding.loadingIndicator.isLoading = state.loading
                // Enabled only when loading is false and requiredConsentsAccepted is true. If
                // either check fails, for example during a reload, the button is disabled.
                binding.continueButton.isEnabled = !state.loading && state.requiredConsentsAccepted
            }
            .launchIn(this)
    }
}

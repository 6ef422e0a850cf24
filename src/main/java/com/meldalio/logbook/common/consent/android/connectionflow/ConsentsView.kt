/*
 * Shows a consent step of a connection flow: the view model comes from an injector, each emitted
 * state is drawn into the image, texts, agree button, loading indicator and consent item list, and
 * item toggles, agree-button clicks and document taps go back to the view model as actions. Both
 * bindings are set up in onCreate through launchWhenViewStartedCancelWhenViewStopped, and each
 * collects into the scope that call provides. The bottom window inset is applied as padding on the
 * root view.
 */
package com.meldalio.logbook.common.consent.android.connectionflow

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.consent.android.R
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewModel.Action
import com.meldalio.logbook.common.consent.android.databinding.FragmentConsentsViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ConsentsView : FlowFragment(R.layout.fragment_consents_view) {

    private val binding: FragmentConsentsViewBinding by viewBinding(FragmentConsentsViewBinding::bind)

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<ConsentsViewModel>

    /**
     * Read through retainedViewModel on every access, so it must not be touched before
     * injectMembers has set the lateinit field, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: ConsentsViewModel get() = retainedViewModel.get()

    /**
     * The injector is looked up by class and id string and then cast, so a different injector type
     * returned here fails with ClassCastException.
     */
    override fun injectMembers() {
        (Injectors.get(
            InjectorArgs(
                this,
                ConsentsConnectionFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConsentsConnectionFlowInjector).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollView = binding.root
        // Only the bottom inset value is used; the left, top and right padding keep their current
        // values.
        scrollView.setOnApplyVerticalInsets { _, bottom, _ ->
            val root = binding.root
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                bottom
            )
        }
    }

    /**
     * Every flow here is started with launchIn on the receiver scope, so cancelling that scope
     * stops all of them.
     */
    private fun CoroutineScope.bindActions() {
        with(binding.flowConsentItemsLayout) {
            acceptedConsentsChanges()
                .map { Action.ConsentsAccepted(it) }
                .onEach { viewModel.dispatch(it) }
                .launchIn(this@bindActions)
        }

        binding.flowConsentsAgreeButton.throttledClicks()
            .map { Action.GiveConsents }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this@bindActions)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->
            with(binding.flowConsentsImageView) {
                // A null imageResource hides the view and skips setImageResource, so the hidden
                // view keeps whatever image it had before.
                isVisible = state.imageResource != null
                state.imageResource?.let { setImageResource(it) }
            }
            with(binding.flowConsentTitleTextView) {
                isVisible = state.title != null
                text = state.title
            }
            with(binding.flowConsentsExplanationTextView) {
                isVisible = state.descriptionText != null
                text = state.descriptionText
            }
            with(binding.flowConsentsAgreeButton) {
                text = state.agreeButtonText
                // INVISIBLE rather than GONE keeps the button's layout space while the loading
                // indicator is on.
                isInvisible = state.loading
                // Enabled only when requiredConsentsAccepted is true, whatever the state of the
                // optional consents.
                isEnabled = state.consents.requiredConsentsAccepted
            }
            binding.flowConsentsLoadingIndicator.isLoading = state.loading
            with(binding.flowConsentItemsLayout) {
                isInvisible = state.loading
                val consentRequirements = state.consents.consentRequirements
                // Runs again on each state emission with the current lists; a null
                // consentRequirements gives two empty lists, and tapping a document dispatches
                // ShowConsentDocument.
                initialize(
                    consentRequirements?.requiredDocuments ?: emptyList(),
                    consentRequirements?.optionalDocuments ?: emptyList(),
                    state.consents.acceptedConsentDocumentIds
                ) { document -> viewModel.dispatch(Action.ShowConsentDocument(document)) }
            }
        }.launchIn(this@bindState)
    }

    companion object {
        /**
         * qualifiedName is nullable in Kotlin, so requireNotNull turns a null into an exception
         * instead of a null ID.
         */
        val ID: String = requireNotNull(ConsentsView::class.qualifiedName)
    }
}

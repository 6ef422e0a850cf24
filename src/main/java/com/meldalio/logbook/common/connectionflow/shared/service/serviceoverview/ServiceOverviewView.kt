/*
 * Shows the service overview screen and connects it to ServiceOverviewViewModel. The view model
 * comes from a RetainedViewModel injected by ConnectionFlowSharedServiceInjector, so injectMembers
 * must fill it before viewModel is read. Inside one coroutine scope, clicks on the three buttons
 * become Connect, Disconnect and Skip actions, and every emitted state is written back into the
 * bound views. The bottom inset is applied to the content as padding.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectionFlowSharedServiceInjector
import com.meldalio.logbook.common.connectionflow.shared.service.R
import com.meldalio.logbook.common.connectionflow.shared.service.databinding.FragmentServiceOverviewViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ServiceOverviewView : FlowFragment(R.layout.fragment_service_overview_view) {

    /**
     * Filled by injectMembers; viewModel reads through it each time, so reading viewModel before
     * injection throws on the uninitialised lateinit.
     */
    @Inject lateinit var retainedViewModel: RetainedViewModel<ServiceOverviewViewModel>
    override val viewModel: ServiceOverviewViewModel
        get() = retainedViewModel.get()

    private val binding by viewBinding(FragmentServiceOverviewViewBinding::bind)

    /**
     * The result of Injectors.get is cast to ConnectionFlowSharedServiceInjector, so any other
     * returned type fails here with a ClassCastException.
     */
    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedServiceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConnectionFlowSharedServiceInjector
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are bound before state, both in the same scope given by this helper, so all
        // collectors stop together when that scope is cancelled.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the bottom value is used, and it goes onto the content rather than the root; the
        // other two lambda arguments are ignored.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }
    }

    /**
     * Each collector is launched in the receiver scope, so the clicks stop dispatching once that
     * scope is cancelled.
     */
    private fun CoroutineScope.bindActions() {
        binding.flowServiceInfoPrimaryButton
            .throttledClicks()
            .map { ServiceOverviewViewModel.Action.Connect }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.flowServiceInfoSecondaryButton
            .throttledClicks()
            .map { ServiceOverviewViewModel.Action.Disconnect }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.flowServiceInfoSkipButton
            .throttledClicks()
            .map { ServiceOverviewViewModel.Action.Skip }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { state ->

            state.image?.let { binding.flowServiceInfoImageHeader.setImageResource(it) }

            binding.includesProTextView.apply {
                text = state.proText
                visibility = if (state.includesProVisible) View.VISIBLE else View.GONE
                // The start slot is replaced only when imagePro is set; otherwise all four
                // relative drawables (start, top, end, bottom) are re-applied unchanged.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (state.imagePro != null) context.getDrawable(state.imagePro) else compoundDrawablesRelative[0],
                    compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3],
                )
            }

            binding.itemFoundLayout.isVisible = state.isConnected

            // Because the secondary and primary buttons use opposite values of isConnected,
            // exactly one of Disconnect and Connect is visible.
            binding.flowServiceInfoSecondaryButton.apply {
                text = state.disconnectButtonText
                isVisible = state.isConnected
            }

            binding.flowServiceInfoPrimaryButton.apply {
                text = state.connectButtonText
                isVisible = !state.isConnected
            }

            binding.flowServiceInfoSkipButton.isVisible = state.isSkipPossible

            binding.flowServiceInfoDescription.text = state.description

            binding.flowServiceInfoTitleUsage.text = state.usageTitle
            binding.flowServiceInfoBodyUsage.text = state.usageBody
            binding.flowServiceInfoTitleImport.text = state.importTitle
            binding.flowServiceInfoBodyImport.text = state.importBody

            // With no connected item the device row keeps its last values; whether it shows
            // depends only on isConnected above.
            if (state.connectedItem != null) {
                binding.itemFoundDevice.apply {
                    deviceImage.setImageDrawable(requireContext().getDrawable(state.connectedItem.iconRes))
                    deviceSelectionAnimation.isVisible = state.connectedItem.hasChevron
                    primaryText.text = state.connectedItem.primaryText
                    secondaryText.text = state.connectedItem.secondaryText
                }
            }
        }.launchIn(this)
    }

    companion object {

        /**
         * The fully qualified class name; requireNotNull would throw only if the class had no
         * qualified name.
         */
        val ID = requireNotNull(ServiceOverviewView::class.qualifiedName)

        const val NAME = "ServiceOverview"
    }
}

/*
 * Fragment screen for a bonding step. It injects a retained view model, calls its onAttach once
 * the view exists, and while the view is started it renders the model's state into the widgets and
 * sends throttled confirm-button clicks to startBonding. Each State emission sets every widget's
 * visibility, text and enabled flag again. The bottom system inset becomes bottom padding on the
 * content container.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentBondingViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeBondingView(
) : FlowFragment(R.layout.fragment_bonding_view) {

    /**
     * Bound from the fragment's inflated view, so it is read only from onViewCreated and from
     * coroutines tied to the started view.
     */
    private val binding by viewBinding { FragmentBondingViewBinding.bind(it) }

    companion object {
        const val NAME = "LeBonding"

        val ID: String = LeBondingView::class.qualifiedName!!
    }

    /**
     * Set by inject(this) in injectMembers; reading viewModel before injection throws, because the
     * property is lateinit.
     */
    lateinit var retainedViewModel: RetainedViewModel<LeBondingViewModel>

    override fun injectMembers() {
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ConnectionFlowSharedDeviceInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as ConnectionFlowSharedDeviceInjector
        ).inject(this)
    }

    override val viewModel: LeBondingViewModel
        get() = retainedViewModel.get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both collectors share one scope that starts with the view and is cancelled when it
        // stops, so a stopped view gets no state updates and no clicks; each restart subscribes
        // again.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onAttach()
        // Keep the content clear of the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.content.updatePadding(bottom = bottomInset)
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state.onEach { binding.applyState(it) }.launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.leBondingConfirmButton.throttledClicks().onEach {
            viewModel.startBonding()
        }.launchIn(this)
    }

    private fun FragmentBondingViewBinding.applyState(
        state: LeBondingViewModel.State
    ) {
        leBondingTitle.setText(state.title)
        // Example: with a pinCodeImage set and bondsWithoutPin true, the image stays hidden,
        // although the next line still loads the resource into it.
        val hasImage = state.pinCodeImage != null && !state.bondsWithoutPin
        leBondingImage.isVisible = hasImage
        state.pinCodeImage?.let(leBondingImage::setImageResource)
        leBondingInstruction.setText(state.instruction)
        leBondingHint.isVisible = state.showHint
        leBondingHint.setText(state.hint)
        loadingIndicator.isLoading = state.bondsWithoutPin
        leBondingSpinnerText.isVisible = state.bondsWithoutPin
        leBondingSpinnerText.setText(state.spinnerText)
        // isInvisible keeps the button's layout space while it is hidden during pinless bonding,
        // whereas isVisible=false on the views above collapses them.
        leBondingConfirmButton.isInvisible = state.bondsWithoutPin
        // Once hasStartedBonding is true the button stays visible but disabled, so a repeated tap
        // cannot reach startBonding even outside the click throttle.
        leBondingConfirmButton.isEnabled = !state.hasStartedBonding
        leBondingConfirmButton.setText(state.buttonText)
    }
}

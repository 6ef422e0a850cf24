/*
 * Shows the Pro purchase details screen. On creation the fragment injects its retained view model.
 * While the view is started, it collects the view model's state to show or hide the bolus
 * calculator row, and sends throttled "got it" clicks to the view model as a back action.
 * Injection must come before the started-view block, since both bindings read viewModel.
 */
package com.meldalio.logbook.feature.pro.purchasing.details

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
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.pro.ProFragmentInjector
import com.meldalio.logbook.feature.pro.R
import com.meldalio.logbook.feature.pro.databinding.FragmentPurchaseProDetailsBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PurchaseProDetailsFragment : Fragment(R.layout.fragment_purchase_pro_details) {

    /**
     * Set by the inject call in onCreate; any read before that throws, because the property is
     * lateinit.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<PurchaseProDetailsViewModel>

    private val binding: FragmentPurchaseProDetailsBinding by viewBinding(
        FragmentPurchaseProDetailsBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    ProFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as ProFragmentInjector
            ).inject(this)

        // The block runs each time the view starts and is cancelled when it stops, so both
        // collectors are launched again on every start.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.contentLayout.updatePadding(
                bottom = bottomInset,
            )
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.featureBolusCalculator.isVisible = state.promoteBolusCalculator
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        binding.gotItButton.throttledClicks()
            .map { PurchaseProDetailsViewModel.Action.OnBack }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    /**
     * Carries the onBack callback that navigation passes to this destination.
     */
    data class Args(
        val onBack: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion acts as this fragment's navigation destination, built from its class and typed
     * to Args.
     */
    companion object : Destination<Args> by Destination(PurchaseProDetailsFragment::class)
}

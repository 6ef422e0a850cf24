/*
 * Shows a summary of an order for the user to confirm, and passes the user's order or cancel
 * choice to a retained view model. onCreate injects the view model, then starts three collectors
 * that run only while the view is started. Button clicks become dispatched actions, and each
 * emitted state is written into the bound views. Order-failure effects open an alert that offers a
 * retry. onViewCreated pads the button row so it clears the bottom system inset.
 */
package com.meldalio.logbook.feature.accuchekorder.summary

import android.os.Bundle
import android.view.View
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
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderFragmentInjector
import com.meldalio.logbook.feature.accuchekorder.R
import com.meldalio.logbook.feature.accuchekorder.databinding.FragmentSummaryBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as StringsR

class SummaryFragment : Fragment(R.layout.fragment_summary) {

    /**
     * Navigation arguments holding the order to summarize and two callbacks; this class reads none
     * of these fields itself.
     */
    data class Args(
        val order: AccuChekOrder,
        val onOrdered: () -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs

    /**
     * Delegating to Destination makes the companion the typed navigation destination for this
     * fragment with Args.
     */
    companion object :
        Destination<Args> by Destination(
            SummaryFragment::class,
        )

    private val binding by viewBinding(FragmentSummaryBinding::bind)

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SummaryViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    AccuChekOrderFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as AccuChekOrderFragmentInjector
        ).inject(this)

        /**
         * The block runs each time the view reaches started and is cancelled at stopped. Coming
         * back to the screen re-subscribes and re-renders the current state, and binding is only
         * touched while a view exists.
         */
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The padding is captured once, so each inset callback adds to the original value instead
        // of stacking. For example, 16 plus a 48 inset gives 64, and a repeated callback still
        // gives 64.
        val paddingBottom = binding.buttonLayout.paddingBottom
        // Keep the buttons above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottomInset, _ ->
            binding.buttonLayout.updatePadding(bottom = paddingBottom + bottomInset)
        }
    }

    private fun CoroutineScope.bindActions() {
        // Each click on either button becomes one action sent to the view model; launchIn ties
        // collection to the started-view scope.
        binding.summaryOrderButton.throttledClicks()
            .map { SummaryViewModel.Action.Order }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.summaryCancelButton.throttledClicks()
            .map { SummaryViewModel.Action.Cancel }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { externalEffect ->
                when (externalEffect) {
                    is SummaryViewModel.ExternalEffect.NotifyOrderFailure -> buildAlertDialog {
                        title(StringsR.string.deviceOrderingAccuChekFormNotificationErrorTitle)

                        primaryButton(StringsR.string.noInternetConnectionErrorTryAgain) {
                            viewModel.dispatch(SummaryViewModel.Action.Order)
                        }

                        secondaryButton(StringsR.string.Cancel)
                    }.showIn(this@SummaryFragment)
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                binding.summaryProductName.text = state.order.productName
                binding.summaryProductUnits.text = state.formattedBloodGlucoseUnit

                binding.summaryName.text = state.formattedFullName
                binding.summaryStreet.text = state.order.street
                binding.summaryPostalCodeAndCity.text = state.formattedPostalCodeAndCity
                binding.summaryCountry.text = state.formattedCountry

                binding.summarySellerInfo.text = state.formattedOrganizationAddress

                binding.loadingIndicator.isLoading = state.loading
                // While loading, both buttons are disabled, so neither can dispatch another action
                // until the state clears loading.
                binding.summaryOrderButton.isEnabled = !state.loading
                binding.summaryCancelButton.isEnabled = !state.loading
            }
            .launchIn(this)
    }
}

/*
 * Shows a bottom sheet that follows a bolus cancellation and then lets the user acknowledge it.
 * Injection in onCreate fills in the args and the retained view model. A collector scope tied to
 * the view's start and stop then turns view-model state into either a loading view or the result
 * content, and shows the delivered insulin amount. Until the state reaches SUCCESS the sheet stays
 * in its loading layout and cannot be cancelled. After that, the close button, the accept button
 * and dialog dismissal each record a tracking action and then call onSuccess.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.dialog.dismisses
import com.meldalio.flowbinding.view.clicks
import com.meldalio.pumpcontrol.common.strings.R
import com.meldalio.pumpcontrol.feature.bolus.BolusInjector
import com.meldalio.pumpcontrol.feature.bolus.Track
import com.meldalio.pumpcontrol.feature.bolus.databinding.PumpFragmentBolusCancelledBinding
import com.meldalio.ui.components.databrick.insulin.standardInsulin
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@Suppress("TooManyFunctions")
class BolusCancellationFragment : BottomSheetDialogFragment() {

    companion object : Destination<Args> by Destination(
        BolusCancellationFragment::class,
        true,
    )

    data class Args(
        val bolusCancellationFlow: BolusCancellationFlow,
        val onSuccess: () -> Unit,
        val onError: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        /**
         * Passes the flow through unchanged but routes both callbacks through onlyIfActive.
         */
        override fun applyContract(
            argsContract: ArgsContractBuilder,
        ) = Args(
            bolusCancellationFlow = bolusCancellationFlow,
            onSuccess = argsContract.onlyIfActive(onSuccess),
            onError = argsContract.onlyIfActive(onError),
        )
    }

    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Reads from the provider on every access instead of caching, so each callback use sees the
     * provider's current value.
     */
    private val args get() = argsProvider.get()

    @Inject
    lateinit var viewModel: RetainedViewModel<BolusCancellationViewModel>

    private val binding by viewBinding(PumpFragmentBolusCancelledBinding::bind)

    override fun getTheme() = com.meldalio.pumpcontrol.common.styles.R.style.PumpBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish here, before bindViewModel first runs, because the collectors
        // read viewModel and args.
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    BolusInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as BolusInjector
        ).inject(this)
        // Collection starts each time the view starts and is cancelled when it stops, so every
        // restart builds all collectors again.
        launchWhenViewStartedCancelWhenViewStopped { bindViewModel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            com.meldalio.pumpcontrol.feature.bolus.R.layout.pump_fragment_bolus_cancelled,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Begins in the loading layout, which hides the content and blocks cancelling until a
        // SUCCESS state arrives.
        toggleContainersVisibility(isLoading = true)
    }

    private fun CoroutineScope.bindViewModel() = with(binding) {
        loadingView.bind(this@bindViewModel)

        // The isCancelable filter drops taps made while loading.
        closeButton.clicks()
            .filter { isCancelable }
            .distinctUntilChanged()
            .onEach {
                Track.BolusCancellation.acknowledgeBottomSheet(
                    Track.BolusCancellation.BottomSheetAction.CLOSE
                )
                args.onSuccess()
            }.launchIn(this@bindViewModel)

        acceptButton.clicks()
            .filter { isCancelable }
            .distinctUntilChanged()
            .onEach {
                Track.BolusCancellation.acknowledgeBottomSheet(
                    Track.BolusCancellation.BottomSheetAction.GOT_IT
                )
                args.onSuccess()
            }.launchIn(this@bindViewModel)

        // Dismissal is treated as an acknowledgement and needs no isCancelable filter, because a
        // non-cancellable sheet cannot be dismissed by back or outside touch.
        requireDialog().dismisses()
            .distinctUntilChanged()
            .onEach {
                Track.BolusCancellation.acknowledgeBottomSheet(
                    Track.BolusCancellation.BottomSheetAction.DISMISS
                )
                args.onSuccess()
            }.launchIn(this@bindViewModel)

        // Null states are skipped, and distinctUntilChanged stops a repeated state from restarting
        // the loading view.
        viewModel.state
            .mapNotNull { it.cancellationState }
            .distinctUntilChanged()
            .onEach { handleCancellationState(cancellationState = it) }
            .launchIn(this@bindViewModel)

        // Formats the amount as standard insulin with the bolus unit string before setting it on
        // the brick.
        viewModel.state
            .mapNotNull { it.deliveredBolusAmount }
            .distinctUntilChanged()
            .map { standardInsulin(it, R.string.pump_unit_bolus) }
            .onEach { bolusBrick.set(it) }
            .launchIn(this@bindViewModel)
    }

    private fun handleCancellationState(
        cancellationState: BolusCancellationViewModel.CancellationState,
    ) {
        when (cancellationState) {
            BolusCancellationViewModel.CancellationState.LOADING_BOLUS_INFORMATION -> {
                toggleContainersVisibility(isLoading = true)
                binding.loadingView.show(
                    R.string.pump_BolusCancelledLoadingData
                )
            }

            BolusCancellationViewModel.CancellationState.CANCELLING_BOLUS -> {
                toggleContainersVisibility(isLoading = true)
                binding.loadingView.show(
                    R.string.pump_my_pump_communicating_stopping_bolus
                )
            }

            BolusCancellationViewModel.CancellationState.SUCCESS -> {
                // The content is revealed only in the finish callback, so it appears after the
                // loading view has hidden and not alongside it.
                binding.loadingView.finishAndHide { toggleContainersVisibility(isLoading = false) }
            }
        }
    }

    private fun toggleContainersVisibility(isLoading: Boolean) = with(binding) {
        // isInvisible keeps the container's space in the layout while loading, whereas the close
        // button is gone and takes no space.
        bolusInsulinAmountContainer.isInvisible = isLoading
        bolusStoppedTextView.isVisible = !isLoading
        closeButton.isGone = isLoading
        // Keeping cancellation tied to loading means the sheet becomes dismissible at the same
        // moment its result content is shown.
        isCancelable = !isLoading
    }
}

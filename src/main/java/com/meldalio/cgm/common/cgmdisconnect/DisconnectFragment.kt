/*
 * Shows a loading view over a dimmed overlay while the view model's state carries loading text,
 * and asks the system to turn on Bluetooth whenever the view model emits that effect. Injection
 * fills the view model in onCreate, before any collection is set up. Both collections run only
 * while the view is started and stop with it. The Bluetooth dialog's result goes back to the view
 * model as an enabled or disabled action.
 */
package com.meldalio.cgm.common.cgmdisconnect

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.architecture.navigation.destination.contract.onlyIfActive
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.cgm.common.cgmdisconnect.databinding.CgmDisconnectFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class DisconnectFragment : Fragment(R.layout.cgm_disconnect_fragment) {

    data class Args(
        val scenario: DisconnectScenario,
        val isRetry: Boolean,
        val forceDisconnect: Boolean,
        val onComplete: (() -> Unit),
        val onError: (() -> Unit),
        val awaitDelete: (suspend (timeout: java.time.Duration, forceDisconnect: Boolean) -> Unit)
    ) : DestinationArgs, ArgsContract {
        /**
         * Returns a copy in which only onComplete and onError are wrapped by onlyIfActive;
         * scenario, both flags and awaitDelete pass through unchanged.
         */
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs =
            Args(
                scenario = scenario,
                isRetry = isRetry,
                forceDisconnect = forceDisconnect,
                onComplete = argsContract.onlyIfActive(onComplete),
                onError = argsContract.onlyIfActive(onError),
                awaitDelete = awaitDelete
            )
    }

    private val binding by viewBinding(CgmDisconnectFragmentBinding::bind)

    @Inject
    lateinit var viewModel: RetainedViewModel<DisconnectViewModel>

    companion object :
        Destination<Args> by Destination(DisconnectFragment::class) {
        private const val OVERLAY_ALPHA = 0.5f
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state, or registration throws.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result -> onBluetoothEnableResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    DisconnectInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null
                )
            ) as DisconnectInjector
            ).inject(this)
        // Must come after inject, since the block reads the lateinit viewModel and would throw if
        // it ran with the field still unset.
        launchWhenViewStartedCancelWhenViewStopped {
            // Binds the loading view to this started-view scope, so it is rebound on each restart.
            binding.loadingView.bind(this)

            // react to external effects
            viewModel.externalEffects
                .onEach { effect: DisconnectViewModel.ExternalEffect ->
                    when (effect) {
                        DisconnectViewModel.ExternalEffect.RequestBluetoothEnable -> {
                            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        }
                    }
                }
                .launchIn(this)

            // distinctUntilChanged keeps states with the same text from re-showing or re-hiding
            // the loader: texts "A", "A", null give one show and then one hide.
            viewModel.state.map { state: DisconnectViewModel.State ->
                state.loadingText
            }.distinctUntilChanged().onEach { text ->
                if (text != null) {
                    // Half opacity dims the content while the loader shows.
                    binding.overlay.alpha = OVERLAY_ALPHA
                    binding.loadingView.show(text)
                } else {
                    // Zero alpha hides the overlay without removing it from the layout.
                    binding.overlay.alpha = 0f
                    binding.loadingView.finishAndHide()
                }
            }.launchIn(this)
        }
    }

    private fun onBluetoothEnableResult(result: ActivityResult) {
        // Any code other than RESULT_OK, including a cancelled dialog, is reported as
        // BluetoothDisabled.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.dispatch(DisconnectViewModel.Action.BluetoothEnabled)
        } else {
            viewModel.dispatch(DisconnectViewModel.Action.BluetoothDisabled)
        }
    }
}

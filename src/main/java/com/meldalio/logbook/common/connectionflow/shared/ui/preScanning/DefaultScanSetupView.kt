/*
 * Shows a pre-scan setup screen with one button to request the scan permission and one to turn on
 * Bluetooth, and keeps both buttons in step with the view model's state. Button clicks become
 * actions dispatched to the view model, and the view model answers with state updates and external
 * effects. Those effects either start the system Bluetooth-enable activity or run the permission
 * request through a PermissionsHandler. Both outcomes come back to the view model as further
 * actions.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentScansetupViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.Action.BluetoothError
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.Action.EnableBluetooth
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.Action.PermissionStateChanged
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.Action.RequestPermission
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.ExternalEffect.RequestEnableBluetooth
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.DefaultScanSetupViewModel.ExternalEffect.RequestPermissionUi
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.connectionflow.shared.R as coreR

/**
 * View that asks the user to grant the scan permission and to enable Bluetooth.
 */
public class DefaultScanSetupView : FlowFragment(R.layout.fragment_scansetup_view) {

    /**
     * Lazy so the view model is first read after injectMembers has set retainedViewModel; the
     * first read comes from applyResources or bindState inside the started-view block.
     */
    private val flowRes: ScanSetupFlowRes by lazy {
        viewModel.getDefaultFlowRes(ScanSetupFlowRes::class)
    }

    private val binding by viewBinding(FragmentScansetupViewBinding::bind)

    @Inject
    lateinit var retainedViewModel: RetainedViewModel<DefaultScanSetupViewModel>

    override val viewModel: DefaultScanSetupViewModel
        get() = retainedViewModel.get()

    private lateinit var permissionsHandler: PermissionsHandler

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val registerForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a result other than RESULT_OK is reported, for example when the user declines the
        // system dialog; a successful enable dispatches nothing here.
        if (it.resultCode != Activity.RESULT_OK) {
            viewModel.dispatch(BluetoothError)
        }
    }

    /* Lifecycle */

    override fun injectMembers() {
        // The cast throws ClassCastException if the injector found for these arguments is of
        // another type.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedDeviceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedDeviceInjector
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The receiver of this block is passed on as the CoroutineScope, so every click, state and
        // effect collector is tied to that scope, and the titles are set again each time the block
        // runs.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindState(this)
            bindExternalEffects(this)
            applyResources()
        }
    }

    override fun onDestroy() {
        // Unregisters the Bluetooth launcher before the superclass tears down the fragment.
        registerForResult.unregister()
        super.onDestroy()
    }

    /* Resources */

    private fun applyResources() {
        binding.scanSetupTitle.setText(flowRes.title)
        binding.scanSetupMainText.setText(flowRes.descriptionText)
        binding.scanSetupRequestText.visibility = View.GONE
        binding.scanSetupLearnMoreText.visibility = View.GONE
    }

    /* Action Views */

    private fun bindActions(scope: CoroutineScope) {
        binding.scanSetupGrantPermissionButton.throttledClicks()
            .onEach { viewModel.dispatch(RequestPermission) }
            .launchIn(scope)

        binding.scanSetupEnableServiceButton.throttledClicks()
            .onEach { viewModel.dispatch(EnableBluetooth) }
            .launchIn(scope)
    }

    /* State Management */

    private fun bindState(scope: CoroutineScope) {
        // Only the permission and Bluetooth flags are mapped, and distinctUntilChanged drops state
        // emissions that leave both unchanged, so other state changes do not redraw the buttons.
        // Example: permissionGranted false and bluetoothEnabled true gives the grant button
        // setState(true) with the denied text, and the enable button setState(false) while it
        // still shows the enabled text with the check icon.
        viewModel.state
            .map { it.permissionGranted to it.bluetoothEnabled }
            .distinctUntilChanged()
            .onEach { (permissionGranted, bluetoothEnabled) ->

                binding.scanSetupGrantPermissionButton.setState(!permissionGranted)
                // The Bluetooth button's setState depends on Bluetooth only after permission is
                // granted; without permission it gets false whatever the Bluetooth flag says.
                if (permissionGranted) {
                    binding.scanSetupGrantPermissionButton.setContent(
                        flowRes.permissionGrantedButtonText,
                        coreR.drawable.round_check_circle_white_24
                    )
                    binding.scanSetupEnableServiceButton.setState(!bluetoothEnabled)
                } else {
                    binding.scanSetupGrantPermissionButton.setContent(
                        flowRes.permissionDeniedButtonText
                    )
                    binding.scanSetupEnableServiceButton.setState(false)
                }

                // The Bluetooth button's label and icon follow the Bluetooth flag alone, even when
                // permission is missing.
                if (bluetoothEnabled) {
                    binding.scanSetupEnableServiceButton.setContent(
                        flowRes.servicesEnabledButtonText,
                        coreR.drawable.round_check_circle_white_24
                    )
                } else {
                    binding.scanSetupEnableServiceButton.setContent(
                        flowRes.servicesDisabledButtonText
                    )
                }
            }
            .launchIn(scope)
    }

    /* ExternalEffects */

    private fun bindExternalEffects(scope: CoroutineScope) {
        viewModel.externalEffects
            .onEach {
                // The branches cover RequestPermissionUi and RequestEnableBluetooth; the object
                // branch matches by equality with the RequestEnableBluetooth object.
                when (it) {
                    is RequestPermissionUi -> requestPermissionUi(it)
                    RequestEnableBluetooth -> requestEnableBluetooth()
                }
            }
            .launchIn(scope)
    }

    private fun requestEnableBluetooth() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        registerForResult.launch(intent)
    }

    private fun requestPermissionUi(effect: RequestPermissionUi) {
        // The listener turns the handler's allow or deny outcome into PermissionStateChanged, so
        // the view model keeps the permission flag that bindState later shows.
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            effect.permissions,
            object : PermissionsHandler.PermissionListener {

                // Read through a getter, so flowRes is only resolved when the handler asks for the
                // explanation text.
                override val permissionExplanation: String
                    get() = flowRes.permissionExplanation

                override fun onAllow() {
                    viewModel.dispatch(PermissionStateChanged(true))
                }

                override fun onDeny() {
                    viewModel.dispatch(PermissionStateChanged(false))
                }
            }
        )
    }

    /* onViewCreated */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here, after the fragment has a view; requestPermissionUi and
        // onRequestPermissionsResult throw UninitializedPropertyAccessException if they run before
        // this line.
        permissionsHandler = PermissionsHandler(this)

        // Keep the content clear of the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.setPadding(
                binding.content.paddingLeft,
                binding.content.paddingTop,
                binding.content.paddingRight,
                bottom
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Passes the framework's permission result to the handler so it can call back the listener
        // registered in requestPermissionUi.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public companion object {

        public const val NAME = "EnsureBluetooth"
        /**
         * Derived from the class's qualified name; requireNotNull would only throw for a class
         * without one, such as a local or anonymous class.
         */
        public val ID = requireNotNull(DefaultScanSetupView::class.qualifiedName)
    }
}

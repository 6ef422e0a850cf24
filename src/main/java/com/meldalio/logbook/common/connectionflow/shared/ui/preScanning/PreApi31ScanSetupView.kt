/*
 * Fragment screen that gets location permission granted and Bluetooth and location turned on
 * before scanning. Button clicks become actions dispatched to the view model. The view model's
 * state drives the text, style and state of the two buttons, and its external effects ask the
 * fragment to show the permission prompt or the location settings resolution dialog. Each prompt's
 * outcome goes back as an action, so the view model holds the flow's state. Injection must fill
 * retainedViewModel before viewModel is read, and onViewCreated must create permissionsHandler
 * before a permission effect arrives.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.preScanning

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentScansetupViewBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.PreApi31ScanSetupViewModel.Action
import com.meldalio.logbook.common.connectionflow.shared.ui.preScanning.PreApi31ScanSetupViewModel.ExternalEffect
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.os.permissions.PermissionsHandler
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PreApi31ScanSetupView : FlowFragment(R.layout.fragment_scansetup_view) {

    /**
     * Reads through retainedViewModel on every access, so any use before injectMembers has set the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    override val viewModel: PreApi31ScanSetupViewModel
        get() = retainedViewModel.get()

    lateinit var retainedViewModel: RetainedViewModel<PreApi31ScanSetupViewModel>

    private lateinit var permissionsHandler: PermissionsHandler

    /**
     * Resolved once, on first use, from the view model current at that moment; every later read
     * reuses the same resources.
     */
    private val flowRes: ScanSetupFlowRes by lazy {
        viewModel.getDefaultFlowRes(ScanSetupFlowRes::class)
    }
    private val binding by viewBinding(FragmentScansetupViewBinding::bind)

    companion object {
        val ID: String = PreApi31ScanSetupView::class.qualifiedName!!
        const val NAME = "EnsureBluetoothAndLocation"
        // Passed to startIntentSenderForResult and matched again in onActivityResult, so the two
        // must stay the same value.
        const val REQUEST_CHECK_SETTINGS = 12
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four steps run in one coroutine each time the view starts. The bind functions only
        // launch child collectors with launchIn and return at once, so applyResources runs right
        // after them.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
            applyResources()
        }
    }

    private fun applyResources() {
        with(flowRes) {
            binding.scanSetupTitle.text = title
            binding.scanSetupMainText.text = descriptionText
            binding.scanSetupLearnMoreText.text = learnMoreText
            // Both texts are made visible on every start, whatever visibility the layout gives
            // them.
            binding.scanSetupLearnMoreText.isVisible = true
            binding.scanSetupRequestText.text = requestText
            binding.scanSetupRequestText.isVisible = true
        }
    }

    private fun CoroutineScope.bindActions() {
        binding.scanSetupGrantPermissionButton.throttledClicks()
            .onEach { viewModel.dispatch(Action.RequestPermission) }
            .launchIn(this)

        binding.scanSetupEnableServiceButton.throttledClicks()
            .onEach {
                // One click dispatches both actions, Bluetooth first and then location.
                viewModel.dispatch(Action.EnableBluetooth)
                viewModel.dispatch(Action.EnableLocation)
            }
            .launchIn(this)

        binding.scanSetupDescriptionContainer.throttledClicks()
            .onEach { viewModel.dispatch(Action.LearnMore) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                when (it) {
                    is ExternalEffect.RequestLocationResolutionUi -> requestLocationResolutionUi(it)
                    is ExternalEffect.RequestPermissionUi -> requestPermissionUi(it)
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .map { it.locationPermissionGranted }
            .distinctUntilChanged()
            .onEach {
                binding.scanSetupGrantPermissionButton.apply {
                    // Gets the negated flag, so a granted permission passes false here and a
                    // missing one passes true.
                    setState(!it, SpringButtonTemplate.PrimaryShadow())
                    if (it) {
                        setContent(
                            text = flowRes.permissionGrantedButtonText,
                            leftDrawableRes = com.meldalio.logbook.common.connectionflow.shared.R.drawable.round_check_circle_white_24
                        )
                        // The service button's style follows the permission: PrimaryShadow once
                        // granted, SecondaryShadowless while not.
                        binding.scanSetupEnableServiceButton.setStyle(SpringButtonTemplate.PrimaryShadow())
                    } else {
                        setContent(text = flowRes.permissionDeniedButtonText)
                        binding.scanSetupEnableServiceButton.setStyle(SpringButtonTemplate.SecondaryShadowless())
                    }
                }
            }
            .launchIn(this)

        viewModel.state
            .map { it.servicesEnabled }
            .distinctUntilChanged()
            .onEach {
                binding.scanSetupEnableServiceButton.apply {
                    // The style is chosen from the permission button's isEnabled at this moment,
                    // so the result depends on which of the two collectors ran last.
                    setState(
                        !it,
                        determineServiceButtonStyle(binding.scanSetupGrantPermissionButton.isEnabled)
                    )
                    if (it) {
                        setContent(
                            text = flowRes.servicesEnabledButtonText,
                            leftDrawableRes = com.meldalio.logbook.common.connectionflow.shared.R.drawable.round_check_circle_white_24
                        )
                    } else {
                        setContent(text = flowRes.servicesDisabledButtonText)
                    }
                }
            }
            .launchIn(this)
    }

    /**
     * Example: permission button enabled (permission not yet granted) gives SecondaryShadowless;
     * disabled gives PrimaryShadow.
     */
    private fun determineServiceButtonStyle(isPermissionButtonEnabled: Boolean): SpringButtonTemplate =
        if (isPermissionButtonEnabled) {
            SpringButtonTemplate.SecondaryShadowless()
        } else {
            SpringButtonTemplate.PrimaryShadow()
        }

    private fun requestLocationResolutionUi(externaleffect: ExternalEffect.RequestLocationResolutionUi) {
        // Only RESOLUTION_REQUIRED is handled with the settings dialog. Any other status code
        // stops the wait and opens the learn-more path instead.
        if (externaleffect.exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            // A failed send, or an exception that is not a ResolvableApiException, also dispatches
            // StopWaitingForLocationUi, so the view model never keeps waiting for a dialog that
            // was never shown.
            try {
                // Show the resolution dialog; the result arrives in onActivityResult().
                startIntentSenderForResult(
                    (externaleffect.exception as ResolvableApiException).resolution.intentSender,
                    REQUEST_CHECK_SETTINGS,
                    null,
                    0,
                    0,
                    0,
                    null
                )
            } catch (e: IntentSender.SendIntentException) {
                viewModel.dispatch(Action.StopWaitingForLocationUi)
            } catch (e: ClassCastException) {
                viewModel.dispatch(Action.StopWaitingForLocationUi)
            }
        } else {
            // Stops the wait before dispatching LearnMore.
            viewModel.dispatch(Action.StopWaitingForLocationUi)
            viewModel.dispatch(Action.LearnMore)
        }
    }

    private fun requestPermissionUi(externaleffect: ExternalEffect.RequestPermissionUi) {
        // The handler decides whether a prompt is needed. Its listener callbacks become
        // PermissionStateChanged actions, and the explanation text is read from flowRes only when
        // the handler asks for it.
        permissionsHandler.checkAndRequestPermissionsIfNecessary(
            externaleffect.permissions,
            object : PermissionsHandler.PermissionListener {
                override val permissionExplanation: String
                    get() = flowRes.permissionExplanation

                override fun onAllow() {
                    viewModel.dispatch(Action.PermissionStateChanged(true))
                }

                override fun onDeny() {
                    viewModel.dispatch(Action.PermissionStateChanged(false))
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the settings request code is handled. resultCode is not checked, so an accepted
        // dialog and a cancelled one both just end the wait.
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                viewModel.dispatch(Action.StopWaitingForLocationUi)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created anew for each view. It must exist before requestPermissionUi or
        // onRequestPermissionsResult use it.
        permissionsHandler = PermissionsHandler(this)
        // Applies the bottom inset as bottom padding on the content view; the other inset values
        // are ignored.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(
                bottom = bottom
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Every result is forwarded to the handler without calling super.
        permissionsHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun injectMembers() {
        // Resolves the injector through Injectors with the default id string. The cast throws if a
        // different injector type comes back.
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
}

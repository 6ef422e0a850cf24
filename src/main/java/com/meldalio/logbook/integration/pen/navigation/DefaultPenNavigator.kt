package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.nfc.goTo
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.common.pen.api.AirshotOnboardingArgs
import com.meldalio.logbook.common.pen.api.AirshotOnboardingCoordinator
import com.meldalio.logbook.common.pen.api.AirshotSettingScreenMode
import com.meldalio.logbook.common.pen.api.AirshotSettingsArgs
import com.meldalio.logbook.common.pen.api.AirshotSettingsCoordinator
import com.meldalio.logbook.common.pen.api.PenNavigator
import com.meldalio.logbook.common.pen.api.deviceinsulinbrand.SelectPenDeviceInsulinBrandFlowRes
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.ConfirmPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.CurrentPenDeviceInsulinBrandView
import com.meldalio.logbook.feature.pen.generic.ui.deviceinsulinbrand.SelectPenDeviceInsulinBrandView
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.setToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlin.time.Duration

/**
 * Every screen opens through the same NfcScanner, which goTo receives together with the caller's
 * ignoreNfcTags choice.
 */
class DefaultPenNavigator(
    private val airshotOnboardingDestination: CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>,
    private val airshotSettingsDestination: CoordinatorDestination<AirshotSettingsCoordinator, AirshotSettingsArgs>,

    private val nfcScanner: NfcScanner,
) : PenNavigator {

    override fun goToAirshotOnboarding(
        navigator: Navigator,
        onNextAfterLastScreen: (Navigator) -> Unit,
        onBackFromFirstScreen: (Navigator) -> Unit,
        deviceModelThatTriggeredOnboarding: DeviceModel,
        airshotSettingScreenMode: AirshotSettingScreenMode,
        saveClickListener: ((Navigator) -> Unit)?,
        showWelcome: Boolean,
        showSummary: Boolean,
        ignoreNfcTags: Boolean,
    ) = navigator.goTo(airshotOnboardingDestination, nfcScanner, ignoreNfcTags) {
        // The lambda's result becomes the coordinator args. The order of these positional
        // arguments must match AirshotOnboardingArgs.
        AirshotOnboardingArgs(
            onNextAfterLastScreen,
            onBackFromFirstScreen,
            deviceModelThatTriggeredOnboarding,
            airshotSettingScreenMode,
            saveClickListener,
            showWelcome,
            showSummary,
        )
    }

    override fun goToAirshotSettings(
        navigator: Navigator,
        onBack: (Navigator) -> Unit,
        onConfirm: (Navigator) -> Unit,
        ignoreNfcTags: Boolean,
    ) = navigator.goTo(airshotSettingsDestination, nfcScanner, ignoreNfcTags) {
        // Named arguments keep onConfirm and onBack from being swapped, since their order differs
        // from this method's parameters.
        AirshotSettingsArgs(
            onConfirm = onConfirm,
            onBack = onBack,
        )
    }

    override fun goToConfirmDeviceInsulinBrand(
        navigator: Navigator,
        enterAnimation: Animation,
        duration: Duration,
        type: InsulinType?,
        onConfirmClicked: () -> Unit,
        onBackAction: () -> Unit,
        ignoreNfcTags: Boolean,
    ) = navigator.goTo(ConfirmPenDeviceInsulinBrandView, nfcScanner, ignoreNfcTags) {
        // Attributes are set in the builder before the args, which are its last expression and
        // therefore its result.
        setEnterAnimation(enterAnimation)
        setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.insulinBrand_header,
                    centerTitle = false,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onNavigationIconClicked = { onBackAction() },
            ),
        )
        // System back and the toolbar back icon both call onBackAction, so both leave the screen
        // the same way.
        onBack { onBackAction() }
        ConfirmPenDeviceInsulinBrandView.Args(duration, type, onConfirmClicked)
    }

    override fun goToCurrentDeviceInsulinBrand(
        navigator: Navigator,
        enterAnimation: Animation,
        duration: Duration,
        onBackClicked: () -> Unit,
        onConfirmClicked: () -> Unit,
        onChangeBrandClicked: () -> Unit,
        ignoreNfcTags: Boolean,
    ) = navigator.goTo(CurrentPenDeviceInsulinBrandView, nfcScanner, true) {
        setEnterAnimation(enterAnimation)
        setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.connections_penSettings_insulinType,
                    centerTitle = false,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onNavigationIconClicked = { onBackClicked() },
            ),
        )
        // System back goes to onBackClicked, the same as the toolbar icon.
        onBack { onBackClicked() }
        CurrentPenDeviceInsulinBrandView.Args(duration, onConfirmClicked, onChangeBrandClicked)
    }

    override fun goToSelectDeviceInsulinBrand(
        navigator: Navigator,
        enterAnimation: Animation,
        duration: Duration,
        flowRes: SelectPenDeviceInsulinBrandFlowRes,
        onSuccessAction: (type: InsulinType, units: Double) -> Unit,
        onBackAction: () -> Unit,
        ignoreNfcTags: Boolean,
    ) = navigator.goTo(SelectPenDeviceInsulinBrandView, nfcScanner, ignoreNfcTags) {
        setEnterAnimation(enterAnimation)
        setToolbarConfiguration(
            ToolbarConfiguration.Visible(
                ToolbarData(
                    R.string.insulinBrand_header,
                    centerTitle = false,
                    navigationIcon = ToolbarData.NavigationIcon.Back(),
                ),
                onNavigationIconClicked = { onBackAction() },
            ),
        )
        onBack { onBackAction() }
        // onBackAction also goes to the view itself, in addition to the toolbar and system back,
        // so the view can leave the same way.
        SelectPenDeviceInsulinBrandView.Args(flowRes, duration, onSuccessAction, onBackAction)
    }
}

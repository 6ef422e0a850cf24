/*
 * Implements PenNavigator by turning each pen request into a navigator.goTo call that takes a
 * destination, the shared NFC scanner and a builder lambda whose last expression is the screen's
 * arguments. The two airshot flows go to coordinator destinations supplied through the
 * constructor, and the caller's callbacks are packed into their args. The three insulin-brand
 * screens go to fixed view objects. For these, the lambda first sets the enter animation, a
 * visible toolbar with a back icon and a system back handler on the location, then returns the
 * view's Args. Control comes back to the caller only through the callbacks it passed in, never
 * through return values.
 */
package com.meldalio.logbook.integration.pen.navigation

import com.meldalio.architecture.navigation.Animation
import com.meldalio.architecture.navigation.Navigator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.attribute.setEnterAnimation
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.logbook.common.device.api.DeviceId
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

/**
 * The two destinations are used by the airshot methods only, while nfcScanner is passed to every
 * goTo call in this class.
 */
class DefaultPenNavigator(
    private val airshotOnboardingDestination: CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs>,
    private val airshotSettingsDestination: CoordinatorDestination<AirshotSettingsCoordinator, AirshotSettingsArgs>,

    private val nfcScanner: NfcScanner,
) : PenNavigator {

    /**
     * The caller learns how onboarding ended only through the two callbacks: one fires after the
     * last screen and the other on back from the first. Each may receive a null FutureLocation.
     */
    override fun goToAirshotOnboarding(
        navigator: Navigator,
        onNextAfterLastScreen: (FutureLocation?) -> Unit,
        onBackFromFirstScreen: (FutureLocation?) -> Unit,
        deviceModel: DeviceModel,
        screenMode: AirshotSettingScreenMode,
        performOnViewId: ((String) -> Unit)?,
        showIntro: Boolean,
        showSkip: Boolean,
        showDone: Boolean,
    ) {
        navigator.goTo(airshotOnboardingDestination, nfcScanner) {
            // The lambda's result becomes the coordinator args.
            AirshotOnboardingArgs(
                onNextAfterLastScreen = onNextAfterLastScreen,
                onBackFromFirstScreen = onBackFromFirstScreen,
                deviceModelThatTriggeredOnboarding = deviceModel,
                airshotSettingScreenMode = screenMode,
                performOnViewId = performOnViewId,
            )
        }
    }

    /**
     * onDone is passed as the args' onConfirm. Its FutureLocation is non-null, while onBack's may
     * be null.
     */
    override fun goToAirshotSettings(
        navigator: Navigator,
        onBack: (FutureLocation?) -> Unit,
        onDone: (FutureLocation) -> Unit,
        modal: Boolean,
    ) {
        navigator.goTo(airshotSettingsDestination, nfcScanner) {
            AirshotSettingsArgs(
                onConfirm = onDone,
                onBack = onBack,
            )
        }
    }

    /**
     * Only onInsulinBrandConfirmed travels in the view's Args. onCancel is attached here to the
     * toolbar icon and to system back.
     */
    override fun goToConfirmDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        deviceStoreId: DeviceId,
        selectedInsulinBrand: InsulinType,
        onInsulinBrandConfirmed: () -> Unit,
        onCancel: () -> Unit,
        clearBackstack: Boolean,
    ) {
        // The attribute setters must come before the Args expression, because the lambda's last
        // expression becomes the screen arguments.
        navigator.goTo(ConfirmPenDeviceInsulinBrandView, nfcScanner) { location ->
            location.setEnterAnimation(animation)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        title = R.string.insulinBrand_header,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = { onCancel() },
                ),
            )
            // System back and the toolbar back icon both call onCancel, so both leave the screen
            // the same way.
            location.onBack { onCancel() }
            // Arguments are positional: the store id, the brand being confirmed, then the
            // confirmation callback.
            ConfirmPenDeviceInsulinBrandView.Args(deviceStoreId, selectedInsulinBrand, onInsulinBrandConfirmed)
        }
    }

    override fun goToCurrentDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        devicePairingId: DeviceId,
        onBack: () -> Unit,
        onNext: () -> Unit,
        onCancel: () -> Unit,
        flowFromOtherFeature: Boolean,
    ) {
        // This is the only goTo here that passes the extra boolean argument, set to true.
        navigator.goTo(CurrentPenDeviceInsulinBrandView, nfcScanner, true) { location ->
            location.setEnterAnimation(animation)
            // Unlike the other two brand screens, the toolbar icon here calls onBack rather than
            // onCancel, and the title is the insulin-type string.
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        title = R.string.connections_penSettings_insulinType,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = { onBack() },
                ),
            )
            // System back goes to onBack, the same as the toolbar icon.
            location.onBack { onBack() }
            // onNext and onCancel reach the view through Args, while onBack is wired only to the
            // toolbar and system back.
            CurrentPenDeviceInsulinBrandView.Args(devicePairingId, onNext, onCancel)
        }
    }

    override fun goToSelectDeviceInsulinBrand(
        navigator: Navigator,
        animation: Animation,
        deviceStoreId: DeviceId,
        resources: SelectPenDeviceInsulinBrandFlowRes?,
        onInsulinBrandSelected: (DeviceId, InsulinType) -> Unit,
        onCancel: () -> Unit,
        skipAllowed: Boolean,
    ) {
        // A null resources value is replaced with SelectPenDeviceInsulinBrandFlowRes(emptyList())
        // when Args is built, so the view always receives a non-null value.
        navigator.goTo(SelectPenDeviceInsulinBrandView, nfcScanner) { location ->
            location.setEnterAnimation(animation)
            location.setToolbarConfiguration(
                ToolbarConfiguration.Visible(
                    ToolbarData(
                        title = R.string.insulinBrand_header,
                        navigationIcon = ToolbarData.NavigationIcon.Back(),
                    ),
                    onToolbarNavigationIconClick = { onCancel() },
                ),
            )
            location.onBack { onCancel() }
            // onCancel also goes to the view itself, in addition to the toolbar and system back,
            // so the view can leave the same way.
            SelectPenDeviceInsulinBrandView.Args(
                resources ?: SelectPenDeviceInsulinBrandFlowRes(emptyList()),
                deviceStoreId,
                onInsulinBrandSelected,
                onCancel,
            )
        }
    }
}

/*
 * Builds each screen of the sensor pairing flow by passing a view ID, a FlowViewMeta, a callback,
 * a resource ID or key and an animation to ConfidenceConnectionViewPresenter.present, then filling
 * the trailing block with the screen's title and home action. Every screen gets the same
 * hardwarePairingScreenTitle title. Screens tagged FlowViewMeta.Error get a CLOSE home icon, and
 * FlowViewMeta.View screens get a BACK icon. The caller supplies the lambdas, so the class holds
 * no state beyond the presenter and only decides which screen, text and handlers go together.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.CommonFlowResIds
import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType
import com.meldalio.logbook.common.legacy.navigation.android.api.BackAction
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowViewMeta
import com.meldalio.logbook.common.legacy.navigation.android.api.HomeAction
import com.meldalio.logbook.common.legacy.navigation.android.api.Title
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoView
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewCallback
import com.meldalio.logbook.common.strings.R

/**
 * Apart from the presenter the class is stateless, and each show method makes exactly one present
 * call, so two calls in a row make two separate presents in that order.
 */
class ConfidenceConnectionViews(
    private val presenter: ConfidenceConnectionViewPresenter,
) {

    /**
     * Unlike the other info screens, this one uses ConnectivityAwareInfoView.ID. onTryAgain goes
     * into the InfoViewCallback, and onBack is used only for the close icon.
     */
    fun showAreYouOnlineError(
        onTryAgain: () -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            ConnectivityAwareInfoView.ID,
            FlowViewMeta.Error("ConfidenceAreYouOnlineError"),
            InfoViewCallback(onTryAgain),
            ARE_YOU_ONLINE_ERROR_RES,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onBack)
        }
    }

    /**
     * Like the protocol error, this screen uses the NEXT animation rather than SLIDE_UP, and
     * onEnableBluetooth is the only action the info callback gets.
     */
    fun showBluetoothDisabledError(
        onEnableBluetooth: () -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            InfoView.ID,
            FlowViewMeta.Error("ConfidenceBluetoothDisabledError"),
            InfoViewCallback(onEnableBluetooth),
            "error.bluetooth_disabled.pairing",
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onBack)
        }
    }

    /**
     * The empty FlowCallback object gives the screen no actions, so onBack on the BACK icon is the
     * only handler supplied here.
     */
    fun showConnectionView(
        onBack: () -> Unit,
    ) {
        presenter.present(
            ConfidenceConnectionView.ID,
            FlowViewMeta.View("ConfidenceConnectionView"),
            object : FlowCallback {},
            ConfidenceConnectionFlowResIds.Connection.id,
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, onBack)
        }
    }

    /**
     * Uses the same ConfidenceConnectionFlowResIds.Connection.id as showConnectionView, and the
     * entered PIN reaches pinEntered as a String through EnterPinCallback.
     */
    fun showEnterAlsPin(
        pinEntered: (String) -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            EnterPinFlowFragment.ID,
            FlowViewMeta.View("EnterPinView"),
            EnterPinCallback(pinEntered),
            ConfidenceConnectionFlowResIds.Connection.id,
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, onBack)
        }
    }

    /**
     * animationType defaults to NEXT and is the only animation a caller can choose among these
     * methods, and the same ENTER_PIN_ID string serves as both the meta name and the resource key.
     */
    fun showEnterPinOnboardingView(
        onContinue: () -> Unit,
        onBack: () -> Unit,
        animationType: AnimationType = AnimationType.NEXT,
    ) {
        presenter.present(
            InfoView.ID,
            FlowViewMeta.View("ENTER_PIN_ID"),
            InfoViewCallback(onContinue),
            "ENTER_PIN_ID",
            animationType,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, onBack)
        }
    }

    /**
     * onGotIt drives the info button and onBack drives the close icon, and the screen slides up.
     */
    fun showIncompatibleSensorError(
        onGotIt: () -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            InfoView.ID,
            FlowViewMeta.Error("ConfidenceDeviceIncompatibleError"),
            InfoViewCallback(onGotIt),
            INCOMPATIBLE_SENSOR_ERROR_RES,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onBack)
        }
    }

    fun showPairingFailedError(
        isAls: Boolean,
        onGoBack: () -> Unit,
        onContactSupport: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // Picks the meta and the description together: isAls = true gives
        // ConfidenceGenericAlsError with GENERIC_ALS_PAIRING_FAILED_ERROR_RES, and false gives
        // ConfidenceGenericError with the shared CommonFlowResIds.GeneralError.id.
        val (viewMeta, descriptionRes) = if (isAls) {
            FlowViewMeta.Error("ConfidenceGenericAlsError") to GENERIC_ALS_PAIRING_FAILED_ERROR_RES
        } else {
            FlowViewMeta.Error("ConfidenceGenericError") to CommonFlowResIds.GeneralError.id
        }
        presenter.present(
            InfoView.ID,
            viewMeta,
            InfoViewCallback(onGoBack, onContactSupport),
            descriptionRes,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onCancel)
        }
    }

    /**
     * onUpdate is the single info action, and the screen arrives with NEXT rather than SLIDE_UP.
     */
    fun showProtocolIncompatibleError(
        onUpdate: () -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            InfoView.ID,
            FlowViewMeta.Error("ConfidenceProtocolIncompatibleError"),
            InfoViewCallback(onUpdate),
            "error.protocol_incompatible",
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onBack)
        }
    }

    /**
     * Takes only onCancel, which is wired to the info button, the close icon and the back action.
     */
    fun showSensorExpiredError(
        onCancel: () -> Unit,
    ) {
        presenter.present(
            InfoView.ID,
            FlowViewMeta.Error("ConfidenceSensorExpiredError"),
            InfoViewCallback(onCancel),
            "error.sensor_expired.pairing",
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onCancel)
            // This is the only screen in the class that sets backAction, and it routes it to
            // onCancel as well.
            backAction = BackAction.Custom(onCancel)
        }
    }

    /**
     * Presents ConfidenceSetupView with ConfidenceConnectionFlowResIds.Setup.id and an empty
     * FlowCallback, so onBack on the BACK icon is the only handler.
     */
    fun showSetupView(
        onBack: () -> Unit,
    ) {
        presenter.present(
            ConfidenceSetupView.ID,
            FlowViewMeta.View("ConfidenceSetupView"),
            object : FlowCallback {},
            ConfidenceConnectionFlowResIds.Setup.id,
            AnimationType.NEXT,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.BACK, onBack)
        }
    }

    /**
     * cgmFriendlyName goes into WrongPinErrorInfoViewCallback together with both retry choices,
     * and the screen uses WrongPinErrorInfoView.ID instead of the plain InfoView.
     */
    fun showWrongPinError(
        cgmFriendlyName: String,
        onEnterPinAgain: () -> Unit,
        onSelectDifferentSensor: () -> Unit,
        onBack: () -> Unit,
    ) {
        presenter.present(
            WrongPinErrorInfoView.ID,
            FlowViewMeta.Error("ConfidenceWrongPinError"),
            WrongPinErrorInfoViewCallback(
                cgmFriendlyName,
                onEnterPinAgain,
                onSelectDifferentSensor,
            ),
            WRONG_PIN_ERROR_RES,
            AnimationType.SLIDE_UP,
        ) {
            title = Title.TitleRes(R.string.hardwarePairingScreenTitle)
            homeAction = HomeAction.Action(HomeAction.Icon.CLOSE, onBack)
        }
    }

    /**
     * ERROR_GENERIC and ERROR_ALS_GENERIC equal the two meta names showPairingFailedError can
     * pick, and each public *_RES value is the resource key its matching show method passes as the
     * fourth present argument.
     */
    companion object {
        const val ERROR_GENERIC = "ConfidenceGenericError"

        const val ERROR_ALS_GENERIC = "ConfidenceGenericAlsError"

        const val ARE_YOU_ONLINE_ERROR_RES = "error.are_you_online"

        const val GENERIC_ALS_PAIRING_FAILED_ERROR_RES = "error.generic_als_pairing_failed"

        const val INCOMPATIBLE_SENSOR_ERROR_RES = "error.incompatible_sensor"

        const val WRONG_PIN_ERROR_RES = "error.wrong_pin"

        private const val ERROR_ARE_YOU_ONLINE = "ConfidenceAreYouOnlineError"

        private const val ERROR_BLUETOOTH_DISABLED = "ConfidenceBluetoothDisabledError"

        private const val ERROR_DEVICE_INCOMPATIBLE = "ConfidenceDeviceIncompatibleError"

        private const val ERROR_PROTOCOL_INCOMPATIBLE = "ConfidenceProtocolIncompatibleError"

        private const val ERROR_SENSOR_EXPIRED = "ConfidenceSensorExpiredError"

        private const val ERROR_WRONG_PIN = "ConfidenceWrongPinError"
    }
}

package com.meldalio.logbook.feature.pen.lillytsb.connectionflow

import android.view.Gravity
import com.meldalio.logbook.common.connectionflow.shared.R.drawable.chevron_device_selection
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth
import com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_info
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewFlowRes
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.navigation.android.MessageViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.resources.styles.R.style.Spring_FullScreenDialogTheme_Warning
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.ic_lilly_tsb_outline
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_bluetooth_error
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_bolus_calculator_sleeping
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_connection_fail
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_image
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_location_error
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_tempo_connected
import com.meldalio.logbook.feature.pen.lillytsb.R.drawable.lilly_tsb_warning_sign
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.ui.components.messageview.WarningMessageViewType

import javax.inject.Inject

/**
 * Builds the screen resources for each step of the Tempo Smart Button connection flow. Every
 * create call looks its strings up again and returns a new object, so nothing is cached between
 * calls.
 */
class LillyTsbConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val mainNavigator: MainNavigator,
) {

    /**
     * Test devices are rejected, and the ONE_PER_MODEL strategy is passed with the shared
     * resolver. The airshot lambda only runs on click, so the navigator is not used while the
     * resources are built.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        deviceSelectionTitle = getString(R.string.eliLillyTempoSmartButton),
        imageType = DeviceOverviewImageType.HORIZONTAL,
        deviceSelectionImageResId = lilly_tsb_image,
        deviceOverviewImageResId = ic_lilly_tsb_outline,
        deviceOverviewWirelessTechImageResId = ic_device_protocol_bluetooth,
        deviceOverviewWirelessTechName = getString(R.string.bluetoothWirelessTech),
        isTestDeviceAllowed = false,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        connectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = LillyTsbDeviceModel,
        orderUseCase = NoOrderUseCase,
        lastImport = getString(R.string.last_imported),
        buttonImport = getString(R.string.st_import),
        body = listOf(
            DeviceOverviewBodyItem.SectionTitle(R.string.manageYourPens, showDivider = true),
            DeviceOverviewBodyItem.SectionAction(
                actionIconResId = ic_info,
                actionText = R.string.learnMarkAirshots,
                arrowResId = chevron_device_selection,
                showDivider = true,
                onClick = { mainNavigator.goToAirshotOnboarding(LillyTsbDeviceModel) }
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                title = R.string.howDeviceWork,
                deviceName = listOf(R.string.tempoSmartButtonDevice),
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = R.string.tempoSmartButton_description,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                title = R.string.informationImported,
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = R.string.whatsImported,
                deviceName = listOf(R.string.tempoSmartButtonDevice),
            )
        ),
    )

    /**
     * The title and the device list heading are both formatted with the device name. This screen
     * passes no name resolver, unlike the overview and disconnect screens.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(
            R.string.connectDevice,
            R.string.tempoSmartButtonDevice
        ),
        instructions = createScanInstructionsList(),
        searchingTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        availableDevicesTitle = getString(
            R.string.selectYourDevice,
            R.string.tempoSmartButtonDevice
        ),
        deviceIconResId = ic_lilly_tsb_outline,
        tag = TSB_FACTORY,
        scanMode = ScanMode.CONTINUOUS,
        deviceNameResolver = null,
    )

    /**
     * The three steps are numbered in argument order. Keep them in this order because the user
     * performs them in sequence.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        true,
        getMarkdown(R.string.attachTempoSmartButton),
        getMarkdown(R.string.makeSureDoseSelectorShowsZero),
        getMarkdown(R.string.pressDoseButtonTenSeconds)
    )

    private fun getMarkdown(res: Int): CharSequence = resourceProvider.getMarkdown(res)

    // Resolves the optional format argument as a string resource before formatting
    private fun getString(res: Int, formatArg: Int? = null): String =
        if (formatArg == null) {
            // Only null skips formatting. Any other Int, including 0, is looked up as a string
            // resource and used as the format argument.
            resourceProvider.getString(res)
        } else {
            // The inner lookup turns the resource id into text first, so connectDevice receives
            // the resolved tempoSmartButtonDevice name rather than a number.
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }

    fun createDisconnectFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = LillyTsbDeviceModel,
        title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        description = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        disconnectConfirmText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        disconnectCancelText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover
    )

    fun createSuccessFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_tempo_connected
        ),
        title = getString(R.string.successfullyConnected),
        message = getMarkdown(R.string.hardwarePairingSuccessShort),
        mainButtonTitle = getString(R.string.done)
    )

    /**
     * This screen shares its title, image and button with the pairing variant below. Only the
     * message differs: this one uses the searching text.
     */
    fun createBluetoothDisabledSearchingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_bluetooth_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        message = getMarkdown(R.string.connections_bluetooth_searching_bluetooth_disabled_description),
        mainButtonTitle = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * This is the same layout as the searching variant, but with the pairing description as its
     * message.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_bluetooth_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        message = getMarkdown(R.string.connections_bluetooth_pairing_bluetooth_disabled_description),
        mainButtonTitle = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * The searching description is the only location message used, whether the user is scanning or
     * pairing.
     */
    fun createLocationDisabledErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_location_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_location_disabled_header),
        message = getMarkdown(R.string.connections_bluetooth_searching_location_disabled_description),
        mainButtonTitle = getString(R.string.connections_permissions_button_location_enable)
    )

    /**
     * This is the only info screen here with a secondary action, which is labelled for contacting
     * support.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_connection_fail
        ),
        title = getString(R.string.hardwarePairingConnectionErrorTitle),
        message = getMarkdown(R.string.connections_bluetooth_pairing_failed_description),
        mainButtonTitle = getString(R.string.connections_bluetooth_pairing_failed_button),
        secondaryActionTitle = getString(R.string.connections_bluetooth_pairing_failed_contact_support_button)
    )

    /**
     * This screen sets no tag, and its message is plain text rather than markdown. The text is
     * left-aligned, while the bolus calculator screen is centered.
     */
    fun createSafetyInfoFlowRes() = MessageViewFlowRes(
        type = WarningMessageViewType,
        styleResId = Spring_FullScreenDialogTheme_Warning,
        title = getString(R.string.hardwarePairingScreenTitle),
        headline = getString(R.string.alwaysReviewYourLastInjections),
        message = getString(R.string.alwaysReviewYourLastInjections_DescriptionShort),
        imageResId = lilly_tsb_warning_sign,
        mainButtonTitle = getString(R.string.okGotIt),
        gravity = Gravity.START
    )

    /**
     * The tag lets this warning be identified by BOLUS_CALCULATOR_DISABLED_VIEW_NAME. The main
     * button is labelled with the disable action rather than a plain acknowledgement.
     */
    fun createBolusCalculatorDisabledFlowRes() = MessageViewFlowRes(
        type = WarningMessageViewType,
        styleResId = Spring_FullScreenDialogTheme_Warning,
        title = getString(R.string.hardwarePairingScreenTitle),
        headline = getString(R.string.bolusCalculatorDisabled_header),
        message = getMarkdown(R.string.bolusCalculatorDisabledTempo),
        imageResId = lilly_tsb_bolus_calculator_sleeping,
        mainButtonTitle = getString(R.string.disableBolusCalculator),
        tag = BOLUS_CALCULATOR_DISABLED_VIEW_NAME,
        gravity = Gravity.CENTER,
    )

    /**
     * The subtitle is left empty on purpose. The purpose value LILLY_PEN ties the consent the user
     * gives to this pen rather than to any other.
     */
    fun createConsentsFlowRes() = ConsentsViewFlowRes(
        title = getString(R.string.hardwarePairingScreenTitle),
        consentTitle = getString(R.string.lillyDataSharing),
        consentSubtitle = null,
        consentMessage = getString(R.string.lillyDataSharingExplanation),
        mainButtonTitle = getString(R.string.understand_button),
        purpose = ConsentPurpose.LILLY_PEN,
    )

    /**
     * These values are matched as plain strings. Anything that finds a screen by one of these tags
     * must be changed together with the constant.
     */
    companion object {
        internal const val BOLUS_CALCULATOR_DISABLED_VIEW_NAME = "BolusCalculatorDisabledWarning"
        internal const val TSB_FACTORY = "tsb_factory"
        const val TSB_SAFETY_INFO_VIEW_NAME = "TsbSafetyInfo"
    }
}

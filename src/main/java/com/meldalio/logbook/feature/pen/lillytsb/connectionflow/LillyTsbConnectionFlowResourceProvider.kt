/*
 * Builds the screen resource bundles for connecting a Lilly Tempo Smart Button pen: the device
 * overview, scanning, disconnect, success, error, safety-warning, bolus-calculator-disabled and
 * consent screens. Each public create method returns a new object that combines strings resolved
 * through the injected ResourceProvider with this module's drawables and the shared resolvers,
 * remover and navigator. The class keeps no mutable state, so the methods can be called in any
 * order and as often as needed. Strings are looked up on every call rather than cached.
 */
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
 * All constructor dependencies are injected and only passed through or called. The overview and
 * disconnect bundles get the same strategy resolver and name resolver instances.
 */
class LillyTsbConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val mainNavigator: MainNavigator,
) {

    /**
     * The strategy is ONE_PER_MODEL and the model list holds only LillyTsbDeviceModel. The body
     * items carry raw string resource ids, with their format arguments also given as ids, rather
     * than resolved strings, so whatever renders them does the lookup. The airshot action is a
     * lambda, so navigation only happens when the item is clicked.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(R.string.eliLillyTempoSmartButton),
        deviceImageType = DeviceOverviewImageType.HORIZONTAL,
        deviceImage = lilly_tsb_image,
        deviceIconResource = { ic_lilly_tsb_outline },
        communicationProtocolImage = ic_device_protocol_bluetooth,
        communicationProtocolName = getString(R.string.bluetoothWirelessTech),
        // A pen brings no Pro, as for the other pens' overview.
        includesPro = false,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(LillyTsbDeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(R.string.last_imported),
        notSyncedData = getString(R.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.SectionTitle(R.string.manageYourPens),
            DeviceOverviewBodyItem.SectionAction(
                startIcon = ic_info,
                text = R.string.learnMarkAirshots,
                endIcon = chevron_device_selection,
                clickAction = { mainNavigator.goToAirshotOnboarding(LillyTsbDeviceModel) }
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                text = R.string.howDeviceWork,
                textFormatArgs = listOf(R.string.tempoSmartButtonDevice),
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = R.string.tempoSmartButton_description,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                text = R.string.informationImported,
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = R.string.whatsImported,
                textFormatArgs = listOf(R.string.tempoSmartButtonDevice),
            )
        ),
    )

    /**
     * Both titles use the formatting overload of getString, so the device name is resolved first
     * and then inserted into the template. TSB_FACTORY is the key that picks the scanner
     * implementation, and CONTINUOUS sets the scan mode.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(
            R.string.connectDevice,
            R.string.tempoSmartButtonDevice
        ),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(
            R.string.selectYourDevice,
            R.string.tempoSmartButtonDevice
        ),
        deviceIcon = ic_lilly_tsb_outline,
        scannerFactoryId = TSB_FACTORY,
        scanMode = ScanMode.CONTINUOUS,
    )

    /**
     * The three markdown steps are shown as a numbered list in the order given here. Reordering
     * the arguments reorders the instructions on screen.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        true,
        getMarkdown(R.string.attachTempoSmartButton),
        getMarkdown(R.string.makeSureDoseSelectorShowsZero),
        getMarkdown(R.string.pressDoseButtonTenSeconds)
    )

    /**
     * Returns a CharSequence, not a String, so styling from the markdown can survive. Description
     * and instruction fields use this, while titles and button labels use getString.
     */
    private fun getMarkdown(res: Int): CharSequence = resourceProvider.getMarkdown(res)

    // Resolves the optional format argument as a string resource before formatting
    private fun getString(res: Int, formatArg: Int? = null): String =
        if (formatArg == null) {
            // Plain lookup when there is no format argument, for example getString(R.string.done).
            resourceProvider.getString(res)
        } else {
            // Only one argument is supported, and it must be a string resource id. For example,
            // getString(R.string.connectDevice, R.string.tempoSmartButtonDevice) first resolves
            // the device name, then passes it as the single format argument of connectDevice.
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }

    /**
     * Both the single-device and multiple-device prompt strings are supplied. Which one is shown
     * is left to the disconnect flow, together with the strategy resolver. The injected Bluetooth
     * remover does the actual removal.
     */
    fun createDisconnectFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = LillyTsbDeviceModel,
        singleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover
    )

    /**
     * Shown after a successful connection. It has a single Done button, and its description is
     * markdown.
     */
    fun createSuccessFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_tempo_connected
        ),
        title = getString(R.string.successfullyConnected),
        description = getMarkdown(R.string.hardwarePairingSuccessShort),
        primaryButtonText = getString(R.string.done)
    )

    /**
     * Same image, title and enable-Bluetooth button as the pairing variant below. Only the
     * description differs, and it is the text for Bluetooth turning off while searching.
     */
    fun createBluetoothDisabledSearchingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_bluetooth_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_searching_bluetooth_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * Counterpart of the searching variant above, using the pairing-phase description. Keep the
     * two in sync if the shared header or button changes.
     */
    fun createBluetoothDisabledPairingErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_bluetooth_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_bluetooth_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_pairing_bluetooth_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_bluetooth_enable)
    )

    /**
     * Uses the location error image and an enable-location button. The description is the
     * searching-phase text.
     */
    fun createLocationDisabledErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_location_error
        ),
        title = getString(R.string.connections_bluetooth_pairing_location_disabled_header),
        description = getMarkdown(R.string.connections_bluetooth_searching_location_disabled_description),
        primaryButtonText = getString(R.string.connections_permissions_button_location_enable)
    )

    /**
     * This is the only InfoViewFlowRes built here with a secondaryButtonText. The second button
     * carries the contact-support label next to the primary pairing-failed button.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        imageType = InfoViewFlowRes.ImageType.Drawable(
            lilly_tsb_connection_fail
        ),
        title = getString(R.string.hardwarePairingConnectionErrorTitle),
        description = getMarkdown(R.string.connections_bluetooth_pairing_failed_description),
        primaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_button),
        secondaryButtonText = getString(R.string.connections_bluetooth_pairing_failed_contact_support_button)
    )

    /**
     * The tag lets this warning be identified by TSB_SAFETY_INFO_VIEW_NAME, and its message is
     * plain text rather than markdown. The text is
     * left-aligned, while the bolus calculator screen is centered.
     */
    fun createSafetyInfoFlowRes() = MessageViewFlowRes(
        type = WarningMessageViewType,
        theme = Spring_FullScreenDialogTheme_Warning,
        title = getString(R.string.hardwarePairingScreenTitle),
        headlineText = getString(R.string.alwaysReviewYourLastInjections),
        primaryBodyText = getString(R.string.alwaysReviewYourLastInjections_DescriptionShort),
        imageResource = lilly_tsb_warning_sign,
        primaryButtonText = getString(R.string.okGotIt),
        trackingTitle = TSB_SAFETY_INFO_VIEW_NAME,
        primaryBodyGravity = Gravity.START
    )

    /**
     * Shares the type, theme and screen title of the safety info screen but differs in three ways.
     * Its body is markdown through getMarkdown, it is centered with Gravity.CENTER, and its
     * tracking title is BOLUS_CALCULATOR_DISABLED_VIEW_NAME.
     */
    fun createBolusCalculatorDisabledFlowRes() = MessageViewFlowRes(
        type = WarningMessageViewType,
        theme = Spring_FullScreenDialogTheme_Warning,
        title = getString(R.string.hardwarePairingScreenTitle),
        headlineText = getString(R.string.bolusCalculatorDisabled_header),
        primaryBodyText = getMarkdown(R.string.bolusCalculatorDisabledTempo),
        imageResource = lilly_tsb_bolus_calculator_sleeping,
        primaryButtonText = getString(R.string.disableBolusCalculator),
        trackingTitle = BOLUS_CALCULATOR_DISABLED_VIEW_NAME,
        primaryBodyGravity = Gravity.CENTER,
    )

    /**
     * Every text here is a plain string. ConsentPurpose.LILLY_PEN tells the consent flow which
     * purpose the agreement is recorded under.
     */
    fun createConsentsFlowRes() = ConsentsViewFlowRes(
        appBarTitle = getString(R.string.hardwarePairingScreenTitle),
        title = getString(R.string.lillyDataSharing),
        description = getString(R.string.lillyDataSharingExplanation),
        agreeButtonText = getString(R.string.understand_button),
        consentPurpose = ConsentPurpose.LILLY_PEN,
    )

    /**
     * These string keys tie the bundles above to scanner lookup and to screen tracking. Changing a
     * value changes what the other side has to match.
     */
    companion object {
        // Internal, so only this module can refer to it. It is the tracking title of the bolus
        // calculator disabled screen.
        internal const val BOLUS_CALCULATOR_DISABLED_VIEW_NAME = "BolusCalculatorDisabledWarning"
        // Internal key passed as scannerFactoryId in createScanFlowRes.
        internal const val TSB_FACTORY = "tsb_factory"
        // Left public, unlike the two constants above, so code outside this module can recognize
        // the safety info screen by this name.
        const val TSB_SAFETY_INFO_VIEW_NAME = "TsbSafetyInfo"
    }
}

/*
 * Builds the text, images and collaborators that each screen of the ReliOn Platinum Bluetooth
 * connection flow is set up with: scan, configuration, bonding, device overview and disconnect.
 * Each public create method reads its strings through the ResourceProvider when it is called and
 * returns a new bundle. The injected resolvers, use cases and remover are handed through
 * unchanged, so the shared connection-flow screens can act on this device with them. The only
 * state is the injected dependencies, so the create methods can be called in any order.
 */
package com.meldalio.logbook.features.relion.platinum

import androidx.annotation.StringRes
import com.meldalio.android.extensions.hasUserSetMgDlUnit
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject

/**
 * All dependencies are injected. The class reads only userPreferences itself, and the rest it
 * forwards into the bundles below.
 */
class ReliOnPlatinumConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val rpcConfigurationResolver: RPCConfigurationResolver
) {

    /**
     * Gives the two numbered scan steps shown on the scan screen. The first step's text comes from
     * a shared string resource, and the second tells the user to long-press the bottom button.
     * Both are rendered as markdown.
     */
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
            getMarkdown(R.string.longPressTheBottomButton),
        )
    }

    /**
     * Picks the device picture that matches the user's unit. When hasUserSetMgDlUnit is true, the
     * mg/dL image is used, and otherwise the mmol image. The preference is read at call time, so
     * an overview bundle built before a unit change keeps the old image.
     */
    private fun getDeviceImage(): Int =
        if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_reli_on_mg_dl
        } else {
            R.drawable.device_reli_on_mmol
        }

    /**
     * Returns styled text as a CharSequence. Use it for fields typed CharSequence, and use
     * getString for the fields that take a plain String.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence =
        resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int): String =
        resourceProvider.getString(res)

    companion object {
        // Used as the scan screen's factoryId. The bonding bundle passes its own literal,
        // "ReliOnPlatinum", so changing this constant does not change the bonding id.
        const val RELI_ON_PLATINUM_FACTORY_ID = "reli_on_platinum_factory"
    }

    /**
     * The bonding screen uses the PIN background image, with numericCodeFieldShown set to false.
     * It gets the glucometer store use case as its storeDeviceUseCase and the shared
     * error-resource provider.
     */
    fun createBondingFlowRes(): BondingViewFlowRes =
        BondingViewFlowRes(
            resBackgroundImage = R.drawable.device_reli_on_platinum_pin,
            resHeadline = getString(R.string.connections_bluetooth_pairing_bonding_headline),
            resSubline = getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_accu_chek_instant),
            resSublineFooter = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            resSpinnerDescription = getString(R.string.connections_bluetooth_spinner),
            resEnterPinActionTitle = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            numericCodeFieldShown = false,
            factoryId = "ReliOnPlatinum",
            storeDeviceUseCase = storeGlucometerUseCase,
            errorResourceIdProvider = errorResourceIdProvider,
        )

    /**
     * The headline reuses the bonding headline key, read here as markdown. The RPC configuration
     * resolver is what the configuration step runs with.
     */
    fun createConfigurationResource(): ConfigurationFlowRes =
        ConfigurationFlowRes(
            resHeadline = getMarkdown(R.string.connections_bluetooth_pairing_bonding_headline),
            resSubline = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_description),
            resProgressDescription = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_progressDescription),
            configurationResolver = rpcConfigurationResolver,
        )

    /**
     * Holds the texts for the confirm-disconnect dialog. It also carries the resolvers and the
     * Bluetooth device remover that the disconnect screen uses to identify and remove a ReliOn
     * Platinum device.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes =
        DisconnectDeviceFlowRes(
            deviceModel = ReliOnPlatinumDeviceModel,
            resDialogTitle = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            resDialogMessage = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            resDisconnectCta = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            resCancelCta = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )

    /**
     * The ONE_PER_MODEL connection strategy and NoOrderUseCase are passed as they are. The export
     * labels use the import wording ("last imported", "import", and blood sugar values as what is
     * imported). The device image depends on the unit preference through getDeviceImage.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes =
        DeviceOverviewFlowRes(
            resDeviceBrandName = getString(R.string.reliOn),
            resDeviceDescription = getMarkdown(R.string.reliOnPlatinumDescription),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            resDeviceImage = getDeviceImage(),
            resLogo = R.drawable.ic_relion_platinum_outline,
            resWirelessSymbol = R.drawable.ic_device_protocol_bluetooth,
            resWirelessTypeDescription = getString(R.string.bluetoothWirelessTech),
            hasGlucoseValuePredictions = false,
            connectionStrategyResolver = deviceConnectionStrategyResolver,
            connectionStrategyType = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModelType = ReliOnPlatinumDeviceModel,
            deviceOrderUseCase = NoOrderUseCase,
            resSingleLastExportLabel = getString(R.string.last_imported),
            resSingleExportLabel = getString(R.string.st_import),
            resSingleWhatIsExportedLabel = getString(R.string.connections_what_is_imported),
            resSingleWhatIsExportedValue = getString(R.string.bloodSugarValues),
        )

    /**
     * Scanning runs in CONTINUOUS mode and is tagged with RELI_ON_PLATINUM_FACTORY_ID. It shows
     * the same outline icon used as the overview logo.
     */
    fun createScanFlowRes(): ScanViewFlowRes =
        ScanViewFlowRes(
            resHeadline = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
            instructions = createScanInstructionsList(),
            resScanning = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            resFound = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            resIcon = R.drawable.ic_relion_platinum_outline,
            factoryId = RELI_ON_PLATINUM_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS,
        )
}

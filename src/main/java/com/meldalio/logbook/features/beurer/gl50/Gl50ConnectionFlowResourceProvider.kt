/*
 * Supplies the GL50 EVO screen settings that a shared Bluetooth connection flow uses: the device
 * overview, scanning, PIN bonding and disconnect screens. Each public create method builds a new
 * resource object. It fills that object with localized strings and markdown from ResourceProvider,
 * fixed drawable ids, and injected collaborators that are passed straight through. The class keeps
 * no mutable state, so the create methods can be called in any order and more than once. Text and
 * the unit-dependent overview image are looked up on each call, not cached.
 */
package com.meldalio.logbook.features.beurer.gl50

import androidx.annotation.StringRes
import com.meldalio.android.extensions.hasUserSetMgDlUnit
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * Only resourceProvider and userPreferences are read here, for text and the image choice. The
 * other five dependencies go unchanged into the resources that are built.
 */
class Gl50ConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    companion object {
        /**
         * Passed to the scan screen as deviceFactoryId. Because it is a public constant, code
         * outside this class can refer to the same value.
         */
        const val GL50_FACTORY_ID = "gl50_factory"
    }

    /**
     * Builds the scanning steps as a numbered bullet list from three markdown strings, passed as
     * steps 1 to 3 in that order. Adding a step means adding a string resource and another
     * argument here.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            true,

            getMarkdown(R.string.connections_bluetooth_pairing_scanning_updated_instructions_beurer_gl50_evo_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_updated_instructions_beurer_gl50_evo_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_updated_instructions_beurer_gl50_evo_step_3),
        )

    /**
     * Picks the overview image from the user's unit setting. The mg/dL variant is used only when
     * hasUserSetMgDlUnit() returns true; any false result gives the mmol image.
     */
    private fun getDeviceImage(): Int =
        if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_beuer_gl50evo_mgdl
        } else {
            R.drawable.device_beuer_gl50evo_mmol
        }

    /**
     * In this class getMarkdown supplies the instructions, footnote and overview description.
     * getString supplies every title, label and the remaining texts.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence =
        resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int): String =
        resourceProvider.getString(res)

    /**
     * Builds the PIN-bonding screen: the PIN image, the bonding instructions and the scanning hint
     * as a footnote. It passes storeGlucometerUseCase and errorResourceIdProvider through
     * unchanged. skipActionFactory and skipLogo are fixed literals, not settings.
     */
    fun createBondingFlowRes(): BondingViewFlowRes =
        BondingViewFlowRes(
            image = R.drawable.device_beuer_gl_50_evo_pin,
            title = getString(R.string.connections_bluetooth_pairing_bonding_headline),
            instructions = getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_beurer_gl50_evo),
            instructionsFootnote = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            spinnerTitle = getString(R.string.connections_bluetooth_spinner),
            pinEntryActionTitle = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            skipActionFactory = false,
            skipLogo = "GL50evo",
            storeDeviceUseCase = storeGlucometerUseCase,
            errorResourceIdProvider = errorResourceIdProvider,
        )

    /**
     * Builds the disconnect confirmation for Gl50EvoDeviceModel. It shares the strategy resolver
     * and name resolver instances with createOverviewFlowRes, and it is the only resource that
     * receives the Bluetooth device remover.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes =
        DisconnectDeviceFlowRes(
            model = Gl50EvoDeviceModel,
            confirmationHeader = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            confirmationBody = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            confirmationActionConfirm = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            confirmationActionCancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )

    /**
     * Builds the overview screen, marked user-managed, with the ONE_PER_MODEL connection strategy
     * and NoOrderUseCase. imageResId is taken from getDeviceImage() at call time, so a later unit
     * change shows only once this resource is built again.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes =
        DeviceOverviewFlowRes(
            title = getString(R.string.simplified_settings_meter_gl50),
            description = getMarkdown(R.string.hardwareMeterBeurerDetailDescriptionEvo50),
            imageType = DeviceOverviewImageType.HORIZONTAL,
            imageResId = getDeviceImage(),
            smallImageResId = R.drawable.ic_beuer_gl_50_evo_outline,
            protocolImageResId = R.drawable.ic_device_protocol_bluetooth,
            protocolType = getString(R.string.bluetoothWirelessTech),
            isUserManaged = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModel = Gl50EvoDeviceModel,
            deviceOrderUseCase = NoOrderUseCase,
            importSectionTitle = getString(R.string.last_imported),
            importSectionHeadline = getString(R.string.st_import),
            importDescription = getString(R.string.connections_what_is_imported),
            outputDescription = getString(R.string.bloodSugarValues),
        )

    /**
     * Builds the scan screen. It scans in CONTINUOUS mode, tags results with GL50_FACTORY_ID, and
     * uses the same outline icon as the overview's small image.
     */
    fun createScanFlowRes(): ScanViewFlowRes =
        ScanViewFlowRes(
            title = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
            instructions = createScanInstructionsList(),
            lookingForDevicesMessage = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            availableDevicesMessage = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            deviceImageRes = R.drawable.ic_beuer_gl_50_evo_outline,
            deviceFactoryId = GL50_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS,
        )
}

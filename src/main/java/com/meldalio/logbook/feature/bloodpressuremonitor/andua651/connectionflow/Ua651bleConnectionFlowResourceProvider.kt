/*
 * Builds the screen resources specific to this monitor for Ua651bleConnectionFlow: device
 * overview, disconnect prompt, scan screen and bonding screen. Each create method resolves its
 * texts through the injected ResourceProvider when it is called, mostly from the shared strings
 * module. It pairs those texts with this module's drawables and with collaborators such as the
 * connection strategy resolver, name resolver, device factory and Bluetooth device remover. The
 * helpers getString and getMarkdown keep the lookups uniform, and a separate helper builds the
 * scan instructions.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Factory
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.connectionflow.shared.device.R as CommonCoreR
import com.meldalio.logbook.common.strings.R as CommonStringsR

/**
 * Holds only injected collaborators. The connection strategy resolver and the device name resolver
 * are handed to both the overview and the disconnect resources, so both screens share the same
 * instances.
 */
class Ua651bleConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val andUa651Factory: AndUa651Factory,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
) {

    /**
     * With no formatArg it returns the plain string. Otherwise it first resolves formatArg to text
     * and passes that text as the single format argument. For example, createScanFlowRes passes
     * connectDevice with the device name resource, which yields a title with the resolved device
     * name substituted in.
     */
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String =
        if (formatArg == null) {
            resourceProvider.getString(res)
        } else {
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }

    /**
     * Used for the scan steps and the bonding instruction, whose texts are read as markdown rather
     * than as plain strings.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence =
        resourceProvider.getMarkdown(res)

    /**
     * Produces three numbered steps. The first two use blood pressure monitor strings, and the
     * third reuses a weight scale instruction string.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            true,
            getMarkdown(CommonStringsR.string.AD_bloodpressuremonitor_connection_instruction_step1),
            getMarkdown(CommonStringsR.string.AD_bloodpressuremonitor_connection_instruction_step2),
            getMarkdown(CommonStringsR.string.AD_Weight_Scale_Connection_Instruction_3),
        )

    /**
     * Declares ONE_PER_MODEL with AndUa651DeviceModel as its only model and NoOrderUseCase. The
     * body holds four items in order: a title formatted with the device name, the device
     * description, a title for imported information and the blood pressure text.
     * deviceIconResource is given as a lambda, while deviceImage is a plain id.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(CommonStringsR.string.AD_Blood_Pressure_Monitor_Device_Name),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = R.drawable.device_a_d_bpm,
        deviceIconResource = { R.drawable.ic_a_d_bpm_outline },
        communicationProtocolImage = CommonCoreR.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(CommonStringsR.string.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AndUa651DeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(CommonStringsR.string.last_imported),
        notSyncedData = getString(CommonStringsR.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(CommonStringsR.string.howDeviceWork, listOf(CommonStringsR.string.AD_Blood_Pressure_Monitor_Device_Name)),
            DeviceOverviewBodyItem.DescriptionText(CommonStringsR.string.AD_Blood_Pressure_Monitor_Device_Description),
            DeviceOverviewBodyItem.DescriptionTitle(CommonStringsR.string.informationImported),
            DeviceOverviewBodyItem.DescriptionText(CommonStringsR.string.bloodPressure),
        ),
    )

    /**
     * Identifies the device by AndUa651DeviceModel and removes it through the injected Bluetooth
     * device remover. Two prompt headers are supplied, one for a single device and one for
     * multiple devices.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = AndUa651DeviceModel,
        singleDeviceDisconnectPrompt = getString(CommonStringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(CommonStringsR.string.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(CommonStringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(CommonStringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * Both titles go through the formatting path of getString with the device name as argument.
     * The scanner factory is referred to by AND_BPM_FACTORY_ID, and scanning runs in CONTINUOUS
     * mode.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(CommonStringsR.string.connectDevice, CommonStringsR.string.AD_Blood_Pressure_Monitor_Device_Name),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(CommonStringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(CommonStringsR.string.selectYourDevice, CommonStringsR.string.AD_Blood_Pressure_Monitor_Device_Name),
        deviceIcon = R.drawable.ic_a_d_bpm_outline,
        scannerFactoryId = AND_BPM_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    /**
     * The instruction and the hint come from the same string resource; the instruction is resolved
     * as markdown and the hint as plain text. The device factory is the injected AndUa651Factory,
     * and error texts are looked up through errorResourceIdProvider.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        0,
        title = getString(CommonStringsR.string.BPMfound),
        instruction = getMarkdown(CommonStringsR.string.connections_bluetooth_pairing_bondingaction_description),
        hint = getString(CommonStringsR.string.connections_bluetooth_pairing_bondingaction_description),
        spinnerText = getString(CommonStringsR.string.connections_bluetooth_spinner),
        buttonText = getString(CommonStringsR.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        deviceFactory = andUa651Factory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    companion object {
        // The scan resource names its scanner factory by this string, whereas the bonding resource
        // receives andUa651Factory directly. Being const, it is a compile-time constant.
        const val AND_BPM_FACTORY_ID = "and_bpm_factory"
    }
}

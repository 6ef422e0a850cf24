/*
 * Creates the device-specific screen resources for the AndUc352DeviceModel connection flow: the
 * overview, the disconnect prompt, bonding and scanning. Each create method resolves its text
 * through the injected ResourceProvider at call time, using the private string and markdown
 * helpers. The injected resolvers, factory, error-id provider and device remover pass straight
 * into the FlowRes constructors. The scan instruction list is a property with a custom getter, so
 * its three markdown lines are rebuilt on every access. The overview and scan resources both draw
 * on the same device-name string resource.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow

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
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Factory
import com.meldalio.logbook.feature.bodyweightscale.anduc352.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * Holds no mutable state; every create call returns a new FlowRes built from the same injected
 * collaborators and freshly resolved strings.
 */
internal class Uc352bleConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val andUc352Factory: AndUc352Factory,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover
) {

    // helper methods

    private fun getDeviceIcon(device: Device) = R.drawable.ic_a_d_scale_outline

    // common instructions and bulleted lists

    private val scanInstructionsList: InstructionList
        get() = numberedBulletInstructionsOf(
            true,
            markdown(StringsR.string.AD_Weight_Scale_Connection_Instruction_1),
            markdown(StringsR.string.AD_Weight_Scale_Connection_Instruction_2),
            markdown(StringsR.string.AD_Weight_Scale_Connection_Instruction_3)
        )

    // string resources

    private fun markdown(@StringRes res: Int): CharSequence {
        // Returns the CharSequence from getMarkdown without converting it to String. The scan
        // instructions and the bonding action description both go through this helper.
        return resourceProvider.getMarkdown(res)
    }

    /**
     * With no deviceNameRes, this is a plain getString. With one, the name resource is resolved
     * first and then passed as the format argument of res.
     */
    private fun string(@StringRes res: Int, @StringRes deviceNameRes: Int? = null): String {
        // For example, string(connectDevice, AD_Weight_Scale_Device_Name) becomes
        // getString(connectDevice, getString(AD_Weight_Scale_Device_Name)), so the resolved scale
        // name fills the headline's placeholder.
        return deviceNameRes
            ?.let { resourceProvider.getString(res, resourceProvider.getString(deviceNameRes)) }
            ?: resourceProvider.getString(res)
    }

    // ConnectionFlowResource creation

    fun createBondingFlowRes() = BondingViewFlowRes(
        0,
        string(StringsR.string.connections_bluetooth_pairing_bonding_scale_headline),
        string(StringsR.string.connections_bluetooth_pairing_bondingaction_description),
        markdown(StringsR.string.connections_bluetooth_pairing_bondingaction_description),
        string(StringsR.string.connections_bluetooth_spinner),
        string(StringsR.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        andUc352Factory,
        errorResourceIdProvider
    )

    /**
     * Binds the disconnect prompt to AndUc352DeviceModel. The two headers and the confirm and
     * cancel labels are resolved now. Name resolution and device removal are delegated to the
     * injected resolvers and to bluetoothDeviceRemover.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        AndUc352DeviceModel,
        string(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        string(StringsR.string.connections_bluetooth_disconnect_prompt_header),
        string(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        string(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver,
        deviceNameResolver,
        bluetoothDeviceRemover
    )

    /**
     * deviceImage is the full scale drawable. deviceIconResource is a reference to getDeviceIcon,
     * which returns the outline drawable for any device passed in. The strategy is set to
     * ONE_PER_MODEL, with this single model in deviceModels and NoOrderUseCase. The body items
     * hold raw resource ids rather than resolved strings. The first title carries the device-name
     * id in its argument list.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = string(StringsR.string.AD_Weight_Scale_Device_Name),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = R.drawable.device_a_d_scale,
        deviceIconResource = ::getDeviceIcon,
        communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = string(StringsR.string.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AndUc352DeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = string(StringsR.string.last_imported),
        notSyncedData = string(StringsR.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                StringsR.string.howDeviceWork,
                listOf(StringsR.string.AD_Weight_Scale_Device_Name)
            ),
            DeviceOverviewBodyItem.DescriptionText(StringsR.string.AD_Weight_Scale_Device_Description),
            DeviceOverviewBodyItem.DescriptionTitle(StringsR.string.informationImported),
            DeviceOverviewBodyItem.DescriptionText(StringsR.string.bodyWeight),
        )
    )


    /**
     * The title and the selection prompt both pass the device-name id, so string() formats each of
     * them with the resolved scale name. Reading scanInstructionsList here builds a new
     * instruction list. The icon is the same outline drawable that getDeviceIcon returns, and the
     * scan mode is CONTINUOUS.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        string(StringsR.string.connectDevice, StringsR.string.AD_Weight_Scale_Device_Name),
        scanInstructionsList,
        string(StringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        string(StringsR.string.selectYourDevice, StringsR.string.AD_Weight_Scale_Device_Name),
        R.drawable.ic_a_d_scale_outline,
        AND_FACTORY_ID,
        ScanMode.CONTINUOUS
    )

    /**
     * Holds constants used when building the scan resource.
     */
    companion object {
        // Passed to ScanViewFlowRes in createScanFlowRes, so changing it changes the id carried by
        // every scan resource built here.
        const val AND_FACTORY_ID = "and_factory"
    }
}

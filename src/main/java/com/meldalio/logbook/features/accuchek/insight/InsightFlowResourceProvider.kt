/*
 * Produces the Insight-specific content objects that InsightFlow registers as flow resources:
 * device overview, disconnect prompt, scan screen, in-app code confirmation and the connection
 * resource. Each create method resolves its texts through the injected ResourceProvider at the
 * moment it is called, using getString for plain labels and getMarkdown where a field takes
 * CharSequence text. The injected collaborators, namely the connection strategy resolver, name
 * resolver, device remover and pairing handler, are passed unchanged into the returned objects, so
 * every resource built by one provider refers to the same instances.
 */
package com.meldalio.logbook.features.accuchek.insight

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover
import com.meldalio.logbook.features.accuchek.insight.connection.InsightConnectionFlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.inapp.InsightConfirmCodeInAppFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * Holds its dependencies only to hand them to the resources it builds.
 */
class InsightFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val pairingHandler: InsightPairingHandler,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val insightDeviceRemover: InsightPumpDeviceRemover,
) {

    /**
     * Three markdown steps, shown in argument order on the scan screen; adding a step means adding
     * another string argument here.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_3),
        )

    private fun getMarkdown(
        @StringRes res: Int,
    ): CharSequence =
        resourceProvider.getMarkdown(res)

    /**
     * Plain-text counterpart of getMarkdown, used for titles, labels and button texts.
     */
    private fun getString(
        @StringRes res: Int,
    ): String =
        resourceProvider.getString(res)

    /**
     * title and pinTitle read the same string resource; confirmCodePrefix and extraInstructions
     * are the markdown-formatted parts.
     */
    fun createConfirmCodeInAppFlowRes() =
        InsightConfirmCodeInAppFlowRes(
            title = getString(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_title),
            confirmCodePrefix = getMarkdown(R.string.retrievingTheCode),
            pinTitle = getString(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_title),
            extraInstructions = getMarkdown(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_description),
        )

    /**
     * Each call builds a new resource around the single injected InsightPairingHandler, so every
     * connection resource from this provider shares that handler instance.
     */
    fun createConnectionFlowRes() =
        InsightConnectionFlowRes(pairingHandler)

    /**
     * Hands the Insight device remover to the disconnect prompt along with the shared strategy and
     * name resolvers, so removing this model goes through InsightPumpDeviceRemover.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes =
        DisconnectDeviceFlowRes(
            deviceModel = AccuChekInsightDeviceModel,
            title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            message = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            confirmButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancelButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            connectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = insightDeviceRemover
        )

    /**
     * Overview of the device: horizontal image with scrim, Bluetooth icon and label, the
     * ONE_PER_TYPE connection strategy and NoOrderUseCase; even knowledgebaseSlug is read from a
     * string resource rather than written inline.
     */
    fun createOverviewFlowRes() =
        DeviceOverviewFlowRes(
            title = getString(R.string.connections_pump_roche_accu_chek_insight),
            description = getMarkdown(R.string.connections_pump_roche_accu_chek_insight_device_description),
            imageType = DeviceOverviewImageType.HORIZONTAL,
            imageResId = R.drawable.device_accu_chek_insight,
            deviceIconResId = R.drawable.accu_chek_insight_pump_icon,
            connectionIconResId = R.drawable.ic_device_protocol_bluetooth,
            connectionLabel = getString(R.string.bluetoothWirelessTech),
            showScrimOnImage = true,
            connectionStrategyResolver = deviceConnectionStrategyResolver,
            connectionStrategy = DeviceConnectionStrategy.ONE_PER_TYPE,
            deviceNameResolver = deviceNameResolver,
            deviceModel = AccuChekInsightDeviceModel,
            deviceOrderUseCase = NoOrderUseCase,
            lastReadingSectionLabel = getString(R.string.last_imported),
            lastReadingLabel = getString(R.string.st_import),
            knowledgebaseLabel = getString(R.string.connections_what_is_imported),
            knowledgebaseSlug = getString(R.string.importedValuesPump)
        )

    /**
     * Scan screen content: the parser identifier is InsightFlow.INSIGHT_FACTORY_ID, the string
     * InsightFactory, scanning uses ScanMode.CONTINUOUS, and the device icon is the same pump icon
     * as on the overview.
     */
    fun createScanFlowRes(): ScanViewFlowRes =
        ScanViewFlowRes(
            title = getString(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_header),
            instructions = createScanInstructionsList(),
            scanningInfoText = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            connectableDevicesInfoText = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            deviceIconResId = R.drawable.accu_chek_insight_pump_icon,
            uniqueDeviceParserIdentifier = InsightFlow.INSIGHT_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )
}

/*
 * Builds the Insight-specific screen resources that InsightFlow registers with its connection
 * flow. Visible text is resolved through the injected ResourceProvider at build time. Titles and
 * labels become plain Strings, while hints and instruction steps become markdown CharSequences.
 * The collaborators injected here pass straight into the resources that need them. The pairing
 * handler goes to the connection resource, and the connection-strategy and name resolvers go to
 * the overview and disconnect resources. The Insight device remover goes to the disconnect
 * resource. No state is kept between calls, so each method returns a new resource object every
 * time it is called.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightPumpDeviceRemover
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.InsightConnectionFlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp.InsightConfirmCodeInAppFlowRes
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.connectionflow.shared.device.R as ConnectionFlowDeviceR
import com.meldalio.logbook.feature.pump.accuchekinsight.R as InsightR

/**
 * Each constructor dependency is used only to fill resources or resolve strings, and this class
 * never mutates any of them.
 */
class InsightFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val pairingHandler: InsightPairingHandler,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val insightDeviceRemover: InsightPumpDeviceRemover,
) {

    /**
     * The waiting and received states use the same title resource, and only their hints differ.
     * The waiting hint comes from retrievingTheCode, and the received hint from the confirm-pin
     * description.
     */
    internal fun createConfirmCodeInAppFlowRes() =
        InsightConfirmCodeInAppFlowRes(
            waitingForCodeTitle = getString(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_title),
            waitingForCodeHint = getMarkdown(R.string.retrievingTheCode),
            receivedCodeTitle = getString(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_title),
            receivedCodeHint = getMarkdown(R.string.connections_bluetooth_pairing_bonding_confirm_pin_action_description)
        )

    /**
     * Every connection resource built here gets the same injected pairingHandler instance, so
     * state inside that handler is shared across flows created from this provider.
     */
    fun createConnectionFlowRes() =
        InsightConnectionFlowRes(
            pairingHandler = pairingHandler,
        )

    /**
     * Two prompt headers are given: one for a single device and one for several. The remover and
     * resolvers are passed through unchanged, so the disconnect screen uses the same instances as
     * the overview resource.
     */
    fun createDisconnectDeviceFlowRes() =
        DisconnectDeviceFlowRes(
            deviceIdentifier = AccuChekInsightDeviceModel,
            singleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            multipleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            confirm = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = insightDeviceRemover,
        )

    /**
     * Sets DeviceConnectionStrategy.ONE_PER_TYPE and lists AccuChekInsightDeviceModel as the only
     * model. The title and labels are resolved to strings immediately. The bodyItems, in contrast,
     * hold raw string resource ids, including the format argument id for the first title, so they
     * are not resolved here. deviceIconResource is a lambda that returns a drawable id rather than
     * the id itself.
     */
    fun createOverviewFlowRes() =
        DeviceOverviewFlowRes(
            title = getString(R.string.connections_pump_roche_accu_chek_insight),
            deviceImageType = DeviceOverviewImageType.HORIZONTAL,
            deviceImage = InsightR.drawable.device_accu_chek_insight,
            deviceIconResource = { InsightR.drawable.accu_chek_insight_pump_icon },
            communicationProtocolImage = ConnectionFlowDeviceR.drawable.ic_device_protocol_bluetooth,
            communicationProtocolName = getString(R.string.bluetoothWirelessTech),
            includesPro = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_TYPE,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(AccuChekInsightDeviceModel),
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(R.string.last_imported),
            notSyncedData = getString(R.string.st_import),
            bodyItems = listOf(
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = R.string.howDeviceWork,
                    textFormatArgs = listOf(R.string.connections_pump_roche_accu_chek_insight),
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = R.string.connections_pump_roche_accu_chek_insight_device_description
                ),
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = R.string.informationImported
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = R.string.importedValuesPump
                )
            )
        )

    /**
     * The title and found-devices heading are each built with getString's format argument. For
     * example, getString(R.string.connectDevice,
     * R.string.connections_pump_roche_accu_chek_insight) first resolves the device-name resource,
     * then formats connectDevice with it. The scan uses ScanMode.CONTINUOUS and is linked to the
     * scanner factory through InsightFlow.INSIGHT_FACTORY_ID.
     */
    fun createScanFlowRes() =
        ScanViewFlowRes(
            title = getString(R.string.connectDevice, R.string.connections_pump_roche_accu_chek_insight),
            instructions = createScanInstructionsList(),
            scanningDevicesTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            foundDevicesTitle = getString(R.string.selectYourDevice, R.string.connections_pump_roche_accu_chek_insight),
            deviceIcon = InsightR.drawable.accu_chek_insight_pump_icon,
            scannerFactoryId = InsightFlow.INSIGHT_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )

    /**
     * Three scanning steps are resolved as markdown, in step order, and handed to
     * numberedBulletInstructionsOf along with a leading true flag.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_pump_roche_step_3),
        )

    // The optional format argument is itself a string resource, resolved before formatting.
    @Suppress("SameParameterValue")
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String =
        if (formatArg == null) {
            // With no format argument, the resource is looked up as is.
            resourceProvider.getString(res)
        } else {
            // The inner lookup runs first, and its text becomes the only format argument of the
            // outer string.
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }

    /**
     * Delegates straight to the ResourceProvider, returning a CharSequence rather than a String.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence =
        resourceProvider.getMarkdown(res)
}

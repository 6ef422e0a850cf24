/*
 * Builds the screen resource bundles for connecting an Accu-Chek Instant meter: overview, scan,
 * configuration, bonding and disconnect. Each public create method builds a new FlowRes object
 * from strings and drawables looked up through ResourceProvider at the moment of the call. The
 * injected collaborators are handed on inside those bundles. The methods share no mutable state
 * and need no particular call order. The overview image also depends on the user's glucose unit
 * preference, which is read each time the overview bundle is built.
 */
package com.meldalio.logbook.features.accuchek.instant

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
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * Only ResourceProvider and UserPreferences are used directly here. The other dependencies are
 * handed into the bundles as they are, so every bundle built by one instance carries the same
 * collaborator objects.
 */
internal class InstantConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val rpcConfigurationResolver: RPCConfigurationResolver,
) {
    /**
     * Builds the two numbered steps for the scan screen from Markdown resources, so their
     * formatting is kept. A new list is built on every call.
     */
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_2),
        )
    }

    /**
     * Picks the overview photo by unit: the mg/dL drawable when hasUserSetMgDlUnit() returns true,
     * otherwise the mmol drawable. Only createOverviewFlowRes calls this, so a unit change shows
     * up only in overview bundles built after the change.
     */
    private fun getDeviceImage(): Int {
        return if (userPreferences.hasUserSetMgDlUnit()) R.drawable.device_accu_chek_instant_mgdl
        else R.drawable.device_accu_chek_instant_mmol
    }

    /**
     * These are thin wrappers over ResourceProvider. getMarkdown returns a CharSequence for text
     * that keeps its styling, and getString returns a plain String. The lookup runs on every call
     * and nothing is cached.
     */
    private fun getMarkdown(res: Int): CharSequence = resourceProvider.getMarkdown(res)

    private fun getString(res: Int): String = resourceProvider.getString(res)

    /**
     * Bonding bundle: it shows the meter PIN illustration and hides the connect button. The store
     * use case and error provider travel with the bundle. Its flowId is the literal
     * "AccuChekInstant", which is a different string from the INSTANT_FACTORY_ID used by the scan
     * bundle.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        imageId = R.drawable.device_accu_chek_instant_pin,
        headlineText = getString(R.string.connections_bluetooth_pairing_bonding_headline),
        subHeadingText = getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_accu_chek_instant),
        hintText = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
        pairingText = getString(R.string.connections_bluetooth_spinner),
        connectedText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        showConnectButton = false,
        flowId = "AccuChekInstant",
        storeDeviceUseCase = storeGlucometerUseCase,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Pre-bonding configuration bundle: all three texts are Markdown, and the injected
     * RPCConfigurationResolver is passed on as its configurationResolver.
     */
    fun createConfigurationResource() =
        ConfigurationFlowRes(
            headlineText = getMarkdown(R.string.connections_bluetooth_pairing_bonding_headline),
            descriptionText = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_description),
            progressDescriptionText = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_progressDescription),
            configurationResolver = rpcConfigurationResolver
        )

    /**
     * Disconnect bundle: it ties AccuChekInstantDeviceModel to the shared strategy resolver, the
     * name resolver and the Bluetooth device remover, so the prompt acts on this model.
     */
    fun createDisconnectDeviceFlowRes() =
        DisconnectDeviceFlowRes(
            deviceModel = AccuChekInstantDeviceModel,
            headlineText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            confirmationText = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            unpairButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancelButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )

    /**
     * Overview bundle: the image comes from getDeviceImage on each call, so an mg/dL user gets
     * device_accu_chek_instant_mgdl and any other user gets the mmol photo. The connection-number
     * strategy is ONE_PER_MODEL, no ordering use case is attached, and the Bluetooth wireless row
     * is always visible.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        headlineText = getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_instant),
        descriptionHtml = getMarkdown(R.string.hardwareMeterAccuChekDetailDescriptionInstant),
        imageType = DeviceOverviewImageType.VERTICAL,
        image = getDeviceImage(),
        recommendedImage = R.drawable.ic_akku_chek_instant_outline,
        wirelessIcon = R.drawable.ic_device_protocol_bluetooth,
        wirelessText = getString(R.string.bluetoothWirelessTech),
        wirelessVisible = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionNumberStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AccuChekInstantDeviceModel,
        deviceOrderUseCase = NoOrderUseCase,
        lastImportNotificationText = getString(R.string.last_imported),
        lastImportNotificationButtonText = getString(R.string.st_import),
        bottomNoticeText = getString(R.string.connections_what_is_imported),
        bottomNoticeExtrasText = getString(R.string.bloodSugarValues)
    )

    /**
     * Scan bundle: it scans in CONTINUOUS mode under INSTANT_FACTORY_ID, and its instruction list
     * is rebuilt through createScanInstructionsList on every call.
     */
    fun createScanFlowRes() =
        ScanViewFlowRes(
            headlineText = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
            instructionList = createScanInstructionsList(),
            progressText = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            footerText = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            recommendedImage = R.drawable.ic_akku_chek_instant_outline,
            flowId = INSTANT_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )

    /**
     * The const id can be reached without an instance, so other code in the module can refer to
     * the same value the scan bundle uses as its flowId.
     */
    companion object {
        const val INSTANT_FACTORY_ID = "instant_factory"
    }
}

/*
 * Builds the screen resources for connecting an ExactaGlance glucometer over Bluetooth: overview,
 * scan, bonding, configuration and disconnect. Each public create method reads localized text from
 * ResourceProvider, as plain strings or as markdown, and bundles it with drawables and the
 * injected collaborators those screens act on. The collaborators include the connection-strategy
 * and name resolvers, the store use case, the Bluetooth remover, the error-id provider and the RPC
 * configuration resolver. No state is kept between calls, and each call returns a new object, so
 * the methods can be called in any order. The overview image follows the user's unit preference as
 * it stands when createOverviewFlowRes runs.
 */
package com.meldalio.logbook.features.exacta.glance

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
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * All dependencies are injected, and every one is only passed through into the resource objects
 * built below; none is called here except ResourceProvider and UserPreferences.
 */
class ExactaGlanceConnectionFlowResourceProvider @Inject constructor(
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
     * Holds the bonding screen's texts along with storeGlucometerUseCase and
     * errorResourceIdProvider, which the screen receives as its storeDeviceUseCase and error
     * source. deviceDisplayName is a fixed literal, not a resource lookup, so it is the same in
     * every locale.
     */
    fun createBondingFlowRes(): BondingViewFlowRes =
        BondingViewFlowRes(
            deviceResId = R.drawable.device_exacta_glance_pin,
            headLine = getString(R.string.connections_bluetooth_pairing_bonding_headline),
            instructions = getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_accu_chek_instant),
            hint = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            loadingCta = getString(R.string.connections_bluetooth_spinner),
            proceedCta = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            willBeAutomaticallyConfigured = false,
            deviceDisplayName = "ExactaGlance",
            storeDeviceUseCase = storeGlucometerUseCase,
            errorResourceIdProvider = errorResourceIdProvider,
        )


    /**
     * getDeviceImage is evaluated once while this object is built, so a unit preference changed
     * afterwards shows only in a newly created resource. The ONE_PER_MODEL strategy is passed
     * together with the resolver that applies it, and NoOrderUseCase is passed as the order use
     * case.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes =
        DeviceOverviewFlowRes(
            headline = getString(R.string.exacta),
            description = getMarkdown(R.string.exactaGlanceDescription),
            imageType = DeviceOverviewImageType.VERTICAL,
            deviceDrawableRes = getDeviceImage(),
            modelDrawableRes = R.drawable.ic_exacta_glance_outline,
            protocolDrawableRes = R.drawable.ic_device_protocol_bluetooth,
            protocolText = getString(R.string.bluetoothWirelessTech),
            displayNeedsBluetoothPairing = false,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModel = ExactaGlanceDeviceModel,
            orderUseCase = NoOrderUseCase,
            learnMoreHeadline = getString(R.string.last_imported),
            learnMoreCta = getString(R.string.st_import),
            learnMoreHint = getString(R.string.connections_what_is_imported),
            learnMoreDetails = getString(R.string.bloodSugarValues),
        )


    /**
     * Uses the same ExactaGlanceDeviceModel and resolvers as the overview resource, so
     * disconnecting acts on the model the overview showed. Removal itself goes through the
     * injected DefaultBluetoothDeviceRemover.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = ExactaGlanceDeviceModel,
        headline = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        prompt = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirmCta = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancelCta = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * The headline reuses the bonding headline string id but loads it as markdown, whereas
     * createBondingFlowRes loads it as a plain string.
     */
    fun createConfigurationResource() = ConfigurationFlowRes(
        headline = getMarkdown(R.string.connections_bluetooth_pairing_bonding_headline),
        prebondingActionDescription = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_description),
        prebondingActionProgressDescription = getMarkdown(R.string.connections_bluetooth_pairing_prebondingaction_progressDescription),
        configurationResolver = rpcConfigurationResolver,
    )

    /**
     * Chooses artwork that matches the unit the meter is shown in.
     */
    private fun getDeviceImage(): Int = if (userPreferences.hasUserSetMgDlUnit()) {
        // Reached only when hasUserSetMgDlUnit returns true for the stored preferences.
        R.drawable.device_exacta_mg_dl
    } else {
        // Any other result, including a user who never chose a unit and so gets false, falls back
        // to the mmol image.
        R.drawable.device_exacta_mmol
    }

    /**
     * getMarkdown is used for texts that carry formatting; short labels and button titles go
     * through getString.
     */
    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)
    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    /**
     * Passes two markdown steps in order, which become the numbered scan instructions; both = true
     * is passed unchanged to numberedBulletInstructionsOf.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        both = true,
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
        getMarkdown(R.string.longPressTheBottomButton)
    )

    /**
     * scannerId must equal the id under which the matching scanner factory is registered, so it
     * uses the shared constant rather than a literal. CONTINUOUS mode is passed to the scan
     * screen.
     */
    fun createScanFlowRes(): ScanViewFlowRes = ScanViewFlowRes(
        headline = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
        instructions = createScanInstructionsList(),
        lookingForSubtitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        availableTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        modelDrawableRes = R.drawable.ic_exacta_glance_outline,
        scannerId = EXACTA_GLANCE_FACTORY_ID,
        mode = ScanMode.CONTINUOUS
    )

    companion object {
        // A compile-time public constant, so other code can refer to the same scanner id without a
        // literal that could drift out of step.
        const val EXACTA_GLANCE_FACTORY_ID = "exacta_glance_factory"
    }
}

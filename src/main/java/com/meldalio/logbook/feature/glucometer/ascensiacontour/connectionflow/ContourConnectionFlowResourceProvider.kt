/*
 * Supplies the Contour Next One screen resources for the connection flow: overview, disconnect
 * prompt, scan and bonding. Each public create method builds a new resource object on every call.
 * Texts are resolved through the private getString and getMarkdown helpers, and the injected
 * resolvers, remover, factory and error-id provider are wired in directly. Values that depend on
 * user state, namely the unit-based device image and the includesPro flag, are read when
 * createOverviewFlowRes runs. A later change of unit or country therefore does not reach an object
 * that was already built.
 */
package com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow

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
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneFactory
import com.meldalio.logbook.feature.glucometer.ascensiacontour.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * The internal constructor limits construction to this module. Every field exists only to fill the
 * resource objects built below.
 */
class ContourConnectionFlowResourceProvider internal constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val contourNextOneFactory: ContourNextOneFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val userProfileStore: UserProfileStore
) {

    /**
     * Keeps separate prompts for removing one device or several, with confirm and cancel labels.
     * All four texts are resolved to plain strings at creation, and removal itself is handed to
     * the Bluetooth device remover.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = ContourNextOneDeviceModel,
        singleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover
    )

    /**
     * The unnamed lambda maps any Device to the same outline drawable and ignores which device it
     * gets. includesPro is true unless the profile country is in freeProDisabledCountries, so "US"
     * gives false and "DE" gives true. The strategy is ONE_PER_MODEL and the model list holds only
     * the Contour Next One. The body items pass raw string ids, not resolved text. The first title
     * also passes the device-name id as its argument, unlike the title field, which is resolved
     * here.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(StringsR.string.ascensiaContourNextOne),
        deviceImageType = DeviceOverviewImageType.HORIZONTAL,
        deviceImage = getDeviceImage(),
        { _: Device -> R.drawable.ic_ascensia_contour_outline },
        communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(StringsR.string.bluetoothWirelessTech),
        includesPro = userProfileStore.country !in freeProDisabledCountries,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(ContourNextOneDeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(StringsR.string.last_imported),
        notSyncedData = getString(StringsR.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                text = StringsR.string.howDeviceWork,
                listOf(StringsR.string.ascensiaContourNextOne)
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = StringsR.string.hardwareMeterAscensiaDetailDescriptionContourNextOne,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                text = StringsR.string.informationImported
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = StringsR.string.bloodSugarValues
            )
        )
    )

    /**
     * Both titles use the two-argument getString, which inserts the resolved device name into the
     * template. The scanner is chosen by CONTOUR_FACTORY_ID, and scanning runs in continuous mode.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(StringsR.string.connectDevice, StringsR.string.ascensiaContourNextOne),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(StringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(StringsR.string.selectYourDevice, StringsR.string.ascensiaContourNextOne),
        deviceIcon = R.drawable.ic_ascensia_contour_outline,
        scannerFactoryId = CONTOUR_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS
    )

    /**
     * The instruction goes through getMarkdown and is kept as a CharSequence, so markdown
     * formatting from the resource survives. The Contour factory and the error-id provider are
     * handed over unchanged for the bonding step.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        image = 0,
        title = getString(StringsR.string.connections_bluetooth_pairing_bonding_headline),
        instruction = getMarkdown(StringsR.string.connections_bluetooth_pairing_bondingaction_description),
        hint = "",
        spinnerText = getString(StringsR.string.connections_bluetooth_spinner),
        buttonText = getString(StringsR.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        deviceFactory = contourNextOneFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    //region internal

    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_1),
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_2),
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_3),
    )

    /**
     * Shows the mg/dL face of the meter only when the user has set that unit and falls back to the
     * mmol face in every other case. The result is fixed when the overview resource is created.
     */
    private fun getDeviceImage() = if (userPreferences.hasUserSetMgDlUnit()) {
        R.drawable.device_ascensia_contour_next_one_mgdl
    } else {
        R.drawable.device_ascensia_contour_next_one_mmol
    }

    /**
     * Rendering is left to ResourceProvider.getMarkdown, and the result stays a CharSequence
     * rather than a String.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence = resourceProvider.getMarkdown(res)

    /**
     * When a format argument is given, it is resolved first and its text is used as the single
     * argument. For example, getString(connectDevice, ascensiaContourNextOne) looks up the device
     * name and inserts it into the connectDevice template. With a null argument it is a plain
     * lookup.
     */
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String = when {
        formatArg != null -> resourceProvider.getString(res, resourceProvider.getString(formatArg))
        else -> resourceProvider.getString(res)
    }

    //endregion

    companion object {
        /**
         * Public constant, so the same id given as scannerFactoryId in createScanFlowRes can be
         * referenced outside this class.
         */
        const val CONTOUR_FACTORY_ID = "contour_factory"
        /**
         * Matched against userProfileStore.country with the in operator, so the stored value must
         * equal "US" exactly to turn includesPro off.
         */
        private val freeProDisabledCountries = listOf("US")
    }

}

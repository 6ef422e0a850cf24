/*
 * Builds the screen resources for connecting a Contour Next One glucose meter over Bluetooth:
 * scan, bonding, disconnect and overview. Each create method loads its texts through the injected
 * ResourceProvider and bundles them with the collaborators that screen is given, such as the
 * glucometer store, the name and strategy resolvers and the Bluetooth remover. The overview
 * resource also reads user state when it is built: the unit preference picks the device image and
 * the profile country sets the free-pro flag. Nothing is cached, so each call builds a new object
 * from the current strings and settings.
 */
package com.meldalio.logbook.features.ascensia.contour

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
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject

/**
 * Countries for which the overview turns free pro off. The check uses List.contains, so the match
 * is exact and case-sensitive: US gives false, while us or DE leave the flag on.
 */
private val freeProDisabledCountries = listOf("US")

/**
 * All fields are injected vals and no field is ever reassigned, so the create methods can be
 * called in any order and any number of times.
 */
class ContourConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val userProfileStore: UserProfileStore
) {

    // The scan resource names its scanner only through CONTOUR_FACTORY_ID and asks for continuous
    // scanning, so renaming that constant changes which factory key the scan screen carries.
    fun createScanFlowRes() =
        ScanViewFlowRes(
            title = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
            bulletList = createScanInstructionsList(),
            searchTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            availableDevicesTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            icon = R.drawable.ic_ascensia_contour_outline,
            scanFactoryId = CONTOUR_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )

    // Three numbered pairing steps, each loaded as markdown rather than as a plain string. Adding
    // a step means adding a string resource and another argument here, in the order the steps
    // should be numbered.
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_ascensia_contour_next_one_step_3),
        )
    }

    // pinRequired is true, so this resource marks the pairing as needing a PIN, with its own
    // dialog title. The glucometer store use case and the error id provider are passed along for
    // the bonding screen to use.
    fun createBondingFlowRes() = BondingViewFlowRes(
        image = 0,
        title = getString(R.string.connections_bluetooth_pairing_bonding_headline),
        description = getMarkdown(R.string.connections_bluetooth_pairing_bondingaction_description),
        progressTitle = "",
        progressDescription = getString(R.string.connections_bluetooth_spinner),
        pinDialogTitle = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        pinRequired = true,
        analyticsId = "AscensiaContourNextOne",
        deviceStore = storeGlucometerUseCase,
        errorResourceIdProvider = errorResourceIdProvider
    )

    // The disconnect prompt gets the Contour model together with the same strategy resolver, name
    // resolver and Bluetooth remover that the class holds for the other screens.
    fun createDisconnectDeviceFlowRes() =
        DisconnectDeviceFlowRes(
            deviceModel = ContourNextOneDeviceModel,
            title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            description = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            okButton = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancelButton = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover
        )

    // Settings are read when this method is called, not later. With country US, freeProEnabled is
    // false; with any other country it is true. The strategy is fixed to ONE_PER_MODEL and
    // ordering uses NoOrderUseCase.
    fun createOverviewFlowRes() =
        DeviceOverviewFlowRes(
            name = getString(R.string.hardwareMeterAscensiaDetailModelNameContourNextOne),
            description = getMarkdown(R.string.hardwareMeterAscensiaDetailDescriptionContourNextOne),
            imageType = DeviceOverviewImageType.HORIZONTAL,
            imageId = getDeviceImage(),
            smallImageId = R.drawable.ic_ascensia_contour_outline,
            trackingImageId = R.drawable.ic_device_protocol_bluetooth,
            trackingDescription = getString(R.string.bluetoothWirelessTech),
            freeProEnabled = !freeProDisabledCountries.contains(userProfileStore.country),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            connectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModel = ContourNextOneDeviceModel,
            deviceOrderUseCase = NoOrderUseCase,
            appBarTitle = getString(R.string.last_imported),
            changeOrderButton = getString(R.string.st_import),
            removeDeviceText = getString(R.string.connections_what_is_imported),
            updateSettingsText = getString(R.string.bloodSugarValues)
        )

    // Picks the product picture that matches the user's glucose unit. When hasUserSetMgDlUnit
    // returns true the mgdl drawable is used; in every other case the mmol drawable is used.
    private fun getDeviceImage(): Int {
        return if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_ascensia_contour_next_one_mgdl
        } else {
            R.drawable.device_ascensia_contour_next_one_mmol
        }
    }

    // Markdown and plain string lookups both go through the injected ResourceProvider and only
    // shorten the create methods.
    private fun getMarkdown(@StringRes markdownId: Int) = resourceProvider.getMarkdown(markdownId)

    private fun getString(@StringRes stringId: Int) = resourceProvider.getString(stringId)

    companion object {
        // Public constant, so code outside this class can use the same scan factory key.
        const val CONTOUR_FACTORY_ID = "contour_factory"
    }
}

/*
 * Turns a device into display rows for the settings list, resolving every label through the
 * resource provider. Each produce method builds one row independently. The insulin row requires
 * the device to carry an insulin brand and fails fast otherwise. The model row takes its text from
 * a customization when the device offers one, or else from a name looked up by model id.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinDetailsProvider
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.ClickableDeviceSettingItem
import com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings.DeviceSettingItem.SimpleDeviceSettingItem
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.device.api.trait.CustomizationTrait
import com.meldalio.logbook.common.device.api.trait.InsulinBrandTrait
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class DeviceSettingsFactory(
    private val resourceProvider: ResourceProvider,
    private val insulinDetailsProvider: InsulinDetailsProvider,
    private val localisedSourceType: LocalisedSourceType,
) {

    fun produceChangeInsulinItem(
        device: Device,
        goToInsulinChangeFlow: () -> Unit
    ): DeviceSettingItem {
        // Throws IllegalArgumentException for devices without the insulin brand trait, so callers
        // should request this row only for such devices.
        require(device is InsulinBrandTrait) {
            "The change insulin settings item requires the device to implement InsulinBrandTrait."
        }
        // A null brand throws here instead of yielding an empty row; the brand is then mapped to
        // details that supply its category and name string.
        val insulinBrandDetails = requireNotNull(device.insulinBrand).let(insulinDetailsProvider::getInsulinBrandDetails)
        // The when is used as an expression and has no else, so it must cover every category; a
        // new category needs a branch here before this compiles.
        val cellText = when(insulinBrandDetails.insulinBrand.insulinCategory) {
            InsulinCategory.BOLUS -> R.string.bolusInsulinBrand
            InsulinCategory.BASAL -> R.string.basalInsulinBrand
        }
        // A missing name string id throws; the resolved name becomes the format argument of the
        // category string, giving secondary text built from the category template and the insulin
        // name.
        val insulinName = resourceProvider.getString(requireNotNull(insulinBrandDetails.nameStringId))
        return ClickableDeviceSettingItem(
            primaryText = resourceProvider.getString(R.string.entriesItemNameInsulin),
            secondaryText = resourceProvider.getString(cellText, insulinName),
            onClick = goToInsulinChangeFlow,
        )
    }

    /**
     * The friendly name is shown exactly as the device reports it, with no resource lookup.
     */
    fun produceFriendlyNameItem(device: Device): DeviceSettingItem = SimpleDeviceSettingItem(
        primaryText = resourceProvider.getString(R.string.name),
        secondaryText = device.friendlyName
    )

    fun produceModelItem(device: Device): DeviceSettingItem {
        val secondaryText = if (device is CustomizationTrait) {
            device.localisedCustomization()
                .let(resourceProvider::getString)
        } else {
            device.modelIdentifier.id
                .let(localisedSourceType::getDeviceNameFromId)
        }
        return SimpleDeviceSettingItem(
            primaryText = resourceProvider.getString(R.string.model),
            secondaryText = secondaryText,
        )
    }
}

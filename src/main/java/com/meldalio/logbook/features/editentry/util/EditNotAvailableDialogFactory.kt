/*
 * Picks the alert shown when an entry cannot be edited. create maps the raw source-type string to
 * a SourceType, then returns the imported-data dialog, whose text embeds the platform's display
 * name, only when the type resolves, DAWN_DATA_SOURCE is enabled and the type is HealthKit or
 * HealthConnect. A null string, an unmapped type or any other source falls back to the generic
 * dialog.
 */
package com.meldalio.logbook.features.editentry.util

import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableDialog
import com.meldalio.logbook.feature.home.ui.logentryedit.dialog.buildEditNotAvailableImportedDialog
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.dawn.registry.generated.SourceTypes
import com.quanoto.rmf.dawn.datapoint.SourceType

/**
 * Factory that assembles the “edit is not available for this entry” alert, adjusting
 * the message when the source is a health platform (Apple Health / Health Connect).
 */
class EditNotAvailableDialogFactory(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val resourceProvider: ResourceProvider,
    private val deviceModelIdSourceTypeMapper: DeviceModelIdSourceTypeMapper,
) {

    fun create(sourceType: String?): AlertDialogData {
        val mappedSourceType = sourceType?.let { deviceModelIdSourceTypeMapper.map(it) }

        // The conditions short-circuit left to right, so the feature flag is read only for a
        // resolved type, and the display-name lookup runs only after isHealthPlatformSource has
        // accepted the type.
        return if (mappedSourceType != null &&
            shouldShowImportedDialog() &&
            isHealthPlatformSource(mappedSourceType)
        ) {
            buildEditNotAvailableImportedDialog(
                resourceProvider.getString(
                    R.string.uneditableFieldImported_text,
                    getHealthPlatformDisplayName(mappedSourceType),
                ),
            )
        } else {
            buildEditNotAvailableDialog()
        }
    }

    private fun shouldShowImportedDialog(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DAWN_DATA_SOURCE)
    }

    private fun isHealthPlatformSource(sourceType: SourceType?): Boolean {
        return sourceType == SourceTypes.Service.HealthKit ||
            sourceType == SourceTypes.Service.HealthConnect
    }

    private fun getHealthPlatformDisplayName(sourceType: SourceType): String {
        // The else branch is reached only if isHealthPlatformSource accepts a type that is not
        // listed here, and then create throws IllegalStateException.
        return when (sourceType) {
            SourceTypes.Service.HealthKit ->
                resourceProvider.getString(R.string.appleHealth)
            SourceTypes.Service.HealthConnect ->
                resourceProvider.getString(R.string.googleHealthConnect)
            else -> error("Unhandled health platform source: $sourceType")
        }
    }
}

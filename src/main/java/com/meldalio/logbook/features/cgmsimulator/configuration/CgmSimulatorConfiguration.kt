/*
 * Describes the CGM simulator as a connected service in two parts: a display-resource bundle for
 * its type, and a factory for its service entry. The two use the same simulator string resources,
 * with the titles assigned differently.
 */
package com.meldalio.logbook.features.cgmsimulator.configuration

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.strings.R

/**
 * Shared top-level value built once. It takes the manufacturer name and the what-is-imported text
 * from the common Eversense strings, and its colours and icon from the common modules.
 */
val cgmSimulatorConnectedServiceTypeResource = ConnectedServiceTypeResources(
        manufacturerNameResourceId = R.string.connected_service_senseonics_eversense_manufacturer,
        titleResourceId = com.meldalio.logbook.features.cgm.simulator.R.string.cgm_simulator_cloud_subtitle,
        shortDescriptionResourceId = com.meldalio.logbook.features.cgm.simulator.R.string.cgm_simulator_cloud,
        descriptionResourceId = com.meldalio.logbook.features.cgm.simulator.R.string.cgm_simulator_cloud_subtitle,
        whatIsImportedResourceId = R.string.connected_service_senseonics_eversense_what_is_imported,
        illustrationResourceId = com.meldalio.logbook.features.cgm.simulator.R.drawable.illustration_cgm_simulator_cloud_based,
        iconResourceId = com.meldalio.logbook.common.connectedservice.R.drawable.ic_connection_import,
        lightIconBackgroundColor = com.meldalio.resources.colors.R.color.mycarrotdark,
    )

/**
 * Builds a new entry on each call, always NOT_CONFIGURED and without an overview. Type and source
 * are both CGM_SIMULATOR, and it carries a fixed key string.
 */
fun createCgmSimulatorService(): ConnectedService = ConnectedService(
    type = ConnectedServiceType.CGM_SIMULATOR,
    titleResourceId = com.meldalio.logbook.features.cgm.simulator.R.string.cgm_simulator_cloud,
    descriptionResourceId = com.meldalio.logbook.features.cgm.simulator.R.string.cgm_simulator_cloud_subtitle,
    source = ConnectedServiceSource.CGM_SIMULATOR,
    hasOverview = false,
    status = ConnectedService.Status.NOT_CONFIGURED,
    key = "PREF_CGM_SIMULATOR_CONNECTED",
)

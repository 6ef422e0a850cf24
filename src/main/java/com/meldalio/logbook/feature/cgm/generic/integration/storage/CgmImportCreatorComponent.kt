package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.dawn.registry.generated.Components
import dawn.ComponentEntry
import dawn.ComposableBlock

/**
 * This block holds only the IMPORT feature component entry.
 */
val CgmImportCreatorComponent = ComposableBlock(
    listOf(ComponentEntry(Components.Feature.IMPORT, "")),
)

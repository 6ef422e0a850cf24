package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.dawn.registry.generated.Components
import dawn.ComponentEntry
import dawn.ComposableBlock

/**
 * This block holds only the MeldaLio PAIRING feature component entry.
 */
val CgmPairingCreatorComponent = ComposableBlock(
    listOf(ComponentEntry(Components.MeldaLio.Feature.PAIRING, ""))
)

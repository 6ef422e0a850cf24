package com.meldalio.safety.freight.helpers

import com.meldalio.safety.freight.FreightDocumentBuilder

/**
 * Registers the inspectors a SafetySection creates. Adding the same section twice throws, because
 * create runs only once.
 */
public fun FreightDocumentBuilder.addSections(safetySection: SafetySection): FreightDocumentBuilder {
    return addSectionFromFactory(safetySection)
}

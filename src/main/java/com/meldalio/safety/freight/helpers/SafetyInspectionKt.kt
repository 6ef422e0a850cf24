package com.meldalio.safety.freight.helpers

import com.meldalio.safety.freight.FreightDocumentBuilder

/**
 * Registers the pre-inspection and post-inspection inspectors of a SafetyInspection on the
 * builder.
 */
public fun FreightDocumentBuilder.addInspection(safetyInspection: SafetyInspection): FreightDocumentBuilder {
    return addSectionFromFactory(safetyInspection)
}

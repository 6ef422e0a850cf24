/*
 * Adds a safety section's inspectors, including those of its listed sections, to a freight
 * document builder.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.freight.FreightDocumentBuilder

fun FreightDocumentBuilder.addSections(safetySection: SafetySection): FreightDocumentBuilder {
    return addSectionFromFactory(safetySection)
}

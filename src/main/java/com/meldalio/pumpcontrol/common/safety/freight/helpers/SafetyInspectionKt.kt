/*
 * Adds a SafetyInspection's pre- and post-inspection section inspectors to a freight document
 * builder.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.freight.FreightDocumentBuilder

fun FreightDocumentBuilder.addInspection(safetyInspection: SafetyInspection): FreightDocumentBuilder {
    return addSectionFromFactory(safetyInspection)
}

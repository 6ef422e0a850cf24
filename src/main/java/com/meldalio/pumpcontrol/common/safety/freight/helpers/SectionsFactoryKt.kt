/*
 * Passes the builder's future freight document to a factory, adds each returned inspector as a
 * section in order, and returns the builder.
 */
package com.meldalio.pumpcontrol.common.safety.freight.helpers

import com.meldalio.pumpcontrol.common.safety.freight.FreightDocumentBuilder
import com.meldalio.pumpcontrol.common.safety.freight.SectionInspector

fun FreightDocumentBuilder.addSectionFromFactory(safetyInspection: SectionsFactory): FreightDocumentBuilder {
    val inspectors = safetyInspection.create(futureFreightDocument)
    inspectors.forEach {
        addSection(it)
    }
    return this
}

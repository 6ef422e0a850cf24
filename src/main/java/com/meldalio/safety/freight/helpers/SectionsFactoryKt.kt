package com.meldalio.safety.freight.helpers

import com.meldalio.safety.freight.FreightDocumentBuilder

/**
 * Asks the factory once, passing the builder's futureFreightDocument, and adds each inspector in
 * the order it was returned.
 */
public fun FreightDocumentBuilder.addSectionFromFactory(safetyInspection: SectionsFactory): FreightDocumentBuilder {
    for (section in safetyInspection.create(futureFreightDocument)) {
        addSection(section)
    }
    return this
}

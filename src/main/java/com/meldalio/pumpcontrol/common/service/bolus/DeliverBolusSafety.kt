package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.helpers.SectionsFactory

interface DeliverBolusSafety : SectionsFactory {

    /**
     * Builds the section inspectors for the given document.
     */
    override fun create(document: FutureFreightDocument): List<SectionInspector>
}

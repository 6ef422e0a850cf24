package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.helpers.SectionsFactory

interface DeliverBolusSafety : SectionsFactory {

    /**
     * Builds sections for the given document; the element type is left open.
     */
    override fun create(document: FutureFreightDocument): List<*>
}

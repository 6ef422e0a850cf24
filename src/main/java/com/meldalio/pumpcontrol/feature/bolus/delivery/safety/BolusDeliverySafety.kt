/*
 * Creates the safety objects for one bolus delivery and combines them into a single freight
 * document. The input and validator safety sections and the delivery safety from the bolus service
 * are added as sections in that order. An inspection wrapping that same delivery safety instance
 * is added last, so the document and the inspection share one object.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.safety

import com.meldalio.pumpcontrol.common.service.bolus.BolusService
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusInspection
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusSafety
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorSafety
import com.meldalio.pumpcontrol.feature.bolus.input.safety.BolusInputSafety
import com.meldalio.safety.freight.FreightDocument
import com.meldalio.safety.freight.FreightDocumentBuilder
import com.meldalio.safety.freight.helpers.SafetyInspection
import com.meldalio.safety.freight.helpers.addInspection
import com.meldalio.safety.freight.helpers.addSectionFromFactory
import com.meldalio.safety.freight.helpers.addSections

class BolusDeliverySafety(
    bolusService: BolusService
) {
    internal val bolusInputSafety = BolusInputSafety()
    internal val validatorSafety = ValidatorSafety()
    /**
     * Created once per instance; this same object feeds both the inspection and the document's
     * section factory.
     */
    internal val deliverBolusSafety: DeliverBolusSafety = bolusService.createDeliverBolusSafety()
    internal val deliverBolusInspection: DeliverBolusInspection = BolusDeliverySafetyInspection(
        deliverBolusSafety = deliverBolusSafety
    )
    /**
     * Property initializers run top to bottom, so every field above is set before the build. The
     * cast to SafetyInspection holds because BolusDeliverySafetyInspection extends that class as
     * well as implementing DeliverBolusInspection.
     */
    internal val freightDocument: FreightDocument = FreightDocumentBuilder()
        .addSections(bolusInputSafety)
        .addSections(validatorSafety)
        .addSectionFromFactory(deliverBolusSafety)
        .addInspection(deliverBolusInspection as SafetyInspection)
        .build()
}

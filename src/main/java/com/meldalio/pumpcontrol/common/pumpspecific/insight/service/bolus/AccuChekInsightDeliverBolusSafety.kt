/*
 * Wraps a PolygonSendBolusSafety so it can be passed around as a generic DeliverBolusSafety. The
 * field is public so AccuChekInsightBolusService can reach the same instance that the inspection
 * carries.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.bolus

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.safety.PolygonSendBolusSafety
import com.meldalio.pumpcontrol.common.service.bolus.DeliverBolusSafety
import com.meldalio.safety.freight.FutureFreightDocument
import com.meldalio.safety.freight.SectionInspector
import com.meldalio.safety.freight.helpers.SectionsFactory

internal class AccuChekInsightDeliverBolusSafety(
    val polygonSendBolusSafety: PolygonSendBolusSafety,
): DeliverBolusSafety, SectionsFactory {

    /**
     * All section inspectors come from the wrapped safety, so its checkpoints and the inspection's
     * sections stay tied to one object.
     */
    override fun create(futureFreightDocument: FutureFreightDocument): List<SectionInspector> {
        return polygonSendBolusSafety.create(futureFreightDocument)
    }
}

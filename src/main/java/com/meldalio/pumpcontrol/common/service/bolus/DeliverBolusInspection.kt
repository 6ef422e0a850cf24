/*
 * An Inspection that also carries a DeliverBolusSafety; its inspect takes a document callback that
 * returns nothing.
 */
package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.safety.freight.Inspection

interface DeliverBolusInspection : Inspection {
    val deliverBolusSafety: DeliverBolusSafety

    override fun inspect(document: () -> Unit)
}

package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.safety.freight.Inspection

import qu.a_2

/**
 * Ties an inspection to the DeliverBolusSafety that deliverStandardBolus receives.
 */
interface DeliverBolusInspection : Inspection {
    val deliverBolusSafety: DeliverBolusSafety

    override fun inspect(document: a_2)
}

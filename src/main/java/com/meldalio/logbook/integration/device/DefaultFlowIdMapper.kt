/*
 * Resolves a string flow id to the Kotlin class of the matching connection flow and fails for any
 * id it does not list. Most branches compare against each flow's own ID constant. The Google Fit
 * and Confidence flows are matched by literal strings instead, so those two ids must be kept in
 * step by hand with whatever produces them.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow.Ua651bleConnectionFlow
import com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow.Uc352bleConnectionFlow
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow.AvivaConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow.GuideConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow.GuideMeConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow.InstantConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow.MobileConnectionFlow
import com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow.PerformaConnectionFlow
import com.meldalio.logbook.feature.glucometer.ascensiacontour.connectionflow.ContourConnectionFlow
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlow
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlow
import com.meldalio.logbook.feature.googlefit.connectionflow.GoogleFitFlow
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import kotlin.reflect.KClass

class DefaultFlowIdMapper : FlowIdMapper {
    /**
     * Only the class is returned and no instance is created here. Branches are checked from top to
     * bottom, so if two ID constants ever held the same string, the earlier branch would win and
     * the later flow could never be reached.
     */
    override fun mapId(id: String): KClass<*> {
        return when (id) {
            AvivaConnectionFlow.ID ->      AvivaConnectionFlow::class
            ContourConnectionFlow.ID ->    ContourConnectionFlow::class
            "GoogleFitFlow" ->             GoogleFitFlow::class
            GuideConnectionFlow.ID ->      GuideConnectionFlow::class
            GuideMeConnectionFlow.ID ->    GuideMeConnectionFlow::class
            InstantConnectionFlow.ID ->    InstantConnectionFlow::class
            MobileConnectionFlow.ID ->     MobileConnectionFlow::class
            PerformaConnectionFlow.ID ->   PerformaConnectionFlow::class
            RocheDiabetesCarePlatformFlow.ID -> RocheDiabetesCarePlatformFlow::class
            Ua651bleConnectionFlow.ID ->   Ua651bleConnectionFlow::class
            Uc352bleConnectionFlow.ID ->   Uc352bleConnectionFlow::class
            ReliOnPlatinumConnectionFlow.ID -> ReliOnPlatinumConnectionFlow::class
            ExactaGlanceConnectionFlow.ID -> ExactaGlanceConnectionFlow::class
            "ConfidenceFlow" -> ConfidenceConnectionFlow::class
            else -> {
                // error throws IllegalStateException, so an unmapped id stops the caller instead
                // of producing a null or default class. Every new flow needs its own branch here.
                error("Flow Id $id can't be mapped to a FlowCreator class. Did you add your flow to DefaultFLowIdMapper?")
            }
        }
    }
}

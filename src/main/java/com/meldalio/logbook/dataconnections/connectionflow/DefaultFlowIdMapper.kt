/*
 * Resolves a string flow id to the FlowCreator class that builds that connection flow, for device,
 * pump, fitness and care-platform connections. It has no state and needs no dependencies, so the
 * injector can create it with the empty constructor. Callers pass the id and get back a KClass,
 * not an instance. Creating the flow from that class is left to the caller.
 */
package com.meldalio.logbook.dataconnections.connectionflow

import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCreator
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
import com.meldalio.logbook.feature.glucometer.beurergl50evo.connectionflow.Gl50ConnectionFlow
import com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow.ExactaGlanceConnectionFlow
import com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow.ReliOnPlatinumConnectionFlow
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.InsightFlow
import com.meldalio.logbook.features.google.fit.connectionflow.GoogleFitFlow
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import javax.inject.Inject
import kotlin.reflect.KClass

internal class DefaultFlowIdMapper @Inject constructor() : FlowIdMapper {
    /**
     * Ids are matched by exact, case-sensitive string equality, and the first matching branch
     * wins. If two ID constants held the same text, the later class would never be returned. Three
     * branches use literal ids ("GoogleFitFlow", "InsightFlow", "ConfidenceFlow") rather than the
     * class's ID constant, so renaming those classes leaves the matching unchanged. Any other id,
     * including an empty string, reaches the else branch, and error() throws an
     * IllegalStateException naming the id.
     */
    override fun mapId(id: String): KClass<out FlowCreator> = when (id) {
        // A new flow must be added here as well, or its id falls through to the exception.
        AvivaConnectionFlow.ID -> AvivaConnectionFlow::class
        ContourConnectionFlow.ID -> ContourConnectionFlow::class
        Gl50ConnectionFlow.ID -> Gl50ConnectionFlow::class
        "GoogleFitFlow" -> GoogleFitFlow::class
        GuideConnectionFlow.ID -> GuideConnectionFlow::class
        GuideMeConnectionFlow.ID -> GuideMeConnectionFlow::class
        "InsightFlow" -> InsightFlow::class
        InstantConnectionFlow.ID -> InstantConnectionFlow::class
        MobileConnectionFlow.ID -> MobileConnectionFlow::class
        PerformaConnectionFlow.ID -> PerformaConnectionFlow::class
        RocheDiabetesCarePlatformFlow.ID -> RocheDiabetesCarePlatformFlow::class
        Ua651bleConnectionFlow.ID -> Ua651bleConnectionFlow::class
        Uc352bleConnectionFlow.ID -> Uc352bleConnectionFlow::class
        ReliOnPlatinumConnectionFlow.ID -> ReliOnPlatinumConnectionFlow::class
        ExactaGlanceConnectionFlow.ID -> ExactaGlanceConnectionFlow::class
        "ConfidenceFlow" -> ConfidenceConnectionFlow::class
        else -> error("Flow Id $id can't be mapped to a FlowCreator class. Did you add your flow to DefaultFLowIdMapper?")
    }
}

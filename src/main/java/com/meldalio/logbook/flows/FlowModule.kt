/*
 * Dagger wiring for connection flows: it binds DefaultFlowIdMapper as the FlowIdMapper and
 * provides a FlowFactory that holds a FlowContext provider plus a map from each flow's class to a
 * Provider for that flow. Because Providers are injected rather than instances, building the
 * factory constructs no flow. A flow object is created only when its Provider's get is called, and
 * Dagger returns a new one on each call unless that flow type is scoped. Supporting another flow
 * needs both a new parameter and a matching map entry.
 */
package com.meldalio.logbook.flows

import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory
import com.meldalio.logbook.dataconnections.connectionflow.DefaultFlowIdMapper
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class FlowModule {
    /**
     * Any request for FlowIdMapper is satisfied with DefaultFlowIdMapper, so Dagger must itself be
     * able to construct or obtain that class.
     */
    @Binds
    abstract fun bindFlowIdMapper(mapper: DefaultFlowIdMapper): FlowIdMapper

    companion object FlowBindings {
        /**
         * Carries no scope annotation, so each injection of FlowFactory runs this method again and
         * gets a fresh mutable map. The map has sixteen entries, one per flow parameter, keyed by
         * KClass; if a class appeared twice in the literal, the later pair would replace the
         * earlier one. The FlowContext provider is passed through unchanged.
         */
        @Provides
        internal fun provideFlowFactory(
            flowContextProvider: Provider<FlowContext>,
            avivaFlowProvider: Provider<AvivaConnectionFlow>,
            contourFlowProvider: Provider<ContourConnectionFlow>,
            gl50FlowProvider: Provider<Gl50ConnectionFlow>,
            guideFlowProvider: Provider<GuideConnectionFlow>,
            guidemeFlowProvider: Provider<GuideMeConnectionFlow>,
            insightFlowProvider: Provider<InsightFlow>,
            instantFlowProvider: Provider<InstantConnectionFlow>,
            mobileFlowProvider: Provider<MobileConnectionFlow>,
            performaFlowProvider: Provider<PerformaConnectionFlow>,
            googleFitFlowProvider: Provider<GoogleFitFlow>,
            rocheDiabetesCarePlatformFlowProvider: Provider<RocheDiabetesCarePlatformFlow>,
            ua651bleFlowProvider: Provider<Ua651bleConnectionFlow>,
            uc352bleFlowProvider: Provider<Uc352bleConnectionFlow>,
            reliOnPlatinumFlowProvider: Provider<ReliOnPlatinumConnectionFlow>,
            exactaGlanceConnectionFlowProvider: Provider<ExactaGlanceConnectionFlow>,
            confidenceConnectionFlowProvider: Provider<ConfidenceConnectionFlow>,
        ) = FlowFactory(
            flowContextProvider = flowContextProvider,
            flowProviders = mutableMapOf(
                AvivaConnectionFlow::class to avivaFlowProvider,
                ContourConnectionFlow::class to contourFlowProvider,
                Gl50ConnectionFlow::class to gl50FlowProvider,
                GuideConnectionFlow::class to guideFlowProvider,
                GuideMeConnectionFlow::class to guidemeFlowProvider,
                InsightFlow::class to insightFlowProvider,
                InstantConnectionFlow::class to instantFlowProvider,
                MobileConnectionFlow::class to mobileFlowProvider,
                PerformaConnectionFlow::class to performaFlowProvider,
                GoogleFitFlow::class to googleFitFlowProvider,
                RocheDiabetesCarePlatformFlow::class to rocheDiabetesCarePlatformFlowProvider,
                Ua651bleConnectionFlow::class to ua651bleFlowProvider,
                Uc352bleConnectionFlow::class to uc352bleFlowProvider,
                ReliOnPlatinumConnectionFlow::class to reliOnPlatinumFlowProvider,
                ExactaGlanceConnectionFlow::class to exactaGlanceConnectionFlowProvider,
                ConfidenceConnectionFlow::class to confidenceConnectionFlowProvider,
            ),
        )
    }
}

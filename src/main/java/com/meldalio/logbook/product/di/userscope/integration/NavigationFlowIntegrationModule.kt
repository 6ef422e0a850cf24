/*
 * Connects the legacy navigation-flow framework to its default implementations, and builds the
 * FlowFactory that maps each device or service connection flow class to a Provider for it. The
 * four @Binds methods alias the event pub-sub, resource registry, callback registry and flow id
 * mapper interfaces. The companion object holds the single @Provides method. FlowFactory receives
 * a FlowContext provider and a map with 14 entries, so no flow object exists until something calls
 * get on one of those Providers.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultFlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.DefaultNavigationFlowEventPubSub
import com.meldalio.logbook.common.legacy.navigation.android.FlowIdMapper
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallbackRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowContext
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowFactory
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowResRegistry
import com.meldalio.logbook.common.legacy.navigation.android.api.NavigationFlowEventPubSub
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
import com.meldalio.logbook.integration.device.DefaultFlowIdMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
internal interface NavigationFlowIntegrationModule {

    /**
     * None of these aliases carries a scope annotation, so reuse across injections depends only on
     * how each Default class is scoped.
     */
    @Binds
    fun provideNavigationFlowEventPubSub(
        pubSub: DefaultNavigationFlowEventPubSub
    ): NavigationFlowEventPubSub

    @Binds
    fun provideFlowResRegistry(registry: DefaultFlowResRegistry): FlowResRegistry

    @Binds
    fun provideFlowCallbackRegistry(registry: DefaultFlowCallbackRegistry): FlowCallbackRegistry

    @Binds
    fun bindFlowIdMapper(mapper: DefaultFlowIdMapper): FlowIdMapper

    companion object {
        /**
         * Not scoped, so each injection gets a new FlowFactory and map. Flows arrive as Provider
         * values, so this provider constructs none of them.
         */
        @Provides
        @JvmName("provideFlowFactory\$logbook_android_product_logbook_release")
        internal fun provideFlowFactory(
            flowContextProvider: Provider<FlowContext>,
            avivaFlowProvider: Provider<AvivaConnectionFlow>,
            contourFlowProvider: Provider<ContourConnectionFlow>,
            guideFlowProvider: Provider<GuideConnectionFlow>,
            guidemeFlowProvider: Provider<GuideMeConnectionFlow>,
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
        ): FlowFactory {
            // Keys are the KClass objects of the flow types, each paired with the Provider for
            // that same type. A new flow needs both a parameter above and an entry here, and a
            // mismatched pair would give the factory a Provider for a different class than its
            // key. Calling get on a Provider yields a new object unless that flow's binding is
            // scoped.
            return FlowFactory(
                flowContextProvider,
                mapOf(
                    AvivaConnectionFlow::class to avivaFlowProvider,
                    ContourConnectionFlow::class to contourFlowProvider,
                    GuideConnectionFlow::class to guideFlowProvider,
                    GuideMeConnectionFlow::class to guidemeFlowProvider,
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
}

package com.meldalio.logbook.objectgraph

import com.meldalio.locale.formater.PercentFormatFactory
import com.meldalio.logbook.DefaultStatisticsNavigator
import com.meldalio.logbook.LogbookMainNavigator
import com.meldalio.logbook.common.clinicaltrial.activation.AndroidIsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.clinicaltrial.activation.ClinicalTrialBuildFlagProvider
import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.clinicaltrial.activation.ShouldActAsClinicalTrialAppBuildStore
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator
import com.meldalio.logbook.common.crossmodulenavigation.PenNavigationIntentCreator
import com.meldalio.logbook.common.crossmodulenavigation.StatisticsNavigator
import com.meldalio.logbook.common.network.lobs.LobsHostInterceptor
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.ConfidenceConnectionViewsFactory
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection.DefaultConfidenceConnectionViewsFactory
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionBus
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionNotifier
import com.meldalio.logbook.feature.glucometer.generic.integration.rpc.conditionalactions.core.ConditionalActionObserver
import com.meldalio.logbook.integration.pen.AggregatedUnsupportedPenStatusFlagsChecker
import com.meldalio.resources.tools.ResourceProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.text.NumberFormat

@Module
interface AppModule {

    /**
     * MainNavigator and PenNavigationIntentCreator both resolve to LogbookMainNavigator. They
     * share one object only if that class is scoped.
     */
    @Binds
    fun bindsMainNavigator(navigator: LogbookMainNavigator): MainNavigator

    @Binds
    fun bindsPenNavigationIntentCreator(navigator: LogbookMainNavigator): PenNavigationIntentCreator

    @Binds
    fun bindsStatisticsNavigator(navigator: DefaultStatisticsNavigator): StatisticsNavigator

    @Binds
    fun bindsUnsupportedPenStatusFlagsChecker(impl: AggregatedUnsupportedPenStatusFlagsChecker): UnsupportedPenStatusFlagsChecker

    /**
     * Observer and notifier both resolve to ConditionalActionBus. They share one instance, and so
     * see each other's actions, only if that class is scoped.
     */
    @Binds
    fun bindsConditionalActionObserver(bus: ConditionalActionBus): ConditionalActionObserver

    @Binds
    fun bindsConditionalActionNotifier(bus: ConditionalActionBus): ConditionalActionNotifier

    @Binds
    fun bindsConfidenceConnectionViewsFactory(impl: DefaultConfidenceConnectionViewsFactory): ConfidenceConnectionViewsFactory

    @Module
    companion object {

        /**
         * This binding is unscoped, so every injection site gets its own interceptor instance.
         */
        @Provides
        fun providesLobsClientKey(): LobsHostInterceptor {
            return LobsHostInterceptor("YOUR_LOBS_CLIENT_KEY")
        }

        /**
         * The build flag is fixed to false, and the injected store is passed alongside it. Every
         * consumer of IsClinicalTrialBuildUseCase sees the result of this pairing.
         */
        @Provides
        fun providesIsClinicalTrialBuildUseCase(
            shouldActAsClinicalTrialAppBuildStore: ShouldActAsClinicalTrialAppBuildStore
        ): IsClinicalTrialBuildUseCase = AndroidIsClinicalTrialBuildUseCase(
            ClinicalTrialBuildFlagProvider(false),
            shouldActAsClinicalTrialAppBuildStore
        )

        /**
         * This binding is unscoped, so the locale is read each time a formatter is injected. An
         * existing NumberFormat keeps its original locale and is not synchronized.
         */
        @Provides
        fun providesPercentFormatter(resourceProvider: ResourceProvider): NumberFormat = PercentFormatFactory.createPercentFormat(resourceProvider.locale)
    }
}

/*
 * Dagger module for the CGM-unaware graph, which, unlike the service modules, receives no
 * PairedCgm. It hands out the objects passed to its constructor and binds interfaces to concrete
 * types. It also builds the root CoordinatorDestination, whose lambda creates a
 * CgmUnawareCoordinator. Each child screen of that coordinator is supplied as its own Destination
 * lambda instead of a finished coordinator. The dependencies those lambdas capture come from the
 * arguments of providesCgmUnawareDest.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware

import android.content.Context
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.cgmrepository.PairedCgmRepository
import com.meldalio.cgm.common.currentstatus.GenerateCgmModeViewStateUseCase
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.locale.withLatinScriptForSerbian
import com.meldalio.cgm.common.navigation.CgmIntentProvider
import com.meldalio.cgm.common.onboarding.ApplyRemoveSensorOnboardingCoordinator
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider
import com.meldalio.cgm.common.settings.NotificationSettingsIntentFactoryProvider
import com.meldalio.cgm.common.trendtherapyonboarding.CgmModeOnboardingCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.eventlog.EventLogCoordinator
import com.meldalio.cgm.feature.deviceoverview.internal.faq.FaqCoordinator
import com.meldalio.cgm.feature.nightlow.android.enable.NightLowEnableCoordinator
import com.meldalio.cgm.feature.pattern.android.PatternsCoordinator
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator
import com.meldalio.cgm.feature.shutdown.CgmGroundControlShutdownManager
import com.meldalio.cgm.feature.timeinrange.graph.TimeInRangeGraphCoordinator
import com.meldalio.cgm.integration.navigation.CgmUnawareCoordinator
import com.meldalio.cgm.product.cgm.DestinationProvider
import com.meldalio.cgm.product.cgm.internal.DefaultDestinationProvider
import com.meldalio.markup.markdown.Markdown
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.ResourceProvider
import java.util.Locale
import com.meldalio.warning.expandeddarkmode.ExpandedDarkModeWarningCoordinator
import com.meldalio.warning.expandeddarkmode.ShouldShowExpandedDarkModeWarningUseCase
import dagger.Module
import dagger.Provides

@Module
class CgmGroundControlModule(
    context: Context,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val pairedCgmRepository: PairedCgmRepository,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Only the application context is kept. As a result, the module, providesContext and the
     * resource provider never hold on to an Activity or another short-lived context given to the
     * constructor.
     */
    private val context = context.applicationContext

    /**
     * Binds the DestinationProvider interface to DefaultDestinationProvider, which Dagger has to
     * obtain from elsewhere in the graph.
     */
    @Provides
    fun provideDestinationProvider(defaultDestinationProvider: DefaultDestinationProvider): DestinationProvider {
        return defaultDestinationProvider
    }

    /**
     * Re-exposes the pattern-settings coordinator destination under the plain
     * Destination<CgmSettingsPatternsArgs> type that providesCgmUnawareDest asks for.
     */
    @Provides
    fun providesCgmPatternsNotificationSettingsDestination(
        dest: CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs>
    ): Destination<CgmSettingsPatternsArgs> {
        return dest
    }

    /**
     * Returns the constructor instance, so every injection site shares the one settings provider
     * given when the module was built.
     */
    @Provides
    fun providesCgmSettingsProvider(): CgmSettingsProvider {
        return cgmSettingsProvider
    }

    /**
     * The whole coordinator is built inside a Destination lambda, and each of its children is
     * wrapped the same way. The captured arguments are only used when those lambdas run, not when
     * this method is called.
     */
    @Provides
    fun providesCgmUnawareDest(
        resourceProvider: ResourceProvider,
        settingsProvider: CgmSettingsProvider,
        generateCgmModeViewStateUseCase: GenerateCgmModeViewStateUseCase,
        cgmGroundControlShutdownManager: CgmGroundControlShutdownManager,
        notificationSettingsDestinationProvider: NotificationSettingsDestinationProvider,
        cgmIntentProvider: CgmIntentProvider,
        shouldShowExpandedDarkModeWarning: ShouldShowExpandedDarkModeWarningUseCase,
        expandedDarkModeWarningCoordinatorDestination: CoordinatorDestination<ExpandedDarkModeWarningCoordinator, ExpandedDarkModeWarningCoordinator.Args>,
        cgmPatternsNotificationSettingsDestination: Destination<CgmSettingsPatternsArgs>,
    ): CoordinatorDestination<Coordinator<EmptyDestinationArgs>, EmptyDestinationArgs> = Destination {
        // The arguments are positional, so their order must match CgmUnawareCoordinator's
        // constructor. The seven child destinations come first, followed by the shutdown manager,
        // the intent provider and the two expanded dark mode warning dependencies.
        CgmUnawareCoordinator(
            Destination { ApplyRemoveSensorOnboardingCoordinator() },
            Destination { CgmModeOnboardingCoordinator(resourceProvider, generateCgmModeViewStateUseCase) },
            Destination { TimeInRangeGraphCoordinator() },
            Destination {
                // The pattern screen uses the injected notification settings provider and the
                // destination from providesCgmPatternsNotificationSettingsDestination.
                PatternsCoordinator(
                    settingsProvider,
                    enabledFeatureProvider,
                    notificationSettingsDestinationProvider,
                    cgmIntentProvider,
                    cgmPatternsNotificationSettingsDestination,
                    resourceProvider,
                )
            },
            Destination { FaqCoordinator() },
            Destination { EventLogCoordinator() },
            Destination {
                // Night low enabling uses its own notification settings provider
                NightLowEnableCoordinator(
                    settingsProvider,
                    NotificationSettingsDestinationProvider(NotificationSettingsIntentFactoryProvider()),
                )
            },
            cgmGroundControlShutdownManager,
            cgmIntentProvider,
            expandedDarkModeWarningCoordinatorDestination,
            shouldShowExpandedDarkModeWarning,
        )
    }

    /**
     * Supplies the application context stored above, never the context passed to the constructor.
     */
    @Provides
    fun providesContext(): Context {
        return context
    }

    /**
     * Returns the same instance every time, as with the repository below.
     */
    @Provides
    fun providesEnabledFeatureProvider(): EnabledFeatureProvider {
        return enabledFeatureProvider
    }

    @Provides
    fun providesPairedCgmRepository(): PairedCgmRepository {
        return pairedCgmRepository
    }

    /**
     * No scope annotation, so each request creates a new AndroidResourceProvider.
     * Locale::withLatinScriptForSerbian is passed as a function reference, not as a fixed Locale.
     */
    @Provides
    fun providesResourceProvider(markdown: Markdown): ResourceProvider =
        AndroidResourceProvider(
            context,
            markdown,
            Locale::withLatinScriptForSerbian,
        )
}

package com.meldalio.logbook.feature.testsection.pen;

import android.content.Context;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;
import com.meldalio.logbook.common.pen.api.PenNotificationFactory;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import zt.d_2;
import zt.g_2;

public final class PenDebugToolsTestSection_Factory implements d_2 {
    private final g_2 airshotOnboardingHelperProvider;
    private final g_2 contextProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 mainNavigatorProvider;
    private final g_2 nfcSweetSpotDestinationProvider;
    private final g_2 penInsulinDawnTestDestinationProvider;
    private final g_2 penNotificationFactoryProvider;
    private final g_2 sourceTypeConverterProvider;
    private final g_2 syncCoordinatorProvider;
    private final g_2 userPreferencesProvider;

    /**
     * Position decides meaning here. The sixth argument is the NFC sweet-spot destination and the
     * seventh is the insulin dawn test destination.
     */
    private PenDebugToolsTestSection_Factory(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6, g_2 provider7, g_2 provider8, g_2 provider9, g_2 provider10) {
        this.mainNavigatorProvider = provider;
        this.userPreferencesProvider = provider2;
        this.penNotificationFactoryProvider = provider3;
        this.contextProvider = provider4;
        this.airshotOnboardingHelperProvider = provider5;
        this.nfcSweetSpotDestinationProvider = provider6;
        this.penInsulinDawnTestDestinationProvider = provider7;
        this.sourceTypeConverterProvider = provider8;
        this.syncCoordinatorProvider = provider9;
        this.enabledFeatureProvider = provider10;
    }

    public static PenDebugToolsTestSection_Factory create(g_2 provider, g_2 provider2, g_2 provider3, g_2 provider4, g_2 provider5, g_2 provider6, g_2 provider7, g_2 provider8, g_2 provider9, g_2 provider10) {
        return new PenDebugToolsTestSection_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The argument order must match the constructor's parameter order one-to-one.
     */
    public static PenDebugToolsTestSection newInstance(MainNavigator mainNavigator, UserPreferences userPreferences, PenNotificationFactory penNotificationFactory, Context context, AirshotOnboardingHelper airshotOnboardingHelper, CoordinatorDestination<NfcSweetSpotCoordinator, EmptyDestinationArgs> coordinatorDestination, CoordinatorDestination<PenInsulinDawnTestCoordinator, EmptyDestinationArgs> coordinatorDestination2, SourceTypeConverter sourceTypeConverter, SyncCoordinator syncCoordinator, EnabledFeatureProvider enabledFeatureProvider) {
        return new PenDebugToolsTestSection(mainNavigator, userPreferences, penNotificationFactory, context, airshotOnboardingHelper, coordinatorDestination, coordinatorDestination2, sourceTypeConverter, syncCoordinator, enabledFeatureProvider);
    }

    /**
     * Every call reads all ten values in constructor order and builds a new test section.
     */
    @Override
    public PenDebugToolsTestSection get() {
        // Both destinations are cast to the raw CoordinatorDestination type, and the type argument
        // is erased. A swap between the sixth and seventh values is therefore not caught here and
        // only shows up later, where the coordinator is used.
        return newInstance((MainNavigator) this.mainNavigatorProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (PenNotificationFactory) this.penNotificationFactoryProvider.get(), (Context) this.contextProvider.get(), (AirshotOnboardingHelper) this.airshotOnboardingHelperProvider.get(), (CoordinatorDestination) this.nfcSweetSpotDestinationProvider.get(), (CoordinatorDestination) this.penInsulinDawnTestDestinationProvider.get(), (SourceTypeConverter) this.sourceTypeConverterProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}

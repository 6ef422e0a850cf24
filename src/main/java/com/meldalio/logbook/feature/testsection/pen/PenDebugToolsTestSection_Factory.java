/*
 * Builds PenDebugToolsTestSection for Dagger from ten providers captured by create(). get() asks
 * each provider for a value in constructor order, casts it and hands all ten to newInstance(),
 * which calls the section's constructor directly. newInstance() can also be called with ready-made
 * values. Two of the inputs are coordinator destinations: one for NfcSweetSpotCoordinator and one
 * for PenInsulinDawnTestCoordinator.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PenDebugToolsTestSection_Factory implements Factory {
    /**
     * The fields are listed alphabetically, but the constructor and create() take them in a
     * different order, starting with the main navigator; callers must follow that order.
     */
    private final Provider airshotOnboardingHelperProvider;
    private final Provider contextProvider;
    private final Provider enabledFeatureProvider;
    private final Provider mainNavigatorProvider;
    private final Provider nfcSweetSpotDestinationProvider;
    private final Provider penInsulinDawnTestDestinationProvider;
    private final Provider penNotificationFactoryProvider;
    private final Provider sourceTypeConverterProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider userPreferencesProvider;

    /**
     * Position matters: the sixth provider feeds the NFC sweet-spot destination and the seventh
     * feeds the dawn test destination.
     */
    private PenDebugToolsTestSection_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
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

    public static PenDebugToolsTestSection_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new PenDebugToolsTestSection_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * The two destination parameters differ only in their coordinator type argument; both use
     * EmptyDestinationArgs.
     */
    public static PenDebugToolsTestSection newInstance(MainNavigator mainNavigator, UserPreferences userPreferences, PenNotificationFactory penNotificationFactory, Context context, AirshotOnboardingHelper airshotOnboardingHelper, CoordinatorDestination<NfcSweetSpotCoordinator, EmptyDestinationArgs> coordinatorDestination, CoordinatorDestination<PenInsulinDawnTestCoordinator, EmptyDestinationArgs> coordinatorDestination2, SourceTypeConverter sourceTypeConverter, SyncCoordinator syncCoordinator, EnabledFeatureProvider enabledFeatureProvider) {
        return new PenDebugToolsTestSection(mainNavigator, userPreferences, penNotificationFactory, context, airshotOnboardingHelper, coordinatorDestination, coordinatorDestination2, sourceTypeConverter, syncCoordinator, enabledFeatureProvider);
    }

    /**
     * Each call queries all ten providers again and constructs a new section; whether the values
     * are shared between calls depends on the providers.
     */
    @Override
    public PenDebugToolsTestSection get() {
        // Both destinations are cast to the raw CoordinatorDestination, and generic type arguments
        // are erased at runtime. Swapping the sixth and seventh providers would therefore not fail
        // here; it would hand the section the wrong destination.
        return newInstance((MainNavigator) this.mainNavigatorProvider.get(), (UserPreferences) this.userPreferencesProvider.get(), (PenNotificationFactory) this.penNotificationFactoryProvider.get(), (Context) this.contextProvider.get(), (AirshotOnboardingHelper) this.airshotOnboardingHelperProvider.get(), (CoordinatorDestination) this.nfcSweetSpotDestinationProvider.get(), (CoordinatorDestination) this.penInsulinDawnTestDestinationProvider.get(), (SourceTypeConverter) this.sourceTypeConverterProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}

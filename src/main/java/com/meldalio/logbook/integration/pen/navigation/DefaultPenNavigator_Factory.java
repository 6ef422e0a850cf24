/*
 * Dagger factory that builds a DefaultPenNavigator from two coordinator destinations and an NFC
 * scanner. create stores the three providers, and get pulls one value from each and passes them to
 * newInstance. newInstance calls the constructor directly, so it can also build a navigator
 * without any providers.
 */
package com.meldalio.logbook.integration.pen.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.device.nfc.NfcScanner;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingArgs;
import com.meldalio.logbook.common.pen.api.AirshotOnboardingCoordinator;
import com.meldalio.logbook.common.pen.api.AirshotSettingsArgs;
import com.meldalio.logbook.common.pen.api.AirshotSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPenNavigator_Factory implements Factory {
    private final Provider airshotOnboardingDestinationProvider;
    private final Provider airshotSettingsDestinationProvider;
    private final Provider nfcScannerProvider;

    private DefaultPenNavigator_Factory(Provider airshotOnboardingDestinationProvider, Provider airshotSettingsDestinationProvider, Provider nfcScannerProvider) {
        this.airshotOnboardingDestinationProvider = airshotOnboardingDestinationProvider;
        this.airshotSettingsDestinationProvider = airshotSettingsDestinationProvider;
        this.nfcScannerProvider = nfcScannerProvider;
    }

    /**
     * Queries every provider on each call and returns a new DefaultPenNavigator each time; whether
     * the injected values are shared depends on how those providers are scoped. Both destinations
     * are cast to raw CoordinatorDestination, so swapping the onboarding and settings providers
     * would still run and hand the navigator the wrong destination.
     */
    @Override
    public DefaultPenNavigator get() {
        return newInstance((CoordinatorDestination) this.airshotOnboardingDestinationProvider.get(), (CoordinatorDestination) this.airshotSettingsDestinationProvider.get(), (NfcScanner) this.nfcScannerProvider.get());
    }

    public static DefaultPenNavigator_Factory create(Provider airshotOnboardingDestinationProvider, Provider airshotSettingsDestinationProvider, Provider nfcScannerProvider) {
        return new DefaultPenNavigator_Factory(airshotOnboardingDestinationProvider, airshotSettingsDestinationProvider, nfcScannerProvider);
    }

    public static DefaultPenNavigator newInstance(CoordinatorDestination<AirshotOnboardingCoordinator, AirshotOnboardingArgs> onboardingDestination, CoordinatorDestination<AirshotSettingsCoordinator, AirshotSettingsArgs> settingsDestination, NfcScanner nfcScanner) {
        return new DefaultPenNavigator(onboardingDestination, settingsDestination, nfcScanner);
    }
}

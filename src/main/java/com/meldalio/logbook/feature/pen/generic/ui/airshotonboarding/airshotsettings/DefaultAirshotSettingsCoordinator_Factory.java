/*
 * Dagger factory for DefaultAirshotSettingsCoordinator: create wraps a provider of
 * AirshotOnboardingHelper, and get fetches a helper from it on each call and hands it to
 * newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings;

import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAirshotSettingsCoordinator_Factory implements Factory {
    private final Provider airshotOnboardingHelperProvider;

    private DefaultAirshotSettingsCoordinator_Factory(Provider airshotOnboardingHelperProvider) {
        this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    }

    public static DefaultAirshotSettingsCoordinator_Factory create(Provider airshotOnboardingHelperProvider) {
        return new DefaultAirshotSettingsCoordinator_Factory(airshotOnboardingHelperProvider);
    }

    public static DefaultAirshotSettingsCoordinator newInstance(AirshotOnboardingHelper airshotOnboardingHelper) {
        return new DefaultAirshotSettingsCoordinator(airshotOnboardingHelper);
    }

    @Override
    public DefaultAirshotSettingsCoordinator get() {
        // The provider is queried on every get, so each coordinator receives whatever helper the
        // provider returns at that moment; a value that is not a helper fails the cast.
        return newInstance((AirshotOnboardingHelper) this.airshotOnboardingHelperProvider.get());
    }
}

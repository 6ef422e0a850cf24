/*
 * Dagger factory for DefaultAirshotOnboardingCoordinator, whose only dependency is an
 * AirshotOnboardingHelper. create wraps the helper's provider, and every get resolves it and calls
 * newInstance for a new coordinator.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAirshotOnboardingCoordinator_Factory implements Factory<DefaultAirshotOnboardingCoordinator> {
    private final Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider;

    private DefaultAirshotOnboardingCoordinator_Factory(Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
        this.airshotOnboardingHelperProvider = airshotOnboardingHelperProvider;
    }

    @Override
    public DefaultAirshotOnboardingCoordinator get() {
        // The helper is fetched on each get, not when the factory is created, so resolving it
        // waits until a coordinator is actually needed.
        return newInstance(this.airshotOnboardingHelperProvider.get());
    }

    public static DefaultAirshotOnboardingCoordinator_Factory create(Provider<AirshotOnboardingHelper> airshotOnboardingHelperProvider) {
        return new DefaultAirshotOnboardingCoordinator_Factory(airshotOnboardingHelperProvider);
    }

    public static DefaultAirshotOnboardingCoordinator newInstance(AirshotOnboardingHelper airshotOnboardingHelper) {
        return new DefaultAirshotOnboardingCoordinator(airshotOnboardingHelper);
    }
}

/*
 * Dagger factory that builds an AirshotSettingsScreen from a view model provider: create stores
 * the provider, and each get call fetches a view model from it and passes it to newInstance.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AirshotSettingsScreen_Factory implements Factory {
    private final Provider viewModelProvider;

    private AirshotSettingsScreen_Factory(Provider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static AirshotSettingsScreen_Factory create(Provider viewModelProvider) {
        return new AirshotSettingsScreen_Factory(viewModelProvider);
    }

    /**
     * Usable without a provider by callers that already hold the view model.
     */
    public static AirshotSettingsScreen newInstance(AirshotSettingsViewModel airshotSettingsViewModel) {
        return new AirshotSettingsScreen(airshotSettingsViewModel);
    }

    @Override
    public AirshotSettingsScreen get() {
        return newInstance((AirshotSettingsViewModel) this.viewModelProvider.get());
    }
}

/*
 * Dagger factory for DefaultAirshotOnboardingHelper, which combines user preferences, a device
 * store, the onboarding resource provider, a read-only entry repository, a source type converter
 * and an Android Context. create stores the six provider handles. Each get resolves them in a
 * fixed order and passes the values to newInstance, which builds a fresh helper.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding;

import android.content.Context;

import com.meldalio.logbook.common.device.api.SourceTypeConverter;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAirshotOnboardingHelper_Factory implements Factory<DefaultAirshotOnboardingHelper> {
    private final Provider<UserPreferences> userPreferencesProvider;
    private final Provider<DeviceStore> deviceStoreProvider;
    /**
     * Despite its name, this field is a Provider and not the resource provider itself; get calls
     * it to obtain one.
     */
    private final Provider<AirshotOnboardingResourceProvider> airshotOnboardingResourceProvider;
    private final Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider;
    private final Provider<SourceTypeConverter> sourceTypeConverterProvider;
    private final Provider<Context> contextProvider;

    /**
     * Private, so only create builds a factory. The arguments are kept without null checks, so a
     * null provider fails later, inside get.
     */
    private DefaultAirshotOnboardingHelper_Factory(Provider<UserPreferences> userPreferencesProvider, Provider<DeviceStore> deviceStoreProvider, Provider<AirshotOnboardingResourceProvider> airshotOnboardingResourceProvider, Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider, Provider<SourceTypeConverter> sourceTypeConverterProvider, Provider<Context> contextProvider) {
        this.userPreferencesProvider = userPreferencesProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.airshotOnboardingResourceProvider = airshotOnboardingResourceProvider;
        this.readonlyEntryRepoProvider = readonlyEntryRepoProvider;
        this.sourceTypeConverterProvider = sourceTypeConverterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultAirshotOnboardingHelper get() {
        // Resolution order is userPreferences, deviceStore, resource provider, entry repo,
        // converter, then context. An exception from any one stops the rest, and no helper is
        // created.
        return newInstance(this.userPreferencesProvider.get(), this.deviceStoreProvider.get(), this.airshotOnboardingResourceProvider.get(), this.readonlyEntryRepoProvider.get(), this.sourceTypeConverterProvider.get(), this.contextProvider.get());
    }

    /**
     * The parameter order must match the constructor's. All six types differ, so a swap is caught
     * by the compiler.
     */
    public static DefaultAirshotOnboardingHelper_Factory create(Provider<UserPreferences> userPreferencesProvider, Provider<DeviceStore> deviceStoreProvider, Provider<AirshotOnboardingResourceProvider> airshotOnboardingResourceProvider, Provider<ReadonlyEntryRepo> readonlyEntryRepoProvider, Provider<SourceTypeConverter> sourceTypeConverterProvider, Provider<Context> contextProvider) {
        return new DefaultAirshotOnboardingHelper_Factory(userPreferencesProvider, deviceStoreProvider, airshotOnboardingResourceProvider, readonlyEntryRepoProvider, sourceTypeConverterProvider, contextProvider);
    }

    /**
     * Builds the helper directly from concrete values, letting callers skip the providers
     * entirely.
     */
    public static DefaultAirshotOnboardingHelper newInstance(UserPreferences userPreferences, DeviceStore deviceStore, AirshotOnboardingResourceProvider airshotOnboardingResourceProvider, ReadonlyEntryRepo readonlyEntryRepo, SourceTypeConverter sourceTypeConverter, Context context) {
        return new DefaultAirshotOnboardingHelper(userPreferences, deviceStore, airshotOnboardingResourceProvider, readonlyEntryRepo, sourceTypeConverter, context);
    }
}

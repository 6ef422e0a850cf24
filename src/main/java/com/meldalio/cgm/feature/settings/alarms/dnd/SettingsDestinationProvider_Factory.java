/*
 * Supplies SettingsDestinationProvider instances for a Dagger graph, each built from one
 * SettingsIntentFactoryProvider. That value is fetched from the held provider when get() runs.
 * newInstance does the construction and can be called directly with an instance in hand.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SettingsDestinationProvider_Factory implements Factory<SettingsDestinationProvider> {
    private final Provider<SettingsIntentFactoryProvider> settingsIntentFactoryProvider;

    public SettingsDestinationProvider_Factory(Provider<SettingsIntentFactoryProvider> settingsIntentFactoryProvider) {
        this.settingsIntentFactoryProvider = settingsIntentFactoryProvider;
    }

    public static SettingsDestinationProvider_Factory create(Provider<SettingsIntentFactoryProvider> settingsIntentFactoryProvider) {
        return new SettingsDestinationProvider_Factory(settingsIntentFactoryProvider);
    }

    public static SettingsDestinationProvider newInstance(SettingsIntentFactoryProvider settingsIntentFactoryProvider) {
        return new SettingsDestinationProvider(settingsIntentFactoryProvider);
    }

    @Override
    public SettingsDestinationProvider get() {
        // A new SettingsDestinationProvider is constructed on every call, around whatever the
        // provider returns at that moment.
        return newInstance(this.settingsIntentFactoryProvider.get());
    }
}

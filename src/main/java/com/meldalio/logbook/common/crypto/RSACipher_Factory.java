/*
 * Builds RSACipher objects for Dagger: create wraps a provider of AutoTimeSettingsProvider, and
 * each get call resolves it and hands the result to newInstance, which calls the RSACipher
 * constructor directly.
 */
package com.meldalio.logbook.common.crypto;

import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RSACipher_Factory implements Factory {
    private final Provider autoTimeSettingsProvider;

    private RSACipher_Factory(Provider autoTimeSettingsProvider) {
        this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    }

    public static RSACipher_Factory create(Provider autoTimeSettingsProvider) {
        return new RSACipher_Factory(autoTimeSettingsProvider);
    }

    /**
     * Callable without the factory when an AutoTimeSettingsProvider is already at hand, since it
     * bypasses the wrapped provider.
     */
    public static RSACipher newInstance(AutoTimeSettingsProvider autoTimeSettingsProvider) {
        return new RSACipher(autoTimeSettingsProvider);
    }

    @Override
    public RSACipher get() {
        return newInstance((AutoTimeSettingsProvider) this.autoTimeSettingsProvider.get());
    }
}

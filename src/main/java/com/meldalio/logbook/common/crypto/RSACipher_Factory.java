package com.meldalio.logbook.common.crypto;

import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider;

import zt.d_2;
import zt.g_2;

public final class RSACipher_Factory implements d_2 {
    private final g_2 autoTimeSettingsProvider;

    private RSACipher_Factory(g_2 autoTimeSettingsProvider) {
        this.autoTimeSettingsProvider = autoTimeSettingsProvider;
    }

    public static RSACipher_Factory create(g_2 autoTimeSettingsProvider) {
        return new RSACipher_Factory(autoTimeSettingsProvider);
    }

    public static RSACipher newInstance(AutoTimeSettingsProvider autoTimeSettingsProvider) {
        return new RSACipher(autoTimeSettingsProvider);
    }

    @Override
    public RSACipher get() {
        // Builds a new RSACipher on every call and reads the auto-time settings anew each time. A
        // value of another type fails the cast with ClassCastException.
        return newInstance((AutoTimeSettingsProvider) this.autoTimeSettingsProvider.get());
    }
}

package com.meldalio.fileprovider;

import android.content.Context;

import dagger.internal.Factory;

import zt.g_2;

public final class FileUriProvider_Factory implements Factory {
    private final g_2 contextProvider;

    private FileUriProvider_Factory(g_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FileUriProvider_Factory create(g_2 contextProvider) {
        return new FileUriProvider_Factory(contextProvider);
    }

    public static FileUriProvider newInstance(Context context) {
        return new FileUriProvider(context);
    }

    @Override
    public FileUriProvider get() {
        // The context is fetched on every get(), giving a new FileUriProvider each time; the cast
        // fails for a non-Context value.
        return newInstance((Context) this.contextProvider.get());
    }
}

/*
 * Builds FileUriProvider objects for Dagger from a Provider of the Android Context. get fetches
 * the Context on each call and passes it to newInstance, so each call returns a new
 * FileUriProvider.
 */
package com.meldalio.fileprovider;

import android.content.Context;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class FileUriProvider_Factory implements Factory {
    private final Provider contextProvider;

    private FileUriProvider_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static FileUriProvider_Factory create(Provider contextProvider) {
        return new FileUriProvider_Factory(contextProvider);
    }

    public static FileUriProvider newInstance(Context context) {
        return new FileUriProvider(context);
    }

    @Override
    public FileUriProvider get() {
        return newInstance((Context) this.contextProvider.get());
    }
}

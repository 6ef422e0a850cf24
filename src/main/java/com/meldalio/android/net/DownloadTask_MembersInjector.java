/*
 * Injects a DownloadTask: injectMembers passes it to the AsyncTask injector first, then sets its
 * package-private sslSocketFactory by calling the provider once per injection.
 */
package com.meldalio.android.net;

import android.os.AsyncTask;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class DownloadTask_MembersInjector implements MembersInjector<DownloadTask> {
    private final MembersInjector<AsyncTask<String, Integer, File>> supertypeInjector;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public DownloadTask_MembersInjector(
            MembersInjector<AsyncTask<String, Integer, File>> supertypeInjector,
            Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        // Checked only when assertions are enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert sslSocketFactoryProvider != null;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    }

    @Override
    public void injectMembers(DownloadTask instance) {
        // Null is rejected before any injection happens, so a failed call sets nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.sslSocketFactory = sslSocketFactoryProvider.get();
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<DownloadTask> create(
            MembersInjector<AsyncTask<String, Integer, File>> supertypeInjector,
            Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        return new DownloadTask_MembersInjector(supertypeInjector, sslSocketFactoryProvider);
    }
}

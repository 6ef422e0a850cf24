/*
 * Fills the injected fields of an AuthURLConnectionImageDownloader: injectMembers first hands the
 * instance to the BaseImageDownloader injector, then sets its sslSocketFactory from the provider,
 * so the subclass field is written after any base-class injection.
 */
package com.meldalio.android.net;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import dagger.MembersInjector;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class AuthURLConnectionImageDownloader_MembersInjector
        implements MembersInjector<AuthURLConnectionImageDownloader> {
    private final MembersInjector<BaseImageDownloader> supertypeInjector;
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

    public AuthURLConnectionImageDownloader_MembersInjector(
            MembersInjector<BaseImageDownloader> supertypeInjector,
            Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, on first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert sslSocketFactoryProvider != null;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
    }

    @Override public void injectMembers(AuthURLConnectionImageDownloader instance) {
        // A null instance is rejected with NullPointerException before either injector is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.sslSocketFactory = sslSocketFactoryProvider.get();
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<AuthURLConnectionImageDownloader> create(
            MembersInjector<BaseImageDownloader> supertypeInjector, 
            Provider<SSLSocketFactory> sslSocketFactoryProvider) {
        return new AuthURLConnectionImageDownloader_MembersInjector(
                supertypeInjector, sslSocketFactoryProvider);
    }
}

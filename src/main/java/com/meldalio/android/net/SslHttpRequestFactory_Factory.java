/*
 * Creates SslHttpRequestFactory instances for the dependency graph: get() builds one from the
 * SSLSocketFactory its provider supplies, then runs the members injector on it. Field injection is
 * therefore finished before the instance is handed out.
 */
package com.meldalio.android.net;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class SslHttpRequestFactory_Factory implements Factory<SslHttpRequestFactory> {
  private final MembersInjector<SslHttpRequestFactory> membersInjector;
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public SslHttpRequestFactory_Factory(
      MembersInjector<SslHttpRequestFactory> membersInjector,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public SslHttpRequestFactory get() {
    // Constructor injection comes first; any injected fields stay unset until injectMembers runs
    // on the next line.
    SslHttpRequestFactory instance =
        new SslHttpRequestFactory(sslSocketFactoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SslHttpRequestFactory> create(
      MembersInjector<SslHttpRequestFactory> membersInjector,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new SslHttpRequestFactory_Factory(membersInjector, sslSocketFactoryProvider);
  }
}

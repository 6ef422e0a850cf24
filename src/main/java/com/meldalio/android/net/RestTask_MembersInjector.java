/*
 * Fills RestTask's injected field: the supertype injector runs first, then sslHttpRequestFactory
 * receives a value from its provider. RestTask needs this before any request runs, since _execute
 * uses that field directly.
 */
package com.meldalio.android.net;

import android.os.AsyncTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestTask_MembersInjector implements MembersInjector<RestTask> {
  private final MembersInjector<AsyncTask<Void, Integer, Object>> supertypeInjector;
  private final Provider<SslHttpRequestFactory> sslHttpRequestFactoryProvider;

  public RestTask_MembersInjector(
      MembersInjector<AsyncTask<Void, Integer, Object>> supertypeInjector,
      Provider<SslHttpRequestFactory> sslHttpRequestFactoryProvider) {
    // Java assertions are off unless enabled, so null arguments usually pass unchecked here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sslHttpRequestFactoryProvider != null;
    this.sslHttpRequestFactoryProvider = sslHttpRequestFactoryProvider;
  }

  @Override
  public void injectMembers(RestTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get() runs once per injected task, so the provider's scope decides whether tasks
    // share one factory and the timeouts set on it.
    instance.sslHttpRequestFactory = sslHttpRequestFactoryProvider.get();
  }

  public static MembersInjector<RestTask> create(
      MembersInjector<AsyncTask<Void, Integer, Object>> supertypeInjector,
      Provider<SslHttpRequestFactory> sslHttpRequestFactoryProvider) {
    return
        new RestTask_MembersInjector(supertypeInjector, sslHttpRequestFactoryProvider);
  }
}
